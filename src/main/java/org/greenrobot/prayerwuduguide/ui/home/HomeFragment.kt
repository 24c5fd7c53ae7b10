/*
 * Shows the guide's start screen with two entries. Wudu shows the interstitial, then sets the
 * title and navigates to the wudu steps. Salah first opens a gender dialog as a child fragment.
 * Its confirmation comes back through onGenderSelected, which shows the interstitial and then
 * navigates to salah learning with the gender id in the arguments.
 */
package org.greenrobot.prayerwuduguide.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.MnPwgFragmentHomeBinding
import org.greenrobot.prayerwuduguide.PrayerWuduGuideActivity
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment
import app.drawables.ResourceIds
import app.drawables.ResourceStrings

class HomeFragment : Fragment(), SelectGenderDialog.GenderSelectionListener {

    private var _binding: MnPwgFragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MnPwgFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            btnSalah.setOnClickListener {
                showGenderDialog()
            }

            btnWudu.setOnClickListener {
                (activity as PrayerWuduGuideActivity).showInterstitialThen {
                    (activity as PrayerWuduGuideActivity).setTitleRes(ResourceStrings.mn_pwg_txt_wudu_steps)
                    findNavController().navigate(ResourceIds.action_navHomeFragment_to_wuduLearningFragment)
                }
            }
        }
    }

    /**
     * Called by SelectGenderDialog's confirm button, which finds this fragment as its
     * parentFragment.
     */
    override fun onGenderSelected(gender: SalahLearningFragment.Gender) {
        (activity as PrayerWuduGuideActivity).showInterstitialThen {
            openSalahLearning(gender.genderId)
        }
    }

    private fun showGenderDialog() {
        // Using childFragmentManager makes this fragment the dialog's parentFragment, which is how
        // confirm reaches onGenderSelected.
        SelectGenderDialog().show(childFragmentManager, "select_salah_gender")
    }

    private fun openSalahLearning(genderId: Int) {
        (activity as PrayerWuduGuideActivity).setTitleRes(ResourceStrings.mn_pwg_txt_salah_learning)
        val navController = findNavController()
        val args = Bundle().apply {
            // The "genderId" key and the values 1 for MALE and 2 for FEMALE are what
            // SalahLearningFragment.onCreate reads back.
            putInt("genderId", genderId)
        }
        navController.navigate(ResourceIds.action_navHomeFragment_to_salahLearningFragment, args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
