/*
 * Drives the home screen: a recent-pages list taken from viewModel.notes, a surah list and a juz
 * list that share one area under two tab buttons, and a search dialog opened from the activity
 * toolbar. Each route into a reader stores a page number in viewModel.filteredAyahsData and then
 * navigates. The surah and juz adapters are rebuilt whenever their LiveData emits, observed with
 * the view lifecycle. The search dialog keeps its filtered results in two fields that its click
 * callbacks index into, so each field must match the list its adapter last received.
 */
package org.greenrobot.quranread.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.download.ui.ReadingOption
import app.quran.adapter.BookmarkAdapter
import app.quran.adapter.JuzAdapter
import app.quran.adapter.SurahAdapter
import app.quran.adapter.TranslationAdapter
import app.ads.AppStateUtils
import app.ads.TransitionOptions
import databinding.FragmentHomeBinding
import com.pj.adhantimes.qibladirection.qiblacompass.model.SurahTranslatedNameModel
import res.ColorRes
import res.DrawableRes
import res.LayoutIds
import res.ViewIds
import org.greenrobot.quranread.QuranReadActivity
import org.greenrobot.quranread.model.MainViewModel
import org.greenrobot.quranread.model.TranslationModel
import utils.NavHelper
import java.util.Locale

/**
 * Must be hosted by QuranReadActivity, because onCreate and onResume cast activity to it and the
 * cast throws otherwise; toolbar taps reach this class through onToolBarClick.
 */
class HomeFragment : Fragment(), QuranReadActivity.ToolBarClickListener {

    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentHomeBinding
    /**
     * Filtered surahs behind the dialog's surah list; a tapped position is looked up here, so it
     * must hold exactly what the adapter was last given.
     */
    private var surahSearchResults = arrayListOf<SurahTranslatedNameModel>()
    /**
     * Filtered translations behind the dialog's word list, indexed by tapped position in the same
     * way as surahSearchResults.
     */
    private var wordSearchResults = arrayListOf<TranslationModel>()
    /**
     * Assigned in onViewCreated, which runs before onResume, so onResume can use it; any use
     * before the view is created would throw UninitializedPropertyAccessException.
     */
    lateinit var recentPageAdapter: BookmarkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        (activity as QuranReadActivity).setToolBarClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // attachToRoot is false because the fragment manager adds the returned root to the
       // container itself.
       binding = FragmentHomeBinding.inflate(inflater, container, false)
       return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt from notes on every resume, so notes changed while the fragment was paused
        // appear when it returns.
        val recentPages = viewModel.notes.toMutableList()
        recentPageAdapter.setBookmarks(recentPages)
        (activity as QuranReadActivity).setToolBarClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recentPages = viewModel.notes.toMutableList()
        // The callback gets the tapped position and reads that element of viewModel.notes, so
        // positions line up only while the adapter's list mirrors notes in the same order.
        recentPageAdapter = BookmarkAdapter(recentPages, { i ->
            // Read again: onResume gives the adapter a new list.
            val bookMark = viewModel.notes[i]
            viewModel.filteredAyahsData.value = bookMark.pageNumber
            findNavController().navigate(ViewIds.action_nav_home_to_quranArabicReadFragment)
        })
        binding.recentPagesRv.adapter = recentPageAdapter

        // A new SurahAdapter is built on each non-null emission, while a null emission keeps the
        // previous adapter; tapping position i opens surah surahNames[i].number.
        viewModel.surahNamesLiveData.observe(viewLifecycleOwner) { surahNames ->
            surahNames?.let {
                val homeAdapter = SurahAdapter(surahNames) { index ->
                    openSurah(surahNames[index].number)
                }
                binding.homeSurahsRv.adapter = homeAdapter
            }
        }

        viewModel.juzLiveData.observe(viewLifecycleOwner) { juzList ->
            juzList?.let {
                // The juz adapter also needs surah names; if surahNamesLiveData has no value yet,
                // juzAdapter is null and the juz list gets no adapter until juzLiveData emits
                // again.
                val juzAdapter =
                    viewModel.surahNamesLiveData.value?.let { JuzAdapter(juzList, it) { index ->
                        // Page on which the selected juz starts: that of its first ayah in quran.json
                        val pageIndex = viewModel.ayahsLiveData.value?.firstOrNull { it.juz == juzList[index].index }?.page
                        // Becomes null when ayahs are not loaded or no ayah has that juz, and the
                        // null is still stored before navigating.
                        viewModel.filteredAyahsData.value = pageIndex
                        findNavController().navigate(
                            ViewIds.action_nav_home_to_quranArabicReadFragment,
                            null,
                            TransitionOptions.instance.buildOptions()
                        )
                    } }
                binding.homeJuzsRv.adapter = juzAdapter
            }
        }

        // Both tab listeners call setTabSelected with the same four views, swapped by role.
        binding.surahButton.setOnClickListener {
            setTabSelected(binding.surahButton, binding.juzButton, binding.homeSurahsRv, binding.homeJuzsRv)
        }

        binding.juzButton.setOnClickListener {
            setTabSelected(binding.juzButton, binding.surahButton, binding.homeJuzsRv, binding.homeSurahsRv)
        }
    }

    override fun onToolBarClick(itemNumber: ReadingOption) {

        // Only SEARCH and BOOKMARK do anything; every other option is ignored.
        when (itemNumber) {
            ReadingOption.SEARCH -> {
                // The dialog opens only when both surah names and translations are loaded and
                // non-empty.
                val surahNames = viewModel.surahNamesLiveData.value
                val translations = viewModel.translationsLiveData.value
                if (surahNames != null && surahNames.isNotEmpty() && translations != null && translations.isNotEmpty())
                    showSearchDialog(surahNames, translations)
            }
            ReadingOption.BOOKMARK -> {
                // Skips navigation when AppStateUtils.isStateSaved returns true for this fragment,
                // the same guard openSurah and openTranslation use.
                if (AppStateUtils.isStateSaved(this)) return
                NavHelper.navigate(
                    findNavController(),
                    ViewIds.homeFragment,
                    ViewIds.action_homeFragment_to_bookmarkFragment
                )
            }
            else -> {}
        }
    }

    /**
     * Styles one tab as selected and the other as unselected, and shows only the selected list by
     * hiding the other with GONE so it takes no space.
     */
    private fun setTabSelected(selectedTab: TextView, otherTab: TextView, selectedList: RecyclerView, otherList: RecyclerView) {
        selectedTab.setBackgroundResource(DrawableRes.mn_qr_selected)
        selectedTab.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.mn_qr_white))
        otherTab.setBackgroundColor(Color.TRANSPARENT)
        otherTab.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.mn_qr_grey))
        selectedList.visibility = View.VISIBLE
        otherList.visibility = View.GONE
    }

    private fun showSearchDialog(surahsList: List<SurahTranslatedNameModel>, translationsList: List<TranslationModel>) {
        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.setView(LayoutIds.mn_qr_dialog_search)
        val dialog2 = dialog.show()
        // Stretches the dialog window to full screen with a transparent background, so only the
        // inflated layout's own drawing is visible.
        dialog2.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog2.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Captured by the text watcher and both tab listeners: true means typing filters surahs,
        // false means it filters translations; it starts as true.
        var isSearchSurahList = true
        // AlertDialog.findViewById returns a nullable view, so every later use of these views goes
        // through safe calls.
        val searchSurahTv = dialog2.findViewById<TextView>(ViewIds.searchSurahTv)
        val searchWordTv = dialog2.findViewById<TextView>(ViewIds.searchWordTv)
        val searchET = dialog2.findViewById<TextView>(ViewIds.searchET)
        val dialogSurahsRv = dialog2.findViewById<RecyclerView>(ViewIds.dialogSurahsRv)

        val dialogWordsRv = dialog2.findViewById<RecyclerView>(ViewIds.dialogWordsRv)

        // Fresh copies of the full lists, so before any typing a tapped position maps directly
        // onto the original list.
        surahSearchResults = ArrayList<SurahTranslatedNameModel>(surahsList)
        wordSearchResults = ArrayList<TranslationModel>(translationsList)
        // Both adapters start with the full lists; each callback dismisses the dialog, then
        // resolves the position through the matching result field.
        val dialogSearchAdapter = SurahAdapter(surahsList) { index ->
            dialog2.dismiss()
            openSurah(surahSearchResults[index].number)
        }

        val dialogWordAdapter = TranslationAdapter(translationsList) { index ->
            dialog2.dismiss()
            openTranslation(wordSearchResults[index])
        }
        dialogWordsRv?.adapter = dialogWordAdapter
        dialogWordAdapter.notifyDataSetChanged()

        dialogSurahsRv?.adapter = dialogSearchAdapter
        dialogSearchAdapter.notifyDataSetChanged()

        searchET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clears only the active tab's result field, then refilters it from the full list;
            // empty text matches every entry, because contains("") is true, which restores the
            // full list.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (isSearchSurahList) {
                        surahSearchResults.clear()
                        filterSurahs(editable.toString(), surahsList, dialogSearchAdapter)
                    } else {
                        wordSearchResults.clear()
                        filterWordTranslations(editable.toString(), translationsList, dialogWordAdapter)
                    }
                }
            }
        })

        // Switching tabs does not rerun the filter, so the newly shown list keeps whatever results
        // it last had, even if the search text has changed since.
        searchSurahTv?.setOnClickListener {
            isSearchSurahList = true
            searchSurahTv.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.mn_qr_white))
            searchSurahTv.setBackgroundResource(DrawableRes.mn_qr_yes_btn)
            searchWordTv?.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.mn_qr_grey))
            searchWordTv?.setBackgroundResource(DrawableRes.mn_qr_cancel_btn)

            dialogSurahsRv?.visibility = View.VISIBLE
            dialogWordsRv?.visibility = View.GONE
        }

        searchWordTv?.setOnClickListener {
            isSearchSurahList = false
            searchWordTv.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.mn_qr_white))
            searchWordTv.setBackgroundResource(DrawableRes.mn_qr_yes_btn)
            searchSurahTv?.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.mn_qr_grey))
            searchSurahTv?.setBackgroundResource(DrawableRes.mn_qr_cancel_btn)

            dialogWordsRv?.visibility = View.VISIBLE
            dialogSurahsRv?.visibility = View.GONE
        }

        val closeIv = dialog2.findViewById<ImageView>(ViewIds.closeIv)
        closeIv?.setOnClickListener {
            dialog2.dismiss()
        }
    }

    /**
     * Appends to surahSearchResults every surah whose display name contains the text, ignoring
     * case, then hands that list to the adapter; the caller clears the field first. With names
     * Al-Fatiha and Al-Baqarah and text "fat", only Al-Fatiha remains, at position 0, so tapping 0
     * opens its number. An empty surahsList leaves the adapter unchanged.
     */
    fun filterSurahs(searchText: String, surahsList: List<SurahTranslatedNameModel>, dialogSearchAdapter: SurahAdapter) {
        if (surahsList.isNotEmpty()) {
            for (surah in surahsList) {
                // English uses englishName; other languages use englishNameMap, else englishName.
                val language = Locale.getDefault().language
                val searchTextEn =
                    if (language == "en") surah.englishName else surah.englishNameMap[language] ?: surah.englishName
                if (searchTextEn.contains(searchText, true)) {
                    surahSearchResults.add(surah)
                }
            }
            dialogSearchAdapter.setSurahList(surahSearchResults)
        }
    }

    /**
     * Works like filterSurahs but matches on c2text alone, with no locale choice, and fills
     * wordSearchResults.
     */
    private fun filterWordTranslations(searchText: String, translationList: List<TranslationModel>, dialogTranslationAdapter: TranslationAdapter) {
        if (translationList.isNotEmpty()) {
            for (translation in translationList) {
                val searchTextEn = translation.c2text
                if (searchTextEn.contains(searchText, true)) {
                    wordSearchResults.add(translation)
                }
            }
            dialogTranslationAdapter.setTranslations(wordSearchResults)
        }
    }

    private fun openSurah(surahNo: Int) {
        if (AppStateUtils.isStateSaved(this)) return
        // Takes the page of the surah's first ayah; it is null when the Quran data is not loaded
        // or no surah has that number, and the null is still stored.
        val ayahs = viewModel.quranLiveData.value?.surahs?.firstOrNull { it.number == surahNo }?.ayahs
        val pageNumber = ayahs?.get(0)?.page
        viewModel.filteredAyahsData.value = pageNumber
        val navController = findNavController()
        NavHelper.navigate(navController, ViewIds.homeFragment, ViewIds.action_nav_home_to_quranArabicReadFragment, null, TransitionOptions.instance.buildOptions())
    }

    private fun openTranslation(selectedTranslation: TranslationModel) {
        if (AppStateUtils.isStateSaved(this)) return
        // A translation carries its own page number, and this route opens the translation reader
        // rather than the Arabic one.
        val pageNumber = selectedTranslation.ayahPageNumber
        viewModel.filteredAyahsData.value = pageNumber

        NavHelper.navigate(
            findNavController(),
            ViewIds.homeFragment,
            ViewIds.action_homeFragment_to_translateReadFragment,
            null,
            TransitionOptions.instance.buildOptions()
        )
    }
}
