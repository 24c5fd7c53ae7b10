/*
 * Shows translated ayahs one page per ViewPager2 item and keeps the shared MainViewModel in step
 * with the page on screen. When the view is created it groups the loaded translations by
 * ayahPageNumber and opens at the page held in filteredAyahsData. Each newly selected page is
 * written back there as a 1-based number. The fragment registers itself with QuranReadActivity as
 * the toolbar listener. A toolbar tap either opens the language dialog or saves a bookmark for the
 * current page, built from translationsByPage.
 */
package org.greenrobot.quranread.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.download.ui.LanguageDownloadDialog
import app.download.ui.ReadingOption
import app.quran.adapter.AyahTranslationPagerAdapter
import app.ui.binding.TranslateReadBinding
import org.greenrobot.quranread.QuranReadActivity
import org.greenrobot.quranread.model.MainViewModel
import org.greenrobot.quranread.model.TranslationModel
import org.greenrobot.quranread.room.Bookmark

class TranslateReadFragment : Fragment(), QuranReadActivity.ToolBarClickListener {
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: TranslateReadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        (activity as QuranReadActivity).setToolBarClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = TranslateReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as QuranReadActivity).setToolBarClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val translations: List<TranslationModel>? = viewModel.translationsLiveData.value
        val groupedTranslations =
            translations?.groupBy { it.ayahPageNumber }?.values?.toMutableList()
        // Pass the groupedTranslations to the ViewPager2 adapter, one page per group
        binding.viewPager.adapter = groupedTranslations?.let {
            AyahTranslationPagerAdapter(
                this, it

            )
        }
        // Pager items count from 0 and page numbers from 1, so page 5 opens item 4.
        // filteredAyahsData must already be set when this view is created, as the bookmark list
        // does before it navigates.
        binding.viewPager.currentItem = viewModel.filteredAyahsData.value!! - 1
        // With right-to-left layout, higher item indexes lie to the left, so Next moves the
        // content in from that side.
        binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // Add OnPageChangeCallback to listen for page changes
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This method is called when a new page becomes selected

                // Here, `position` represents the current page that is now selected.
                viewModel.filteredAyahsData.value = position + 1
            }
        })
        // Keeps translationsByPage current for the bookmark option.
        viewModel.translationsByPage.observe(viewLifecycleOwner) {}
        binding.nextButton.setOnClickListener { v -> onNextClick(v) }
        binding.previousButton.setOnClickListener { v -> onPreviousClick(v) }
    }

    private fun onNextClick(v: View) {
        // ViewPager2 keeps the requested index within the adapter's range, so Next on the last
        // page and Previous on the first page leave the pager where it is.
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    private fun onPreviousClick(v: View) {
        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    override fun onToolBarClick(itemNumber: ReadingOption) {
        if (itemNumber == ReadingOption.LANGUAGE) {


            // The list loaded at start; one dialog a tap.
            viewModel.bookmarkData.value?.let { bookmarks ->
                activity?.let { it1 ->
                    LanguageDownloadDialog.showLanguageDialog(
                        it1,
                        bookmarks, viewModel
                    )
                }
            }
        } else {
            viewModel.translationsByPage.value?.let {
                if (it.isNotEmpty()) {
                    // The first translation of the page supplies the surah names for the bookmark.
                    val bookmarkItem = it[0]

                    val bookmark: Bookmark = Bookmark(
                        bookmarkItem.surahLocaleName,
                        bookmarkItem.surahArabicName,
                        binding.viewPager.currentItem + 1,
                        System.currentTimeMillis(),
                        false,
                        false
                    )
                    viewModel.addBookmark(bookmark)
                }
            }
        }
    }
}
