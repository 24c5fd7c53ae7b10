/*
 * Shows the favorited entries of one daily content category (ayat, hadith or dua) as a list, or an
 * empty-state layout when there are none. The category comes from the parcelable "daily_type"
 * argument read in onCreate. onViewCreated loads that category's saved items from the
 * activity-scoped view model and keeps only the favorited ones. It then builds an adapter whose
 * callbacks share an item, unfavorite it, or open it full screen, all by indexing into the same
 * local list. Unfavoriting saves the change through the view model and removes the row locally,
 * switching to the empty state when the last one goes.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import adapters.AyahAdapter
import app.binding.FavoritesBinding
import app.prayer.daily.DailyContentUtils
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import com.pj.adhantimes.qibladirection.qiblacompass.utils.DailyType
import extensions.navigate

class FavoritesFragment : Fragment() {

    private var _binding: FavoritesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Must be supplied as the "daily_type" argument, since onViewCreated reads it unconditionally.
     */
    private lateinit var dailyType: DailyType

    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Assigned only when the filtered list is non-empty; favListener refers to it, which works
     * because rows exist only once it is set.
     */
    lateinit var favoritesAdapter: AyahAdapter

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun showEmptyState() {
        binding.emptyLayout.isVisible = true
        binding.favoritesRv.isVisible = false
    }

    private fun showList() {
        binding.emptyLayout.isVisible = false
        binding.favoritesRv.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dailyType = requireArguments().getParcelable("daily_type")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed while it stays
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icBack.setOnClickListener(::onBackClick)

        // Each branch uses the string key for its type and keeps only items with isFavorited set;
        // for HADITH, the "hadith" items are filtered. toMutableList lets favListener remove rows
        // later.
        val favorites = when (dailyType) {
            DailyType.AYAT -> viewModel.getSavedDailyByType("ayat").filter { it.isFavorited }
                .toMutableList()

            DailyType.HADITH -> viewModel.getSavedDailyByType("hadith")
                .filter { it.isFavorited }.toMutableList()

            DailyType.DUA -> viewModel.getSavedDailyByType("dua").filter { it.isFavorited }
                .toMutableList()
        }

        if (favorites.isEmpty()) {
            showEmptyState()
        } else {
            showList()

            // All three callbacks look up favorites[pos], so adapter positions must stay in step
            // with this list, which favListener keeps by removing and then calling setList.
            favoritesAdapter = AyahAdapter(
                ayahsList = favorites,
                sharelistener = { pos, shareLayout ->
                    val item = favorites[pos]
                    context?.let {
                        DailyContentUtils.showShareDialog(
                            it,
                            item.arabicName,
                            item.translatedName,
                            item.placeInSurah,
                            shareLayout
                        )
                    }
                },
                favListener = { pos ->
                    val item = favorites[pos]
                    item.isFavorited = false
                    viewModel.updateDaily(item)

                    favorites.removeAt(pos) // local list remove
                    favoritesAdapter.setList(favorites) // adapter ko signal

                    if (favorites.isEmpty()) showEmptyState()
                    else showList()
                },
                fullScreenListener = { pos ->
                    val item = favorites[pos]
                    val bundle = Bundle().apply {
                        // These keys must match the ones FullScreenDailyFragment reads in
                        // onCreate.
                        putString("arabic_text", item.arabicName)
                        putString("translated_text", item.translatedName)
                        putString("place_in_surah", item.placeInSurah)
                    }
                    findNavController().navigate(
                        R.id.favoritesFragment,
                        R.id.fullScreenDailyFragment,
                        bundle
                    )
                }
            )

            binding.favoritesRv.adapter = favoritesAdapter
        }

    }
}
