/*
 * Shows a screen of saved duas: one picked dua on top, then the whole saved list, both in one
 * RecyclerView joined by a ConcatAdapter. The view binding exists only between onCreateView and
 * onDestroyView. Share, favorite and detail clicks each pass back the list their adapter was built
 * from plus a position, so the position always indexes that same list. The favorites screen and
 * the detail screen both open only from inside MainActivity's interstitial callback.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import adapters.DailyAyahAdapter
import app.binding.DuaBinding
import app.prayer.daily.DailyContentPrefs
import app.prayer.daily.DailyContentUtils
import com.pj.adhantimes.qibladirection.qiblacompass.MainActivity
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDaily
import com.pj.adhantimes.qibladirection.qiblacompass.utils.DailyType
import extensions.navigate
import utils.onClick

class DuaFragment : Fragment() {

    private var binding: DuaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null then.
     */
    private val getBinding get() = binding!!
    /**
     * Scoped to the activity, so this HomeViewModel instance is shared with other fragments of the
     * same activity.
     */
    private val getViewModel: HomeViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DuaBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding.icBack.onClick {
            findNavController().navigateUp()
        }

        getBinding.topFavorite.onClick {
            (activity as? MainActivity)?.showMainInterstitial {
                findNavController().navigate(
                    R.id.duaFragment,
                    R.id.favoritesFragment,
                    Bundle().apply { putParcelable("daily_type", DailyType.DUA) })
            }
        }

        val duas = getViewModel.getSavedDailyByType("dua")
        // With nothing saved, no adapter is attached and the first-visit dialog is skipped.
        if (duas.isEmpty()) return
        // For example, a stored index of 7 with 5 saved duas shows duas[4].
        val index = DailyContentPrefs.getDuaRandomNumber(requireContext())
        // The index was drawn against the server's list; a shorter saved list takes its last entry.
        val randomDua = duas[index.coerceAtMost(duas.size - 1)]
        // A one-item list makes position 0 from the top adapter resolve to the picked dua in every
        // handler.
        val singleDuaList = listOf(randomDua)
        // This adapter and the next differ only in their first flag and their list.
        val singleAdapter = DailyAyahAdapter(
            true, false, singleDuaList,
            { pos, layout -> shareDua(singleDuaList, pos, layout) },
            { pos -> toggleFavorite(singleDuaList, pos) },
            { pos -> showDuaDetail(singleDuaList, pos) }
        )
        val dailyDuaAdapter =
            DailyAyahAdapter(
                false, false, duas, { pos, layout -> shareDua(duas, pos, layout) },
                { pos -> toggleFavorite(duas, pos) },
                { pos -> showDuaDetail(duas, pos) })
        // The picked dua comes first, then the full list. Each sub-adapter reports positions local
        // to its own list.
        val concatAdapter = ConcatAdapter(singleAdapter, dailyDuaAdapter)
        getBinding.dailyDuaRecycler.adapter = concatAdapter

        if (!DailyContentPrefs.isDuaTutorialShown(requireContext())) {
            DailyContentUtils.showDuaDialog(
                requireContext(),
                getString(R.string.daily_dua),
                randomDua.arabicName,
                randomDua.translatedName,
                randomDua.placeInSurah
            )
            // The flag is set after the dialog is shown, so later visits skip the dialog.
            DailyContentPrefs.setDuaTutorialShown(requireContext(), true)
        }
    }

    private fun showDuaDetail(duaList: List<SavedDaily>, position: Int) {
        (activity as? MainActivity)?.showMainInterstitial {
            // The lookup runs inside the callback, so it happens only when MainActivity invokes
            // it.
            val dua = duaList[position]
            openFullScreenDua(dua.arabicName, dua.translatedName, dua.placeInSurah)
        }
    }

    private fun shareDua(
        allDuas: List<SavedDaily>,
        position: Int,
        view: LinearLayout
    ) {
        val dua = allDuas[position]
        // If the fragment is detached, context is null and nothing is shared.
        context?.let { ctx ->
            DailyContentUtils.showShareDialog(
                ctx,
                dua.arabicName,
                dua.translatedName,
                dua.placeInSurah,
                view
            )
        }
    }

    // Method to open the full-screen description fragment
    private fun openFullScreenDua(arabicText: String, translatedText: String, placeInSurah: String) {
        val bundle = Bundle().apply {
            putString("arabic_text", arabicText)
            putString("translated_text", translatedText)
            putString("place_in_surah", placeInSurah)
        }

        findNavController().navigate(
            R.id.duaFragment,
            R.id.fullScreenDailyFragment,
            bundle
        )
    }

    private fun toggleFavorite(allDuas: List<SavedDaily>, position: Int) {
        val dua = allDuas[position]
        // The picked dua is the same object as its entry in duas, so this flip changes the item in
        // both lists.
        dua.isFavorited = !dua.isFavorited
        // The changed flag is handed to the view model, which is where it gets saved.
        getViewModel.updateDaily(dua)
    }
}
