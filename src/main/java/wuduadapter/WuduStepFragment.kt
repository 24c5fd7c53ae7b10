/*
 * Shows one numbered step by inflating a layout whose root is an ImageView, then picking the
 * step's image and background from two parallel arrays. newInstance stores the step in the
 * arguments, and onViewCreated reads it back as a zero-based index into both arrays. Adding a step
 * means adding an entry to both arrays at the same position.
 */
package wuduadapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.drawables.DrawableIds.*
import app.drawables.LayoutIds

/** One wudu step (1..9): the step's image over the step's background. */
class WuduStepFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.mn_pwg_fragment_wudu_learning_steps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Steps are 1-based, so step 1 reads index 0. A step outside 1..9, or a missing argument
        // (read as 0), throws ArrayIndexOutOfBoundsException.
        val index = requireArguments().getInt(ARG_STEP) - 1
        view.setBackgroundResource(backgrounds[index])
        (view as ImageView).setImageResource(images[index])
    }

    companion object {
        private const val ARG_STEP = "step"

        // Steps 2 and 3 share one image (mn_pwg_img_wudu_s23).
        private val images = intArrayOf(
            mn_pwg_img_wudu_s1, mn_pwg_img_wudu_s23, mn_pwg_img_wudu_s23, mn_pwg_img_wudu_s4, mn_pwg_img_wudu_s5,
            mn_pwg_img_wudu_s6, mn_pwg_img_wudu_s7, mn_pwg_img_wudu_s8, mn_pwg_img_wudu_s9
        )
        /**
         * Must keep the same length and order as images, with one entry per step.
         */
        private val backgrounds = intArrayOf(
            mn_pwg_bg_wudu_s1, mn_pwg_bg_wudu_s2, mn_pwg_bg_wudu_s3, mn_pwg_bg_wudu_s4, mn_pwg_bg_wudu_s5,
            mn_pwg_bg_wudu_s6, mn_pwg_bg_wudu_s7, mn_pwg_bg_wudu_s8, mn_pwg_bg_wudu_s9
        )

        fun newInstance(step: Int): WuduStepFragment =
            WuduStepFragment().apply { arguments = Bundle().apply { putInt(ARG_STEP, step) } }
    }
}
