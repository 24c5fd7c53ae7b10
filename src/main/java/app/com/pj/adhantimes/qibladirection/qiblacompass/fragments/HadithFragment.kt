/*
 * Shows the saved hadith entries from the activity-scoped HomeViewModel in one RecyclerView. A
 * single highlighted entry, picked by a stored random index, comes first, followed by the full
 * list. Both parts send share, favorite and full-screen taps to shared helpers, which index into
 * the list their adapter was built with. Favorites are written through the view model. The top
 * favorite and full-screen actions navigate only from inside MainActivity's interstitial callback.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import app.binding.HadithBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.pj.adhantimes.qibladirection.qiblacompass.MainActivity
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDaily
import com.pj.adhantimes.qibladirection.qiblacompass.utils.DailyType
import app.prayer.daily.DailyContentPrefs
import app.prayer.daily.DailyContentUtils
import adapters.DailyHadithAdapter
import extensions.navigate
import utils.onClick

class HadithFragment : Fragment() {

    private var _binding: HadithBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels shares one HomeViewModel with the hosting activity, so updates made here
     * reach the same instance other screens use.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HadithBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup custom back button using ViewClickBinder
        binding.icBack.onClick {
            onBackClicked()
        }

        // Setup favorite button
        binding.topFavorite.onClick {
            onTopFavoriteClicked()
        }

        // With no saved hadith the whole block is skipped: the recycler gets no adapter and no
        // dialog appears.
        val hadithList = viewModel.getSavedDailyByType("hadith")
        if (hadithList.isNotEmpty()) {
            // The index was drawn against the server's list; a shorter saved list takes its last entry.
            val hadith = hadithList[DailyContentPrefs.getHadithRandomNumber(requireContext()).coerceAtMost(hadithList.size - 1)]
            // The badge list holds the same SavedDaily object as hadithList, so a favorite toggled
            // on the badge also changes that entry in the full list.
            val hadithBadge = listOf(hadith)

            val badgeAdapter = DailyHadithAdapter(
                showDailyBadge = true,
                hadithList = hadithBadge,
                sharelistener = { pos, layout ->
                    shareHadith(hadithBadge, pos, layout)
                },
                favListener = { pos ->
                    toggleFavorite(hadithBadge, pos)
                },
                fullScreenListener = { pos ->
                    showFullScreenAfterInterstitial(hadithBadge, pos)
                }
            )

            val listAdapter = DailyHadithAdapter(
                showDailyBadge = false,
                hadithList = hadithList,
                sharelistener = { pos, layout ->
                    shareHadith(hadithList, pos, layout)
                },
                favListener = { pos ->
                    toggleFavorite(hadithList, pos)
                },
                fullScreenListener = { pos ->
                    showFullScreenAfterInterstitial(hadithList, pos)
                }
            )

            // The one-item badge adapter sits above the full list, so the chosen hadith appears
            // twice.
            binding.dailyHadithRecycler.adapter =
                ConcatAdapter(badgeAdapter, listAdapter)

            // The flag is set right after the dialog call, not on dismissal, so the dialog shows
            // only on the first visit that has content.
            if (!DailyContentPrefs.isHadithTutorialShown(requireContext())) {
                DailyContentUtils.showDuaDialog(
                    requireContext(),
                    getString(R.string.daily_hadith),
                    hadith.arabicName,
                    hadith.translatedName,
                    hadith.placeInSurah
                )

                DailyContentPrefs.setHadithTutorialShown(requireContext(), true)
            }
        }
    }

    private fun openFullScreen(
        arabicText: String,
        text: String,
        placeInSurah: String
    ) {
        val args = Bundle().apply {
            putString("arabic_text", arabicText)
            putString("translated_text", text)
            putString("place_in_surah", placeInSurah)
        }
        // The receiving screen has to read these three keys back, so renaming one here breaks the
        // hand-off.
        findNavController().navigate(R.id.hadithFragment, R.id.fullScreenDailyFragment, args)
    }

    private fun onBackClicked() {
        // Navigate back
        findNavController().navigateUp()
    }

    private fun onTopFavoriteClicked() {
        // Navigate to favorites through the main activity's interstitial callback
        (activity as? MainActivity)?.showMainInterstitial {
            val args = Bundle().apply {
                putParcelable("daily_type", DailyType.HADITH)
            }
            findNavController().navigate(R.id.hadithFragment, R.id.favoritesFragment, args)
        }
    }

    private fun shareHadith(
        duaList: List<SavedDaily>,
        position: Int,
        sharedLayout: LinearLayout
    ) {
        // Each listener passes its own adapter's list, so position indexes that list; an
        // out-of-range position throws.
        val dua = duaList[position]

        // context is null once the fragment is detached, and then no share dialog is shown.
        context?.let {
            DailyContentUtils.showShareDialog(
                it,
                dua.arabicName,
                dua.translatedName,
                dua.placeInSurah,
                sharedLayout
            )
        }
    }

    private fun showFullScreenAfterInterstitial(duaList: List<SavedDaily>, position: Int) {
        (activity as? MainActivity)?.showMainInterstitial {
            val dua = duaList[position]
            openFullScreen(dua.arabicName, dua.translatedName, dua.placeInSurah)
        }
    }

    private fun toggleFavorite(duaList: List<SavedDaily>, position: Int) {
        val daily = duaList[position]
        // The flag is flipped in place on the shared object before updateDaily is called, so both
        // adapters' lists see the new value.
        daily.isFavorited = !daily.isFavorited
        viewModel.updateDaily(daily)
    }
}
