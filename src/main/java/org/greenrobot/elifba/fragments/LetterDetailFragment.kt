package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapters.LetterPagerAdapter
import databinding.LetterDetailBinding
import org.greenrobot.elifba.model.ArabicLetterModel

class LetterDetailFragment : Fragment() {

    private var letters: List<ArabicLetterModel>? = null
    private var letterIndex = 0
    private var _binding: LetterDetailBinding? = null
    private val binding: LetterDetailBinding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the "letter_list" argument is missing, which leaves the pager
            // without an adapter.
            letters = it.getParcelableArrayList<ArabicLetterModel>("letter_list")?.toMutableList()
            // Bundle.getInt returns 0 when "letter_index" is absent, so the first letter is shown.
            letterIndex = it.getInt("letter_index");
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LetterDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = letters?.toMutableList()?.let { LetterPagerAdapter(this, it) }
        binding.viewPager.adapter = adapter
        // The pager clamps the index to the adapter range and ignores it when no adapter is set. The
        // jump is immediate: a smooth scroll asked for before the pager's first layout stops at once
        // and leaves the first letter on screen.
        binding.viewPager.setCurrentItem(letterIndex, false)
    }



    fun showNextLetter(){
        val currentItem = binding.viewPager.currentItem
        // false jumps without the scroll animation. On the last letter the clamped index leaves
        // the page unchanged.
        binding.viewPager.setCurrentItem(currentItem + 1, false) // Move to next letter
    }


    fun showPreviousLetter(){
        val currentItem = binding.viewPager.currentItem
        binding.viewPager.setCurrentItem(currentItem - 1, false) // Move to previous letter
    }
}
