/*
 * Pages quiz questions in a ViewPager2, one QuizQuestionFragment per question. createFragment
 * passes the question at the requested position along with that position and the list size. For
 * example, the third of ten questions gets index 2 and total 10.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.greenrobot.elifba.fragments.QuizQuestionFragment
import org.greenrobot.elifba.model.QuizQuestinAnswerModel

class QuizPagerAdapter(
    fragment: Fragment,
    private var quizList: List<QuizQuestinAnswerModel>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment =
        QuizQuestionFragment.newInstance(
            param1 = quizList[position],
            selectedQuestionIndex = position,
            totalQuestions = quizList.size
        )

    override fun getItemCount(): Int = quizList.size
}
