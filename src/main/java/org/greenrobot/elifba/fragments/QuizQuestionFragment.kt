/*
 * Shows one quiz question: an audio clip to play, three text options to choose from, and a
 * progress counter. Factory.newInstance stores the question, its zero-based index and the total
 * count in the arguments, and onCreate reads them back. The Next button works in two steps driven
 * by selectedOption and answered. The first tap with a selection marks the correct and wrong
 * options and may increment the host ElifbaActivity's index. The second tap asks the parent
 * QuizQuestionsFragment to move on, so the fragment must sit under both of those hosts.
 */
package org.greenrobot.elifba.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import databinding.QuizBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.QuizQuestinAnswerModel
import resources.ResDrawable
import resources.ResString
import utils.onClick

class QuizQuestionFragment : Fragment() {
    private var binding: QuizBinding? = null

    private var question: QuizQuestinAnswerModel? = null
    /**
     * Zero-based position of this question; it is shown to the user as selectedIndex + 1.
     */
    private var selectedIndex = 0
    private var totalQuestions = 0
    private lateinit var player: ExoPlayer

    /**
     * Set once the result has been shown; after that, Next only navigates, and picking another
     * option does not recompute the result.
     */
    private var answered = false

    // 1..3 for options A..C, 0 while nothing is selected
    private var selectedOption = 0

    private fun requireBinding(): QuizBinding {
        return binding!!
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // On API 33 and later the typed getParcelable is used; older versions use the
            // deprecated untyped call with a safe cast, so a value of another type yields null.
            question =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
                    "quiz_question",
                    QuizQuestinAnswerModel::class.java
                )
                else getParcelable<Parcelable>("quiz_question") as? QuizQuestinAnswerModel
            // getInt returns 0 for a missing key, which would make the counter show "1" and "/0".
            selectedIndex = getInt("selected_question_index")
            totalQuestions = getInt("total_question_number")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = requireBinding().getRoot()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        player.stop()
        player.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::player.isInitialized) player.release()
        player = ExoPlayer.Builder(requireContext()).build()
        player.prepare()

        // Example: selectedIndex 2 and totalQuestions 10 show "3" and "/10", with the progress bar
        // at 3 of 10.
        val questionIndex = selectedIndex + 1

        requireBinding().mnElfQuizQuestionNo.setText(questionIndex.toString())
        requireBinding().mnElfQuizQuestionTotal.setText("/${totalQuestions}")
        requireBinding().mnElfQuizQuestionProgress.apply {
            max = totalQuestions
            progress = questionIndex
        }
        question?.apply {
            requireBinding().mnElfTxtOptionA.setText(optionA)
            requireBinding().mnElfTxtOptionB.setText(optionB)
            requireBinding().mnElfTxtOptionC.setText(optionC)
            player.setMediaItem(MediaItem.fromUri(Uri.parse(questionUrl)))

            // Taps while audio is playing are ignored; otherwise the item is set again before play
            // is called.
            requireBinding().playBtnIv.onClick {
                if (!player.isPlaying) {
                    player.setMediaItem(MediaItem.fromUri(Uri.parse(questionUrl)))
                    player.play()
                }
            }
        }


        // Each option click makes that option active and the other two passive, then records its
        // number in selectedOption.
        requireBinding().optionA.onClick {
            highlightOption(
                requireBinding().optionA,
                requireBinding().optionB,
                requireBinding().optionC
            )
            selectedOption = 1
        }

        requireBinding().optionB.onClick {
            highlightOption(
                requireBinding().optionB,
                requireBinding().optionA,
                requireBinding().optionC
            )
            selectedOption = 2
        }

        requireBinding().optionC.onClick {
            highlightOption(
                requireBinding().optionC,
                requireBinding().optionA,
                requireBinding().optionB
            )
            selectedOption = 3
        }

        val parent = requireParentFragment() as QuizQuestionsFragment
        // Without a selection the first tap only shows a toast and answered stays false.
        requireBinding().nextButton.onClick {
            if (!answered) {
                if (selectedOption != 0) {
                    showAnswerResult()
                    answered = true
                } else Toast.makeText(requireContext(), ResString.mn_elf_please_select_option, Toast.LENGTH_SHORT).show()
            } else {
                parent.goToNextQuestion()
            }
        }
    }

    /**
     * Compares correctAnswer with the option texts in the order A, B, C. The first match gets the
     * correct background, and activity.index is incremented only if that option was the selected
     * one. The selected option then gets the wrong background if its text differs from
     * correctAnswer. Example: the answer equals optionB and C is selected, so B turns correct, C
     * turns wrong and index is unchanged. If the answer matches no option, nothing is marked
     * correct.
     */
    private fun showAnswerResult() {
        // Throws ClassCastException if the host activity is not an ElifbaActivity.
        val activity = activity as ElifbaActivity
        if (question?.correctAnswer == question?.optionA) {
            requireBinding().optionA.setBackgroundResource(ResDrawable.mn_elf_btn_answer_correct)
            if (selectedOption == 1) activity.index++
        } else if (question?.correctAnswer == question?.optionB) {
            requireBinding().optionB.setBackgroundResource(ResDrawable.mn_elf_btn_answer_correct)
            if (selectedOption == 2) activity.index++
        } else if (question?.correctAnswer == question?.optionC) {
            requireBinding().optionC.setBackgroundResource(ResDrawable.mn_elf_btn_answer_correct)
            if (selectedOption == 3) activity.index++
        }

        if (selectedOption == 1 && !question?.correctAnswer.equals(question?.optionA))
            requireBinding().optionA.setBackgroundResource(ResDrawable.mn_elf_btn_answer_wrong)
        if (selectedOption == 2 && !question?.correctAnswer.equals(question?.optionB))
            requireBinding().optionB.setBackgroundResource(ResDrawable.mn_elf_btn_answer_wrong)
        if (selectedOption == 3 && !question?.correctAnswer.equals(question?.optionC))
            requireBinding().optionC.setBackgroundResource(ResDrawable.mn_elf_btn_answer_wrong)

    }

    /**
     * The first argument always gets the active background whatever its name, and the other two
     * get the passive one; callers pass the clicked option first.
     */
    private fun highlightOption(optionC: LinearLayout, optionA: LinearLayout, optionB: LinearLayout) {
        optionC.setBackgroundResource(ResDrawable.mn_elf_btn_option_active)
        optionA.setBackgroundResource(ResDrawable.mn_elf_btn_option_passive)
        optionB.setBackgroundResource(ResDrawable.mn_elf_btn_option_passive)
    }


    companion object Factory {
        /**
         * The keys written here must match those read in onCreate.
         */
        fun newInstance(
            param1: QuizQuestinAnswerModel,
            selectedQuestionIndex: Int,
            totalQuestions: Int
        ): QuizQuestionFragment {
            val fragment = QuizQuestionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("quiz_question", param1)
                putInt("selected_question_index", selectedQuestionIndex)
                putInt("total_question_number", totalQuestions)
            }
            return fragment
        }
    }
}
