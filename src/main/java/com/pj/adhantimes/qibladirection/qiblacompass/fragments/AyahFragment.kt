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
import extensions.NavigationUtils
import extensions.ViewClickBinder

class AyahFragment : Fragment() {
    private var _binding: AyahBinding? = null

    // Shared with the hosting activity
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * This throws if accessed before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AyahBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewClickBinder.bind(binding.icBackIv) { onBackClick(it) }
        ViewClickBinder.bind(binding.topFavoriteIv) { onFavoriteClick(it) }

        val ayatList = viewModel.getSavedDailyByType("ayat")

        // With no saved ayat, no adapter is attached and no dialog is shown.
        if (ayatList.isNotEmpty()) {
            val index = DailyContentPrefs.getAyahRandomNumber(requireContext())
            // getAyahRandomNumber must return an index below ayatList.size; it is used here
            // without a bounds check.
            val randomYat = ayatList[index]

            val dailyListAdapter = DailyAyahAdapter(
                isHeader = true,  // <- Show header item
                isSaved = true,
                ayatList = listOf(randomYat),
                clickingOnShareIcon = { pos, layout -> shareItem(listOf(randomYat), pos, layout) },
                clickingOnFavoriteIcon = { pos -> toggleFavorite(listOf(randomYat), pos) },
                clickingOnItem = { pos -> openFullScreen(listOf(randomYat), pos) }
            )

            val allAdapter = DailyAyahAdapter(
                isHeader = false,  // <- No header in 2nd list
                isSaved = true,
                ayatList = ayatList,
                clickingOnShareIcon = { pos, layout -> shareItem(ayatList, pos, layout) },
                clickingOnFavoriteIcon = { pos -> toggleFavorite(ayatList, pos) },
                clickingOnItem = { pos -> openFullScreen(ayatList, pos) }
            )

            // The picked ayah is shown first, then the full list, so it appears twice. Both rows
            // share one SavedDaily instance.
            val adapter = ConcatAdapter(
                dailyListAdapter,
                allAdapter,
            )

            binding.dailyAyahRecycler.adapter = adapter



            // The flag is set right after the dialog is shown, not when it is dismissed, so the
            // dialog appears at most once even if it is never closed.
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
            NavigationUtils.navigateFrom(
                findNavController(),
                R.id.ayahFragment,
                R.id.favoritesFragment,
                bundle
            )
        }
    }

    private fun shareItem(list: List<SavedDaily>, position: Int, view: LinearLayout) {
        val ayah = list[position]
        // Sharing is skipped when the fragment has no context.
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
        // The flag is flipped on the shared instance, so a toggle from the header also changes the
        // same entry in the full list.
        ayah.favorited = !ayah.favorited
        viewModel.removeDaily(ayah)
    }

    private fun openFullScreen(list: List<SavedDaily>, position: Int) {
        (activity as? MainActivity)?.showMainInterstitial {
            val ayah = list[position]
            navigateToFullScreen(ayah.arabicName, ayah.translatedName, ayah.placeInSurah)
        }
    }

    private fun navigateToFullScreen(arabic: String?, translated: String?, place: String?) {
        val bundle = Bundle().apply {
            putString("arabic_text", arabic)
            putString("translated_text", translated)
            putString("place_in_surah", place)
        }
        NavigationUtils.navigateFrom(
            findNavController(),
            R.id.ayahFragment,
            R.id.fullScreenDailyFragment,
            bundle
        )
    }

}
