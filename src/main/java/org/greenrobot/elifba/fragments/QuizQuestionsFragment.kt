/*
 * Runs one quiz level as a pager of question pages and reports pass or fail at the end. The
 * question list comes from the "quizList" argument in onCreate and feeds a QuizPagerAdapter once
 * the view exists. goToNextQuestion moves through the pages. After the last page, showResult
 * compares the activity's index with 70% of the question count and shows a dialog whose button
 * returns to the previous screen.
 */
package org.greenrobot.elifba.fragments

import app.adapters.QuizPagerAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.QuizQuestionsBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.QuizQuestinAnswerModel
import resources.R

class QuizQuestionsFragment : Fragment() {

    /**
     * Read from arguments once in onCreate; it stays null when the argument is missing, in which
     * case the pager gets no adapter.
     */
    private var questions: List<QuizQuestinAnswerModel>? = null
    private var binding: QuizQuestionsBinding? = null
    private val b get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            questions = it.getParcelableArrayList<QuizQuestinAnswerModel>("quizList")?.toList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = QuizQuestionsBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quizPagerAdapter = questions?.let { QuizPagerAdapter(this, it.toList()) }
        b.viewPager.adapter = quizPagerAdapter
    }

    /**
     * Moves to the next page without animation, or ends the quiz when the current page is the
     * last. For example, with 5 questions, currentItem 4 gives index 5, which equals size and
     * calls showResult. When questions is null the comparison never holds, so it only moves the
     * pager.
     */
    fun goToNextQuestion() {
        val index = b.viewPager.currentItem + 1
        if (index == questions?.size) {
            showResult()
        } else {
            b.viewPager.setCurrentItem(index, false)
        }
    }

    private fun showResult() {
        // the quiz counts as passed from 70% correct answers
        val total = questions?.let { it.size * 0.7 }
        // The cast requires the host to be ElifbaActivity; index is the value QuizHomeFragment
        // resets to 0 before each quiz starts.
        val true_ = (activity as ElifbaActivity).index
        if (true_ >= total!!) {
            // The string resource is a format pattern that receives the count of correct answers
            // as its argument.
            val description = String.format(getString(R.string.mn_elf_x_successfull), true_)
            showResultDialog(R.drawable.img_quiz_result_happy_face, R.string.mn_elf_congratulations, description)
        } else {
            val description = String.format(getString(R.string.mn_elf_x_unsuccessful), true_)
            showResultDialog(R.drawable.img_quiz_result_sad_face, R.string.mn_elf_oops, description)
        }

    }

    private fun showResultDialog(icon: Int, title: Int, description: String) {
        context?.let {
            val alertDialog = AlertDialog.Builder(it).setView(R.layout.mn_elf_dialog_quiz_result).create()

            val windowParams = alertDialog.window?.attributes
            windowParams?.gravity = Gravity.CENTER
            windowParams?.let { params -> params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND }

            alertDialog.window?.attributes = windowParams
            alertDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            // The dialog's views exist only after show(), so the findViewById lookups come
            // afterwards; the safe calls skip any view the layout lacks.
            alertDialog.show()

            alertDialog.findViewById<ImageView>(R.id.iconIv)?.setImageResource(icon)
            alertDialog.findViewById<TextView>(R.id.descriptionTv)?.text = description
            alertDialog.findViewById<TextView>(R.id.titleTv)?.text = getString(title)

            // Dismissing and then navigating up closes the dialog and leaves the quiz, returning
            // to the screen that opened it.
            alertDialog.findViewById<TextView>(R.id.yesButton)?.setOnClickListener {
                alertDialog.dismiss()
                findNavController().navigateUp()
            }
        }

    }

}
