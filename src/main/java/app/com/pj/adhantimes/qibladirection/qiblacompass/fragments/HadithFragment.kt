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
import yk.ViewClickBinder
import yk.navigate

class HadithFragment : Fragment() {

    private var _binding: HadithBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HadithBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup custom back button using ViewClickBinder
        ViewClickBinder.bind(binding.icBackIv) {
            onBackClicked()
        }

        // Setup favorite button
        ViewClickBinder.bind(binding.topFavoriteIv) {
            onTopFavoriteClicked()
        }

        // With no saved hadith, no adapter is attached and the first-run dialog is not shown.
        val hadithList = viewModel.getSavedDailyByType("hadith")
        if (hadithList.isNotEmpty()) {
            // The stored random number indexes hadithList directly, so it must be below
            // hadithList.size or this throws.
            val hadith = hadithList[DailyContentPrefs.getHadithRandomNumber(requireContext())]
            // The badge holds the same SavedDaily object as hadithList, so a favorite toggle
            // through either adapter changes both rows.
            val hadithBadge = listOf(hadith)

            // Each adapter's callbacks look up pos in the list that adapter was built from, never
            // in the other one.
            val badgeAdapter = DailyHadithAdapter(
                isKaabaUrl = true,
                duaList = hadithBadge,
                onShare = { pos, layout ->
                    shareHadith(hadithBadge, pos, layout)
                },
                onCopy = { pos ->
                    toggleFavorite(hadithBadge, pos)
                },
                onOpen = { pos ->
                    showFullScreenAfterInterstitial(hadithBadge, pos)
                }
            )

            val listAdapter = DailyHadithAdapter(
                isKaabaUrl = false,
                duaList = hadithList,
                onShare = { pos, layout ->
                    shareHadith(hadithList, pos, layout)
                },
                onCopy = { pos ->
                    toggleFavorite(hadithList, pos)
                },
                onOpen = { pos ->
                    showFullScreenAfterInterstitial(hadithList, pos)
                }
            )

            // The badge comes first, so the picked hadith shows at the top and again in its place
            // in the full list.
            binding.dailyHadithRecycler.adapter =
                ConcatAdapter(badgeAdapter, listAdapter)

            // Shown only once: the flag is set right after the dialog opens, whether or not the
            // user reads it.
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

    /**
     * These bundle keys are what the full-screen destination receives.
     */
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
        navigate(
            findNavController(),
            fromDestinationId = R.id.hadithFragment,
            actionId = R.id.fullScreenDailyFragment,
            args = args
        )
    }

    private fun onBackClicked() {
        // Navigate back
        findNavController().U()
    }

    private fun onTopFavoriteClicked() {
        // Navigate to favorites through the main activity's interstitial callback
        (activity as? MainActivity)?.showMainInterstitial {
            val args = Bundle().apply {
                putParcelable("daily_type", DailyType.HADITH)
            }
            navigate(
                findNavController(),
                fromDestinationId = R.id.hadithFragment,
                actionId = R.id.favoritesFragment,
                args = args
            )
        }
    }

    private fun shareHadith(
        duaList: List<SavedDaily>,
        position: Int,
        sharedLayout: LinearLayout
    ) {
        val dua = duaList[position]

        // Sharing is skipped if the fragment is no longer attached.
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
            // The item is looked up only when the interstitial callback runs, not at click time.
            val dua = duaList[position]
            openFullScreen(dua.arabicName, dua.translatedName, dua.placeInSurah)
        }
    }

    private fun toggleFavorite(duaList: List<SavedDaily>, position: Int) {
        val daily = duaList[position]
        // The flag is changed on the shared object in place before it is passed to the view model.
        daily.favorited = !daily.favorited
        viewModel.removeDaily(daily)
    }
}
