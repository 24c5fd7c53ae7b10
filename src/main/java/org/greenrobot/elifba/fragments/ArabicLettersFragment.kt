/*
 * Turns the shared alphabet into display models and lists them in a one-column grid. Each model
 * holds the Arabic text, a transliteration, a pronunciation from a string resource and a sound
 * reference. Tapping a row goes to the letter detail screen. It passes the whole built list
 * together with the tapped index, so the detail screen can page through every letter.
 */
package org.greenrobot.elifba.fragments

import app.adapters.ArabicLetterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import databinding.ArabicLettersBinding
import helpers.Transliterator
import org.greenrobot.elifba.model.ArabicLetterModel
import res.R
import org.greenrobot.elifba.model.AlphabetViewModel
import utils.NavHelper

class ArabicLettersFragment : Fragment() {
    private var binding: ArabicLettersBinding? = null
    private val requireBinding get() = binding!!
    private val viewModel: AlphabetViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ArabicLettersBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so requireBinding must not be called between
        // onDestroyView and the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.alphabet.observe(viewLifecycleOwner) { models ->
            models?.let {
                val pronounciation = resources.getStringArray(R.array.letterPronounciation)
                val list = mutableListOf<ArabicLetterModel>()
                it.forEach {
                    val ar = it.ar
                    val en = Transliterator.transliterate(it)
                    // indexOf returns the first equal entry, so the fourth letter maps to
                    // pronounciation[3], and duplicate entries would share one pronunciation. The
                    // string array must have at least as many items as the alphabet, or this
                    // lookup throws.
                    val trposition = it.let { models.indexOf(it) }
                    val pron = pronounciation[trposition]
                    val harfrl = it.soundrl
                    val letter = ArabicLetterModel(ar, en, pron, harfrl)
                    list.add(letter)
                }
                val adapter = ArabicLetterAdapter(list) {
                    NavHelper.navigate(
                        findNavController(), R.id.arabicLettersFragment,
                        R.id.letterDetailFragment, Bundle().apply {
                            // The list is copied into an ArrayList because putParcelableArrayList
                            // only accepts that type. The detail screen reads it under these two
                            // keys.
                            putParcelableArrayList("letter_list", list.toCollection(ArrayList()))
                            putInt("letter_index", it)
                        })
                }
                // A span count of 1 gives a single column.
                val layoutManager = GridLayoutManager(requireContext(), 1)
                requireBinding.recyclerView.layoutManager = layoutManager
                requireBinding.recyclerView.adapter = adapter
            }
        }
    }
}
