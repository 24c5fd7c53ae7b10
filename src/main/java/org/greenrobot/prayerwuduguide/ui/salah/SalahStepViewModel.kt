/*
 * Turns a gender and a step number from 1 to 17 into a SalahStepsViewItem, which holds a title
 * string resource, a main image, a list of StepDescription entries and an optional extra image.
 * loadStep first asks getImageRes and getExtraImageRes for the drawables. It then chooses the
 * texts in one when on the step number and stores the item in mutableSteps, which
 * SalahStepFragment observes through steps. Each call replaces the previous value, and the class
 * keeps no other state. Step numbers outside the table fall back to the niyah content.
 */
package org.greenrobot.prayerwuduguide.ui.salah

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment.Gender
import app.drawables.DrawableIds.*
import app.drawables.ResourceStrings.*
import app.steps.SalahStepsViewItem
import app.steps.StepDescription

class SalahStepViewModel : ViewModel() {

    /**
     * Returns null when a step has no second picture. Gender decides the result for takbeer,
     * qayyam, jalsa and tashshahud. For example, qayyam returns mn_pwg_img_qayyam_male_ext for
     * MALE but null for FEMALE.
     */
    private fun getExtraImageRes(gender: Gender, step: Int): Int? {
        return when (step) {
            STEP_NIYAH -> null
            // Takbeer is the only step with a separate extra image for each gender.
            STEP_TAKBEER_1 -> if (gender == Gender.MALE) {
                mn_pwg_img_takbeer_male_ext
            } else {
                mn_pwg_img_takbeer_female_ext
            }
            // Both standing steps share one extra image, and only MALE gets it.
            STEP_QAYYAM_1, STEP_QAYYAM_2 -> if (gender == Gender.MALE) {
                mn_pwg_img_qayyam_male_ext
            } else {
                null
            }
            STEP_RUKU_1, STEP_RUKU_2 -> null
            STEP_QAUMA_1, STEP_QAUMA_2 -> null
            // All four prostration steps use the same extra image whatever the gender.
            STEP_FIRST_SAJDAH_1, STEP_SECOND_SAJDAH_1,
            STEP_FIRST_SAJDAH_2, STEP_SECOND_SAJDAH_2 -> mn_pwg_img_sajdah_ext
            // Tashshahud reuses the jalsa extra image, again for MALE only.
            STEP_JALSA_1, STEP_JALSA_2, STEP_TASHSHAHUD -> if (gender == Gender.MALE) {
                mn_pwg_img_jalsa_male_ext
            } else {
                null
            }
            STEP_SALAM_RIGHT -> null
            STEP_SALAM_LEFT -> null
            else -> null
        }
    }

    /**
     * Unlike the extra image, this never returns null. Each known step picks between a female and
     * a male drawable through isFemale. Any other step number, including 0 or -1, gets
     * mn_pwg_img_niyah_male whatever the gender.
     */
    private fun getImageRes(gender: Gender, step: Int): Int {
        val isFemale = gender == Gender.FEMALE
        return when (step) {
            STEP_NIYAH -> if (isFemale) mn_pwg_img_niyah_female else mn_pwg_img_niyah_male
            STEP_TAKBEER_1 -> if (isFemale) mn_pwg_img_takbeer_female else mn_pwg_img_takbeer_male
            STEP_QAYYAM_1, STEP_QAYYAM_2 -> if (isFemale) mn_pwg_img_qayyam_female else mn_pwg_img_qayyam_male
            STEP_RUKU_1, STEP_RUKU_2 -> if (isFemale) mn_pwg_img_ruku_female else mn_pwg_img_ruku_male
            // The two qauma steps use the niyah image pair.
            STEP_QAUMA_1, STEP_QAUMA_2 -> if (isFemale) mn_pwg_img_niyah_female else mn_pwg_img_niyah_male
            STEP_FIRST_SAJDAH_1, STEP_SECOND_SAJDAH_1,
            STEP_FIRST_SAJDAH_2, STEP_SECOND_SAJDAH_2 -> if (isFemale) mn_pwg_img_sajdah_female else mn_pwg_img_sajdah_male
            STEP_JALSA_1, STEP_JALSA_2 -> if (isFemale) mn_pwg_img_jalsa_female else mn_pwg_img_jalsa_male
            // Tashshahud uses the jalsa image pair.
            STEP_TASHSHAHUD -> if (isFemale) mn_pwg_img_jalsa_female else mn_pwg_img_jalsa_male
            STEP_SALAM_RIGHT -> if (isFemale) mn_pwg_img_salam_right_female else mn_pwg_img_salam_right_male
            STEP_SALAM_LEFT -> if (isFemale) mn_pwg_img_salam_left_female else mn_pwg_img_salam_left_male
            else -> mn_pwg_img_niyah_male
        }
    }

    /**
     * Both images are computed before the when, so every branch passes the same imgResId and
     * imgExtResId and the branches differ only in title and descriptions. Setting value on
     * MutableLiveData requires the main thread, which holds for the fragment's onViewCreated call.
     */
    fun loadStep(gender: Gender, step: Int) {
        val imgResId = getImageRes(gender, step)
        val imgExtResId = getExtraImageRes(gender, step)
        // Any number not listed, such as 0 or 18, falls through to a copy of the niyah item paired
        // with the male niyah image and a null extra image.
        mutableSteps.value = when (step) {
            // Niyah has no Arabic line; its pronunciation slot holds mn_pwg_txt_for_example and
            // its translation holds mn_pwg_niyah_txt_example.
            STEP_NIYAH -> SalahStepsViewItem(
                mn_pwg_niyah_txt, imgResId, listOf(
                    StepDescription(
                        arabic = null,
                        pronunciation = mn_pwg_txt_for_example,
                        translation = mn_pwg_niyah_txt_example,
                        description = mn_pwg_niyah_desc
                    )
                ), imgExtResId
            )
            // Arabic, pronunciation and translation are shared, and only the description is chosen
            // by gender.
            STEP_TAKBEER_1 -> SalahStepsViewItem(
                mn_pwg_takbeer_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_takbeer,
                        pronunciation = mn_pwg_arb_takbeer_pron,
                        translation = mn_pwg_takbeer_translation,
                        description = if (gender == Gender.MALE) mn_pwg_takbeer_desc_male else mn_pwg_takbeer_desc_female
                    )
                ), imgExtResId
            )
            // Lists four entries in display order: the qayyam recitation with its description,
            // then besmele, surah fatiha and ihlas, which have no description. For MALE this step
            // also gets mn_pwg_img_qayyam_male_ext as its extra image.
            STEP_QAYYAM_1 -> SalahStepsViewItem(
                mn_pwg_qayyam_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_qayyam,
                        pronunciation = mn_pwg_arb_qayyam_pron,
                        translation = mn_pwg_qayyam_translation,
                        description = mn_pwg_qayyam_desc
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_besmele,
                        pronunciation = mn_pwg_arb_besmele_pron,
                        translation = mn_pwg_besmele_translation,
                        description = null
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_surah_fatiha,
                        pronunciation = mn_pwg_arb_surah_fatiha_pron,
                        translation = mn_pwg_surah_fatiha_translation,
                        description = null
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_ihlas,
                        pronunciation = mn_pwg_arb_ihlas_pron,
                        translation = mn_pwg_ihlas_translation,
                        description = null
                    )
                ), imgExtResId

            )
            // Steps 4 and 10 build identical items, so the fragment tells them apart only by the
            // number in its title.
            STEP_RUKU_1 -> SalahStepsViewItem(
                mn_pwg_ruku_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_ruku_subhana,
                        pronunciation = mn_pwg_arb_ruku_subhana_pron,
                        translation = mn_pwg_ruku_subhana_translation,
                        description = mn_pwg_ruku_desc
                    )
                ), imgExtResId
            )
            // Steps 5 and 11 likewise build identical qauma items.
            STEP_QAUMA_1 -> SalahStepsViewItem(
                mn_pwg_qauma_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_qauma_hamd,
                        pronunciation = mn_pwg_arb_qauma_hamd_pron,
                        translation = mn_pwg_qauma_hamd_translation,
                        description = mn_pwg_qauma_desc
                    )
                ), imgExtResId
            )
            // First and second sajdah share the sajdah subhana recitation and differ in title and
            // description.
            STEP_FIRST_SAJDAH_1 -> SalahStepsViewItem(
                mn_pwg_first_sajdah_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_sajdah_subhana,
                        pronunciation = mn_pwg_arb_sajdah_subhana_pron,
                        translation = mn_pwg_sajdah_subhana_translation,
                        description = mn_pwg_first_sajdah_desc
                    )
                ), imgExtResId
            )
            // Jalsa shows the takbeer recitation with a description picked by gender.
            STEP_JALSA_1 -> SalahStepsViewItem(
                mn_pwg_jalsa_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_takbeer,
                        pronunciation = mn_pwg_arb_takbeer_pron,
                        translation = mn_pwg_takbeer_translation,
                        description = if (gender == Gender.MALE) mn_pwg_jalsa_desc_male else mn_pwg_jalsa_desc_female
                    )
                ), imgExtResId
            )
            STEP_SECOND_SAJDAH_1 -> SalahStepsViewItem(
                mn_pwg_second_sajdah_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_sajdah_subhana,
                        pronunciation = mn_pwg_arb_sajdah_subhana_pron,
                        translation = mn_pwg_sajdah_subhana_translation,
                        description = mn_pwg_second_sajdah_desc
                    )
                ), imgExtResId
            )
            // The second standing step starts with the takbeer recitation and a gender-specific
            // extra description, then besmele, fatiha and kevser in place of ihlas. For example,
            // loadStep(FEMALE, 9) yields mn_pwg_qayyam_txt, mn_pwg_img_qayyam_female, a null extra
            // image and four entries headed by mn_pwg_qayyam_desc_extra_female.
            STEP_QAYYAM_2 -> SalahStepsViewItem(
                mn_pwg_qayyam_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_takbeer,
                        pronunciation = mn_pwg_arb_takbeer_pron,
                        translation = mn_pwg_takbeer_translation,
                        description = if (gender == Gender.MALE) mn_pwg_qayyam_desc_extra_male else mn_pwg_qayyam_desc_extra_female
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_besmele,
                        pronunciation = mn_pwg_arb_besmele_pron,
                        translation = mn_pwg_besmele_translation,
                        description = null
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_surah_fatiha,
                        pronunciation = mn_pwg_arb_surah_fatiha_pron,
                        translation = mn_pwg_surah_fatiha_translation,
                        description = null
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_surah_kevser,
                        pronunciation = mn_pwg_arb_surah_kevser_pron,
                        translation = mn_pwg_surah_kevser_translation,
                        description = null
                    )
                ), imgExtResId

            )
            // Same content as STEP_RUKU_1.
            STEP_RUKU_2 -> SalahStepsViewItem(
                mn_pwg_ruku_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_ruku_subhana,
                        pronunciation = mn_pwg_arb_ruku_subhana_pron,
                        translation = mn_pwg_ruku_subhana_translation,
                        description = mn_pwg_ruku_desc
                    )
                ), imgExtResId
            )
            STEP_QAUMA_2 -> SalahStepsViewItem(
                mn_pwg_qauma_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_qauma_hamd,
                        pronunciation = mn_pwg_arb_qauma_hamd_pron,
                        translation = mn_pwg_qauma_hamd_translation,
                        description = mn_pwg_qauma_desc
                    )
                ), imgExtResId
            )
            // Steps 12 to 14 repeat the texts of steps 6 to 8 unchanged.
            STEP_FIRST_SAJDAH_2 -> SalahStepsViewItem(
                mn_pwg_first_sajdah_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_sajdah_subhana,
                        pronunciation = mn_pwg_arb_sajdah_subhana_pron,
                        translation = mn_pwg_sajdah_subhana_translation,
                        description = mn_pwg_first_sajdah_desc
                    )
                ), imgExtResId
            )
            STEP_JALSA_2 -> SalahStepsViewItem(
                mn_pwg_jalsa_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_takbeer,
                        pronunciation = mn_pwg_arb_takbeer_pron,
                        translation = mn_pwg_takbeer_translation,
                        description = if (gender == Gender.MALE) mn_pwg_jalsa_desc_male else mn_pwg_jalsa_desc_female
                    )
                ), imgExtResId
            )
            STEP_SECOND_SAJDAH_2 -> SalahStepsViewItem(
                mn_pwg_second_sajdah_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_sajdah_subhana,
                        pronunciation = mn_pwg_arb_sajdah_subhana_pron,
                        translation = mn_pwg_sajdah_subhana_translation,
                        description = mn_pwg_second_sajdah_desc
                    )
                ), imgExtResId
            )
            // Five entries: the takbeer recitation with a gender-specific description, then the
            // tahiyyat, salli, barik and rabbana duas, which have no description.
            STEP_TASHSHAHUD -> SalahStepsViewItem(
                mn_pwg_tashshahud_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_takbeer,
                        pronunciation = mn_pwg_arb_takbeer_pron,
                        translation = mn_pwg_takbeer_translation,
                        description = if (gender == Gender.MALE) mn_pwg_tashshahud_desc_male else mn_pwg_tashshahud_desc_female
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_dua_tahiyyat,
                        pronunciation = mn_pwg_arb_dua_tahiyyat_pron,
                        translation = mn_pwg_dua_tahiyyat_translation,
                        description = null
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_dua_salli,
                        pronunciation = mn_pwg_arb_dua_salli_pron,
                        translation = mn_pwg_dua_salli_translation,
                        description = null
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_dua_barik,
                        pronunciation = mn_pwg_arb_dua_barik_pron,
                        translation = mn_pwg_dua_barik_translation,
                        description = null
                    ),
                    StepDescription(
                        arabic = mn_pwg_arb_dua_rabbana,
                        pronunciation = mn_pwg_arb_dua_rabbana_pron,
                        translation = mn_pwg_dua_rabbana_translation,
                        description = null
                    )
                ), imgExtResId
            )
            // The right and left salam steps share title and translation and differ in the
            // description, desc1 for right and desc2 for left. Both images depend on the side.
            STEP_SALAM_RIGHT -> SalahStepsViewItem(
                mn_pwg_salam_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_salam,
                        pronunciation = mn_pwg_arb_salam,
                        translation = mn_pwg_salam_translation,
                        description = mn_pwg_salam_desc1
                    )
                ), imgExtResId
            )
            STEP_SALAM_LEFT -> SalahStepsViewItem(
                mn_pwg_salam_txt, imgResId, listOf(
                    StepDescription(
                        arabic = mn_pwg_arb_salam,
                        pronunciation = mn_pwg_arb_salam,
                        translation = mn_pwg_salam_translation,
                        description = mn_pwg_salam_desc2
                    )
                ), imgExtResId
            )
            else -> SalahStepsViewItem(
                mn_pwg_niyah_txt, imgResId, listOf(
                    StepDescription(
                        arabic = null,
                        pronunciation = mn_pwg_txt_for_example,
                        translation = mn_pwg_niyah_txt_example,
                        description = mn_pwg_niyah_desc
                    )
                ), imgExtResId
            )
        }
    }

    /**
     * A getter with no backing field, so declaring it before mutableSteps is fine. Callers get a
     * read-only view while only this class writes. Before the first loadStep it holds no value,
     * and observers receive nothing.
     */
    val steps: LiveData<SalahStepsViewItem> get() = mutableSteps
    private val mutableSteps = MutableLiveData<SalahStepsViewItem>()

    /**
     * These numbers are also what the fragment prints in each title, so renumbering a step changes
     * both the content it loads and its visible label.
     */
    companion object {
        // Step numbers as passed to loadStep
        private const val STEP_NIYAH = 1
        private const val STEP_TAKBEER_1 = 2
        private const val STEP_QAYYAM_1 = 3
        private const val STEP_RUKU_1 = 4
        private const val STEP_QAUMA_1 = 5
        private const val STEP_FIRST_SAJDAH_1 = 6
        private const val STEP_JALSA_1 = 7
        private const val STEP_SECOND_SAJDAH_1 = 8
        // From here the standing, bowing, rising, prostration and sitting steps repeat as a second
        // round under the _2 names.
        private const val STEP_QAYYAM_2 = 9
        private const val STEP_RUKU_2 = 10
        private const val STEP_QAUMA_2 = 11
        private const val STEP_FIRST_SAJDAH_2 = 12
        private const val STEP_JALSA_2 = 13
        private const val STEP_SECOND_SAJDAH_2 = 14
        // Tashshahud comes after the second round, followed by the two salam steps as the last
        // numbers.
        private const val STEP_TASHSHAHUD = 15
        private const val STEP_SALAM_RIGHT = 16
        private const val STEP_SALAM_LEFT = 17
    }
}
