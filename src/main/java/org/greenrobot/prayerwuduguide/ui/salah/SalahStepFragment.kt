/*
 * Shows one step of the prayer guide. The step number and gender id travel in the fragment
 * arguments and are read in onCreate. Once the view exists, they are passed to
 * SalahStepViewModel.loadStep. The view model publishes a SalahStepsViewItem through LiveData, and
 * bindStep loads its two images with Glide and gives its descriptions to a StepsAdapter.
 */
package org.greenrobot.prayerwuduguide.ui.salah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import databinding.SalahStepBinding
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment.Gender
import app.steps.SalahStepsViewItem
import app.steps.StepsAdapter

class SalahStepFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, and binding throws if read outside that
     * window, so only code tied to the view lifecycle may use it.
     */
    private var _binding: SalahStepBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays -1 only when no arguments bundle was set; a bundle without the key gives 0 from
     * Bundle.getInt.
     */
    private var stepIndex: Int = -1
    private var gender: Gender = Gender.MALE
    private val viewModel by viewModels<SalahStepViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            stepIndex = bundle.getInt(PARAM_STEP_INFO)
            bundle.getInt(PARAM_GENDER_INFO).let {
                // Any id that does not equal Gender.MALE.genderId becomes FEMALE.
                gender = if (it == Gender.MALE.genderId) {
                    Gender.MALE
                } else {
                    Gender.FEMALE
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SalahStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading before observing is fine because LiveData hands its latest value to a new
        // observer, so the first step is still bound.
        viewModel.loadStep(gender, stepIndex)
        observeStep()
    }

    private fun observeStep() {
        // Tied to viewLifecycleOwner so that no update arrives after onDestroyView has cleared the
        // binding.
        viewModel.steps.observe(viewLifecycleOwner) {
            bindStep(it)
        }
    }

    private fun bindStep(step: SalahStepsViewItem) {
        Glide.with(this)
            .load(step.imgResId)
            .into(binding.stepImage)
        Glide.with(this)
            .load(step.imgExtResId)
            .into(binding.stepExtraImage)

        // Prefixes the step number to the name string; for example, step 3 gives "3. " followed by
        // the qayyam title.
        val title = "$stepIndex. ${getString(step.name)}"
        binding.stepDescriptions.adapter = StepsAdapter(step.descriptionList, title)
    }

    companion object {
        private const val PARAM_STEP_INFO = "param_step_info"
        private const val PARAM_GENDER_INFO = "param_gender_info"

        /**
         * Passing the values as arguments rather than fields lets the system restore them when it
         * recreates the fragment.
         */
        fun newInstance(step: Int, genderId: Int): SalahStepFragment {
            return SalahStepFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_STEP_INFO, step)
                    putInt(PARAM_GENDER_INFO, genderId)
                }
            }
        }
    }
}
