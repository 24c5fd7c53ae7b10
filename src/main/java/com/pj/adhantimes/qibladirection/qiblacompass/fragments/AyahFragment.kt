/*
 * Shows a daily ayah screen built from the saved "ayat" entries. One entry, chosen by a stored
 * index, appears first with a badge, and the full saved list follows; a ConcatAdapter puts both in
 * one RecyclerView. Share, favorite and full-screen taps from either part go to helpers that index
 * into the list that part's adapter was built from. Favorite changes are written back through the
 * activity-scoped HomeViewModel, and moves to the favorites or full-screen screen run inside
 * MainActivity's interstitial callback.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import adapters.DailyAyahAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.AyahBinding
import app.prayer.daily.DailyContentPrefs
import app.prayer.daily.DailyContentUtils
import com.pj.adhantimes.qibladirection.qiblacompass.MainActivity
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDaily
import com.pj.adhantimes.qibladirection.qiblacompass.utils.DailyType
import extensions.navigate
import utils.onClick

class AyahFragment : Fragment() {
    private var _binding: AyahBinding? = null

    // Shared with the hosting activity
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AyahBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here to stop it holding destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icBack.onClick { onBackClick(it) }
        binding.topFavorite.onClick { onFavoriteClick(it) }

        // When this list is empty, the recycler gets no adapter and no dialog is shown.
        val ayatList = viewModel.getSavedDailyByType("ayat")

        if (ayatList.isNotEmpty()) {
            val index = DailyContentPrefs.getAyahRandomNumber(requireContext())
            // The index was drawn against the server's list; a shorter saved list takes its last entry.
            val randomYat = ayatList[index.coerceAtMost(ayatList.size - 1)]

            // Each listener builds a one-element list, so the only valid position here is 0, and
            // it always resolves to randomYat.
            val dailyListAdapter = DailyAyahAdapter(
                showDailyBadge = true,  // <- Show header item
                isDailyAyah = true,
                ayahsList = listOf(randomYat),
                sharelistener = { pos, layout -> shareItem(listOf(randomYat), pos, layout) },
                favListener = { pos -> toggleFavorite(listOf(randomYat), pos) },
                fullScreenListener = { pos -> openFullScreen(listOf(randomYat), pos) }
            )

            val allAdapter = DailyAyahAdapter(
                showDailyBadge = false,  // <- No header in 2nd list
                isDailyAyah = true,
                ayahsList = ayatList,
                sharelistener = { pos, layout -> shareItem(ayatList, pos, layout) },
                favListener = { pos -> toggleFavorite(ayatList, pos) },
                fullScreenListener = { pos -> openFullScreen(ayatList, pos) }
            )

            // The picked ayah is shown twice: once as the badged top item, and again at its own
            // place in the full list.
            val adapter = ConcatAdapter(
                dailyListAdapter,
                allAdapter,
            )

            binding.dailyAyahRecycler.adapter = adapter



            // The flag is set right after the dialog is shown, so later visits skip the dialog.
            if (!DailyContentPrefs.isAyahTutorialShown(requireContext())) {
                DailyContentUtils.showDuaDialog(
                    requireContext(),
                    getString(R.string.daily_ayah),
                    randomYat.arabicName,
                    randomYat.translatedName,
                    randomYat.placeInSurah
                )
                DailyContentPrefs.setAyahTutorialShown(requireContext(), true)
            }
        }
    }

    private fun onBackClick(it: View?) {
        findNavController().navigateUp()
    }

    private fun onFavoriteClick(it: View?) {
        (activity as? MainActivity)?.showMainInterstitial {
            val bundle = Bundle().apply {
                putParcelable("daily_type", DailyType.AYAT)
            }
            findNavController().navigate(
                R.id.ayahFragment,
                R.id.favoritesFragment,
                bundle
            )
        }
    }

    private fun shareItem(list: List<SavedDaily>, position: Int, view: LinearLayout) {
        val ayah = list[position]
        // A null context means the fragment is detached, and the share is skipped.
        context?.let {
            DailyContentUtils.showShareDialog(
                it,
                ayah.arabicName,
                ayah.translatedName,
                ayah.placeInSurah,
                view
            )
        }
    }

    private fun toggleFavorite(list: List<SavedDaily>, position: Int) {
        val ayah = list[position]
        // randomYat is the same object as its entry in ayatList, so a toggle from the top card
        // also changes that entry in the full list.
        ayah.isFavorited = !ayah.isFavorited
        viewModel.updateDaily(ayah)
    }

    private fun openFullScreen(list: List<SavedDaily>, position: Int) {
        (activity as? MainActivity)?.showMainInterstitial {
            // The entry is looked up only when the interstitial callback runs, not at tap time.
            val ayah = list[position]
            navigateToFullScreen(ayah.arabicName, ayah.translatedName, ayah.placeInSurah)
        }
    }

    /**
     * Null arguments are stored under their keys as null.
     */
    private fun navigateToFullScreen(arabic: String?, translated: String?, place: String?) {
        val bundle = Bundle().apply {
            putString("arabic_text", arabic)
            putString("translated_text", translated)
            putString("place_in_surah", place)
        }
        findNavController().navigate(
            R.id.ayahFragment,
            R.id.fullScreenDailyFragment,
            bundle
        )
    }

}
