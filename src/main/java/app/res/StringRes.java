/*
 * Holds the string ids of the built-in dhikr as static int constants. Each constant copies the
 * tasbeeh module's R.string field of the same name, so code can refer to these strings through
 * app.res without importing tasbeeh.R. A lookup through StringRes and one through tasbeeh.R give
 * the same resource.
 */
package app.res;

/** String ids of the built-in dhikr (app.dhikr.DhikrModel). */
public abstract class StringRes {
	/**
	 * Each field is set from the matching tasbeeh.R.string field when the class is initialised.
	 */
	public static final int mn_tc_dikr_1 = tasbeeh.R.string.mn_tc_dikr_1;
	public static final int mn_tc_dikr_3 = tasbeeh.R.string.mn_tc_dikr_3;
	public static final int mn_tc_dikr_4 = tasbeeh.R.string.mn_tc_dikr_4;
	public static final int mn_tc_dikr_5 = tasbeeh.R.string.mn_tc_dikr_5;
	public static final int mn_tc_dikr_6 = tasbeeh.R.string.mn_tc_dikr_6;
	public static final int mn_tc_dikr_7 = tasbeeh.R.string.mn_tc_dikr_7;
	public static final int mn_tc_dikr_8 = tasbeeh.R.string.mn_tc_dikr_8;
	public static final int mn_tc_dikr_9 = tasbeeh.R.string.mn_tc_dikr_9;
	public static final int mn_tc_dikr_10 = tasbeeh.R.string.mn_tc_dikr_10;
	public static final int mn_tc_dikr_11 = tasbeeh.R.string.mn_tc_dikr_11;
	public static final int mn_tc_dikr_12 = tasbeeh.R.string.mn_tc_dikr_12;
	public static final int mn_tc_dikr_13 = tasbeeh.R.string.mn_tc_dikr_13;
	public static final int mn_tc_dikr_14 = tasbeeh.R.string.mn_tc_dikr_14;
	public static final int mn_tc_dikr_16 = tasbeeh.R.string.mn_tc_dikr_16;
	public static final int mn_tc_dikr_17 = tasbeeh.R.string.mn_tc_dikr_17;
	public static final int mn_tc_dikr_18 = tasbeeh.R.string.mn_tc_dikr_18;
	public static final int mn_tc_dikr_19 = tasbeeh.R.string.mn_tc_dikr_19;
	public static final int mn_tc_dikr_20 = tasbeeh.R.string.mn_tc_dikr_20;
	public static final int mn_tc_dikr_21 = tasbeeh.R.string.mn_tc_dikr_21;
	public static final int mn_tc_dikr_22 = tasbeeh.R.string.mn_tc_dikr_22;
}
