/*
 * Shows two stacked labels, the current chapter or juz and the current verse, and opens a dropdown
 * PopupWindow listing one of two adapters. The reader builds the main list with
 * createChapterAdapter or createJuzAdapter and passes a verse list to setVerseAdapter. Each
 * selection closes the popup, then either opens the choice in the reader or passes it to the
 * caller. Labels and the optional icon views are refreshed from the adapters' selected items
 * whenever an adapter reports a full data change. At most one popup exists at a time, and reset
 * closes it.
 */
package org.greenrobot.quranrepo.views.readerSpinner2.juzChapterVerse

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.spinner.adapter.BaseSpinnerAdapter
import app.spinner.adapter.ChapterAdapter
import app.spinner.adapter.JuzAdapter
import app.spinner.adapter.VerseAdapter
import app.ui.binding2.SpinnerPopupBinding
import model.Chapter
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.views.reader.ChapterIcon
import org.greenrobot.quranrepo.views.reader.chapterSpinner.ChapterItem
import org.greenrobot.quranrepo.views.reader.juzSpinner.JuzItem
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

/**
 * The reader header's selector: shows the chapter (or juz) and the verse; a tap on either opens a
 * popup list to pick another, which the reader then opens.
 */
class JuzChapterVerseSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var activity: ActivityReader? = null
    private var juzIcon: TextView? = null
    private var chapterIcon: ChapterIcon? = null
    private val juzOrChapterText = TextView(context)
    private val verseText = TextView(context)
    private var popup: PopupWindow? = null
    var juzOrChapterAdapter: BaseSpinnerAdapter? = null
        private set
    private var verseAdapter: VerseAdapter? = null

    init {
        orientation = VERTICAL
        addView(juzOrChapterText)
        addView(verseText)
        // A verse tap does nothing until setVerseAdapter has been called.
        verseText.setOnClickListener { verseAdapter?.let { show(it) } }
    }

    fun setActivity(activity: ActivityReader) {
        this.activity = activity
    }

    fun setJuzIconView(view: TextView) {
        juzIcon = view
    }

    fun setChapterIconView(view: ChapterIcon) {
        chapterIcon = view
    }

    /** Opens the chapter (or juz) list, or closes the open popup. */
    fun toggle() {
        // Does nothing when no main adapter has been created yet.
        if (popup?.isShowing == true) reset() else juzOrChapterAdapter?.let { show(it) }
    }

    fun reset() {
        popup?.dismiss()
        popup = null
    }

    private fun show(adapter: BaseSpinnerAdapter) {
        // Closing any open popup first keeps at most one on screen.
        reset()
        val binding = SpinnerPopupBinding.inflate(LayoutInflater.from(context))
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.close.setOnClickListener { reset() }
        // Full width, content height and focusable, dropped below the whole selector.
        popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            showAsDropDown(this@JuzChapterVerseSelector)
        }
    }

    fun createChapterAdapter(activity: ActivityReader, show: Boolean): ChapterAdapter {
        // Both !! throw if chapter info is not loaded yet or if a chapter from 1 to CHAPTER_COUNT
        // has no info.
        val infos = activity.chapterInfos.get()!!
        val items = (1..quran.ChapterInfos.CHAPTER_COUNT).map { n ->
            val info = infos.getInfo(n)!!
            ChapterItem(Chapter(n, info.getName(), info.arabicName)).apply { label = info.getName() }
        }
        val adapter = ChapterAdapter(items)
        // Picking a chapter opens its first verse.
        adapter.onItemSelected = { item ->
            reset()
            activity.openVerse((item as ChapterItem).chapter.position, 1)
        }
        setMainAdapter(adapter, show)
        return adapter
    }

    fun createJuzAdapter(activity: ActivityReader, show: Boolean): JuzAdapter {
        // Thirty items, labelled with the juz-number string and tagged with their number for
        // openJuz.
        val items = (1..30).map { n -> JuzItem(activity.getString(app.resources.ResourceIds2.strLabelJuzNo, n)).apply { juz = n } }
        val adapter = JuzAdapter(items)
        adapter.onItemSelected = { item ->
            reset()
            activity.openJuz((item as JuzItem).juz)
        }
        setMainAdapter(adapter, show)
        return adapter
    }

    private fun setMainAdapter(adapter: BaseSpinnerAdapter, show: Boolean) {
        juzOrChapterAdapter = adapter
        // Only onChanged (notifyDataSetChanged) refreshes the labels; range notifications don't,
        // and the labels are not refreshed here directly.
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateLabels()
        })
        if (show) show(adapter)
    }

    fun setVerseAdapter(verseAdapter: VerseAdapter, onSelected: (SpinnerItem) -> Unit) {
        this.verseAdapter = verseAdapter
        verseAdapter.onItemSelected = {
            reset()
            onSelected(it)
        }
        verseAdapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateLabels()
        })
        // Refreshes at once so the verse label matches the new adapter's selection.
        updateLabels()
    }

    private fun updateLabels() {
        // With no selected item, or one of another type, the main label and the icons keep their
        // previous values.
        when (val item = juzOrChapterAdapter?.selectedItem) {
            is ChapterItem -> {
                juzOrChapterText.text = item.label
                chapterIcon?.setChapterNumber(item.chapter.position)
            }
            is JuzItem -> {
                juzOrChapterText.text = item.label
                juzIcon?.text = item.juz.toString()
            }
        }
        // No verse selection shows an empty label.
        verseText.text = verseAdapter?.selectedItem?.label ?: ""
    }
}
