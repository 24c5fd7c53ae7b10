/*
 * Pairs a string resource id with a target repetition count and exposes a fixed, ordered list of
 * twenty such pairs through the companion object.
 */
package app.dhikr

import app.res.StringRes

/**
 * Equality, hashCode and copy are generated from both properties, so entries with the same
 * resource id and count compare equal.
 */
data class DhikrModel(
    val nameRes: Int,
    val targetCount: Int,
) {

    companion object {
        /**
         * A read-only list kept in declaration order; the resource names jump from 1 to 3 and from
         * 14 to 16, so a list index does not match the name's number, e.g. index 12 holds
         * mn_tc_dikr_14 with target 998.
         */
        val models = listOf(
            DhikrModel(StringRes.mn_tc_dikr_1, 100),
            DhikrModel(StringRes.mn_tc_dikr_3, 391),
            DhikrModel(StringRes.mn_tc_dikr_4, 298),
            DhikrModel(StringRes.mn_tc_dikr_5, 258),
            DhikrModel(StringRes.mn_tc_dikr_6, 94),
            DhikrModel(StringRes.mn_tc_dikr_7, 66),
            DhikrModel(StringRes.mn_tc_dikr_8, 324),
            DhikrModel(StringRes.mn_tc_dikr_9, 156),
            DhikrModel(StringRes.mn_tc_dikr_10, 489),
            DhikrModel(StringRes.mn_tc_dikr_11, 129),
            DhikrModel(StringRes.mn_tc_dikr_12, 308),
            DhikrModel(StringRes.mn_tc_dikr_13, 409),
            DhikrModel(StringRes.mn_tc_dikr_14, 998),
            DhikrModel(StringRes.mn_tc_dikr_16, 33),
            DhikrModel(StringRes.mn_tc_dikr_17, 33),
            DhikrModel(StringRes.mn_tc_dikr_18, 33),
            DhikrModel(StringRes.mn_tc_dikr_19, 33),
            DhikrModel(StringRes.mn_tc_dikr_20, 100),
            DhikrModel(StringRes.mn_tc_dikr_21, 100),
            DhikrModel(StringRes.mn_tc_dikr_22, 100),
        )
    }
}
