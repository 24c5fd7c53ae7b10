/*
 * Shows the quiz menu with three level entries and starts the chosen level's quiz. After the view
 * is created, it labels the levels and watches the activity-scoped quiz list. Each emission picks
 * the quizzes whose contentId is 1, 2 or 3. Each entry is then wired to reset the activity's
 * index, show an interstitial and navigate with that level's examples under "quizList".
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import databinding.QuizHomeBinding
import org.greenrobot.elifba.ElifbaActivity
import resources.R
import org.greenrobot.elifba.model.AlphabetViewModel
import utils.NavHelper
import utils.onClick

class QuizHomeFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view hierarchy is
     * not kept after it is destroyed; b throws if read outside that window.
     */
    private var binding: QuizHomeBinding? = null
    private val b: QuizHomeBinding get() = binding!!
    /**
     * Scoped to the activity, so this fragment shares the quiz list with the other fragments of
     * the same activity rather than owning its own copy.
     */
    private val viewModel: AlphabetViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = QuizHomeBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = activity as? ElifbaActivity
        val level = getString(R.string.mn_elf_level)
        b.level1Tv.text = "$level 1"
        b.level2Tv.text = "$level 2"
        b.level3Tv.text = "$level 3"

        // Observing with viewLifecycleOwner stops updates at onDestroyView. Each emission replaces
        // the three click listeners, so they hold the latest list; a null emission leaves the
        // previous listeners in place.
        viewModel.quiz.observe(viewLifecycleOwner) {
            it?.let {
                // If no quiz has a given contentId, the lookup yields null. That level then sends
                // a null "quizList", and QuizQuestionsFragment ends up with no questions and no
                // pager adapter.
                val level1Quiz = it.firstOrNull { it.contentId == 1 }
                val level2Quiz = it.firstOrNull { it.contentId == 2 }
                val level3Quiz = it.firstOrNull { it.contentId == 3 }

                b.level1Item.onClick {
                    mainActivity?.showInterstitial {
                        // index is reset before every quiz because
                        // QuizQuestionsFragment.showResult reads it as the count compared against
                        // the pass mark.
                        mainActivity.index = 0
                        // The list is copied into an ArrayList because putParcelableArrayList only
                        // accepts that type; the "quizList" key must match the one
                        // QuizQuestionsFragment reads.
                        val bundle = Bundle().apply { putParcelableArrayList("quizList", level1Quiz?.exampleList?.let { ArrayList(it) }) }
                        navigateToQuizQuestions(bundle)
                    }
                }

                b.level2Item.onClick {
                    mainActivity?.showInterstitial {
                        mainActivity.index = 0
                        val bundle = Bundle().apply { putParcelableArrayList("quizList", level2Quiz?.exampleList?.let { ArrayList(it) }) }
                        navigateToQuizQuestions(bundle)
                    }
                }

                b.level3Item.onClick {
                    mainActivity?.showInterstitial {
                        mainActivity.index = 0
                        val bundle = Bundle().apply { putParcelableArrayList("quizList", level3Quiz?.exampleList?.let { ArrayList(it) }) }
                        navigateToQuizQuestions(bundle)
                    }

                }
            }

        }
    }

    private fun navigateToQuizQuestions(bundle: Bundle) {
        NavHelper.navigate(findNavController(), R.id.quizHomeFragment, R.id.quizQuestionsFragment, bundle)
    }

}
