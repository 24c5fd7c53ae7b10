/*
 * Builds the collapsible reader toolbar, which holds back, settings and translation buttons and a
 * juz/chapter/verse selector, and keeps its selection in step with the reader. Nothing works until
 * setActivity supplies the activity and its ReaderState; before that, the handlers and the prepare
 * and select methods return early. The prepare methods build chapter or juz adapters through the
 * selector, and setVerseAdapter builds or accepts a verse list. The select methods then move the
 * adapters' selection to the reader's position, and selectJuz and selectVerse also write into the
 * state.
 */
package org.greenrobot.quranrepo.views.reader

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.spinner.adapter.ChapterAdapter
import app.spinner.adapter.JuzAdapter
import app.spinner.adapter.VerseAdapter
import app.ui.binding2.ReaderHeaderBinding
import drawing.BackgroundUtils
import drawing.DensityUtils
import app.resources.ColorResources
import app.resources.ResourceIds2
import state.ReaderState
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.views.readerSpinner2.juzChapterVerse.JuzChapterVerseSelector
import org.greenrobot.quranrepo.views.reader.chapterSpinner.ChapterItem
import org.greenrobot.quranrepo.views.reader.juzSpinner.JuzItem
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem
import org.greenrobot.quranrepo.views.reader.verseSpinner.VerseItem

class ReaderHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Both stay null until setActivity runs.
     */
    private var activity: ActivityReader? = null
    private var readerState: ReaderState? = null

    private var chapterAdapter: ChapterAdapter? = null
    private var verseAdapter: VerseAdapter? = null
    private var juzAdapter: JuzAdapter? = null

    private val juzChapterVerseSelector: JuzChapterVerseSelector
    /**
     * Inflated with attachToRoot true, so the layout becomes this AppBarLayout's child. It must be
     * declared before init, because init reads its views and initializers run in declaration
     * order.
     */
    val binding = ReaderHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        juzChapterVerseSelector = binding.readerTitle.juzChapterVerseSelector

        val color = ContextCompat.getColor(context, ColorResources.colorBGReaderHeader)
        val dividerColor = ContextCompat.getColor(context, ColorResources.colorDivider)
        // Only the fourth inset gets a width, 1dp converted to pixels for the screen density, so
        // the border is drawn on that single edge in the divider color.
        val borderWidths = DensityUtils.insets(0, 0, 0, DensityUtils.dpToPx(context, 1.0f))
        setBackground(BackgroundUtils.borderedRect(color, dividerColor, borderWidths, null))

        (binding.root.layoutParams as? AppBarLayout.LayoutParams)?.let { params ->
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            // Reassigning the params applies the flags: the header scrolls away with the content,
            // comes back on any downward scroll, and snaps fully open or shut.
            binding.root.layoutParams = params
        }
        binding.back.setOnClickListener(::onBackClick)
        binding.readerSetting.apply {
            setOnClickListener(::onSettingsClick)
            ViewCompat.setTooltipText(this, context.getString(ResourceIds2.strTitleReaderSettings))
        }
        binding.btnTranslLauncher.apply {
            setOnClickListener(::onTranslationsClick)
            ViewCompat.setTooltipText(this, context.getString(ResourceIds2.strLabelSelectTranslations))
        }

        binding.readerTitle.apply {
            this.root.setOnClickListener(::onSelectorClick)
            juzChapterVerseSelector.setJuzIconView(juzIcon)
            juzChapterVerseSelector.setChapterIconView(chapterIcon)
        }

    }

    private fun onBackClick(v: View) {
        val activity = activity ?: return
        activity.finish()
        // When the reader is the root of its task, finishTaskRoot is called on the activity after
        // finish.
        if (activity.isTaskRoot) activity.finishTaskRoot()
    }

    private fun onSettingsClick(v: View) {
        // The settings and translation buttons differ only in this destination value, sent as the
        // key.settings_destination extra.
        openSettings(-1)
    }

    private fun onTranslationsClick(v: View) {
        openSettings(1)
    }

    private fun onSelectorClick(v: View) {
        juzChapterVerseSelector.toggle()
    }

    fun reset() {
        juzChapterVerseSelector.reset()
    }

    // Read type 5 means reading by juz
    fun prepareChapterAdapter() {
        val activity = activity ?: return
        val chapterState = readerState ?: return
        // A chapter adapter is built in juz mode, or when the selector is not already showing a
        // ChapterAdapter. Otherwise the stored chapterAdapter is kept, which may still be null.
        if (chapterState.readType == 5 || juzChapterVerseSelector.juzOrChapterAdapter !is ChapterAdapter) {
            chapterAdapter =
                juzChapterVerseSelector.createChapterAdapter(activity, false)
        }
    }

    fun prepareJuzAdapter() {
        val activity = activity ?: return
        val chapterState = readerState ?: return
        // This mirrors prepareChapterAdapter with the test inverted: an adapter is built outside
        // juz mode, or when the selector lacks a JuzAdapter.
        if (chapterState.readType != 5 || juzChapterVerseSelector.juzOrChapterAdapter !is JuzAdapter) {
            juzAdapter = juzChapterVerseSelector.createJuzAdapter(activity, false)
        }
    }

    fun setVerseAdapter(verseAdapter: VerseAdapter?, chapter: Int) {
        val activity = activity ?: return

        // A null argument means a new list is built with one VerseItem per verse, from 1 to the
        // chapter's verse count. For example, a 7-verse chapter gives 7 items, each labelled by
        // formatting its number into the verse-label string.
        val new =  verseAdapter ?: run {
            val verseLabelFormat = context.getString(ResourceIds2.strLabelVerseNo)
            val items = mutableListOf<SpinnerItem>()
            // This throws if the activity's chapterInfos holds no value yet.
            val chapterInfos = activity.chapterInfos.get()!!

            val verseLimit = chapterInfos.getVerseCount(chapter)
            // A verse count of 0 or less makes the range empty, so the adapter gets no items.
            for (verse in 1..verseLimit) {
                items += VerseItem(
                    chapter = chapter,
                    verse = verse
                ).apply {
                    label = verseLabelFormat.format(verse)
                }
            }
            VerseAdapter(items)
        }

        // The adapter is stored so that selectVerse can later move the selection within it.
        this.verseAdapter = new
        juzChapterVerseSelector.setVerseAdapter(
            verseAdapter = new
        ) {
            // Picking an entry opens that chapter and verse in the reader. The cast assumes only
            // VerseItems reach this adapter.
            val item = it as VerseItem
            this.activity?.openVerse(item.chapter, item.verse)
        }
    }

    fun openSettings(dest: Int) {
        // Both the state and the activity are needed; without either, no settings screen is
        // started.
        val chapterState = this.readerState ?: return
        val context = activity ?: return
        val inte = Intent(context, ActivitySettings::class.java)

        inte.putExtra("key.settings_destination", dest)
        inte.putExtra("reader.setting_is_from_reader", true)
        inte.putExtra("reader.save_translation_changes", chapterState.saveTranslationChanges)

        // Slugs are sent only when the state has them, converted to an array for the intent extra.
        chapterState.translationSlugs
            ?.let {
                inte.putExtra("reader.translation_slugs", it.toTypedArray())
            }

        inte.putExtra("reader.read_type", chapterState.readType)

        context.startActivityWithCallback(inte, null)
    }

    fun selectChapter(c: Int) {
        // Nothing happens until prepareChapterAdapter has stored an adapter. The scan is skipped
        // when the requested chapter is already selected.
        val adapter = chapterAdapter ?: return
        val selectedItem = adapter.selectedItem as ChapterItem?
        if (selectedItem != null && selectedItem.chapter.position == c) return

        // This is a linear search on chapter.position; if no item matches c, the current selection
        // stays.
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) as ChapterItem
            if (item.chapter.position == c) {
                adapter.selectItem(i)
                break
            }
        }
    }

    fun selectJuz(juz: Int) {
        val chapterState = this.readerState ?: return
        // The juz is written before the adapter check, so the state records it even when no juz
        // adapter exists yet.
        chapterState.juz = juz
        val adapter = juzAdapter ?: return
        val selectedItem = adapter.selectedItem as JuzItem?
        if (selectedItem != null && selectedItem.juz == juz) return

        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) as JuzItem
            if (item.juz == juz) {
                adapter.selectItem(i)
                break
            }
        }
    }

    fun selectVerse(chapter: Int, verse: Int) {
        // The verse number also reaches the state first, even when no verse adapter is stored.
        readerState?.verse = verse
        val adapter = verseAdapter ?: return
        val selectedItem = adapter.selectedItem as VerseItem?
        if (selectedItem != null
            && selectedItem.chapter == chapter
            && selectedItem.verse == verse
        ) return

        // An item matches only when both fields agree; for example, selectVerse(2, 255) selects
        // only the item for chapter 2, verse 255.
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) as VerseItem
            if (item.chapter == chapter && item.verse == verse) {
                adapter.selectItem(i)
                break
            }
        }
    }

    fun updateVisibility() {
        val state = this.readerState ?: return
        binding.readerTitle.apply {
            // Exactly one icon shows at a time: the juz icon in juz mode and the chapter icon
            // otherwise.
            chapterIcon.isVisible = state.readType != 5
            juzIcon.isVisible = state.readType == 5
            juzChapterVerseSelector.isVisible = true
        }
    }

    /**
     * Call this before anything else. It keeps the activity and the ReaderState the activity
     * exposes, and passes the activity on to the selector.
     */
    fun setActivity(activity: ActivityReader) {
        this.activity = activity
        readerState = activity.readerState
        juzChapterVerseSelector.setActivity(activity)
    }
}
