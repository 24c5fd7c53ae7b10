/*
 * Shows four buttons on the home screen and maps each to its own destination in the navigation
 * graph. A click hands a lambda to showInterstitial on the host ElifbaActivity, and only that
 * lambda calls NavHelper.navigate with the home id and the target id. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.HomeBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.R
import utils.NavHelper
import utils.onClick

class HomeFragment : Fragment() {

    private var _binding: HomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; every read here happens inside
     * onCreateView or onViewCreated.
     */
    private val binding: HomeBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view while on the back stack, so clearing the binding stops
        // it from keeping the old view tree alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast gives null when the host is another activity type, and then every click
        // does nothing, since both steps hang off activity?.
        val activity = activity as? ElifbaActivity

        binding.learnLettersButton.onClick { view ->
            onLearnLettersClick(activity, this, view)
        }

        binding.harakatVowelsButton.onClick { view ->
            onHarakatVowelsClick(activity, this, view)
        }

        binding.letterLocationButton.onClick { view ->
            onLetterLocationClick(activity, this, view)
        }

        binding.quizButton.onClick { view ->
            onQuizClick(activity, this, view)
        }
    }

    private fun onLearnLettersClick(activity: ElifbaActivity?, fragment: HomeFragment, view: View) {
        // The screen changes only when showInterstitial runs this lambda; the home id is passed
        // along with the target id.
        activity?.showInterstitial {
            NavHelper.navigate(
                    fragment.findNavController(),
                    R.id.homeFragment,
                    R.id.arabicLettersFragment)
        }
    }

    private fun onHarakatVowelsClick(activity: ElifbaActivity?, fragment: HomeFragment, view: View) {
        activity?.showInterstitial {
            NavHelper.navigate(
                    fragment.findNavController(),
                    R.id.homeFragment,
                    R.id.harakatVowelsFragment)
        }
    }

    private fun onLetterLocationClick(activity: ElifbaActivity?, fragment: HomeFragment, view: View) {
        activity?.showInterstitial {
            NavHelper.navigate(
                    fragment.findNavController(),
                    R.id.homeFragment,
                    R.id.lettersLocaitonsFragment)
        }
    }

    private fun onQuizClick(activity: ElifbaActivity?, fragment: HomeFragment, view: View) {
        activity?.showInterstitial {
            NavHelper.navigate(
                    fragment.findNavController(),
                    R.id.homeFragment,
                    R.id.quizHomeFragment)
        }
    }
}
