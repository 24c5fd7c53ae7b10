/*
 * Shows one chapter's facts as plain lines of text, taken from chapterInfos for the chapter number
 * in the intent. The screen title uses the chapter's name in the requested language.
 */
package org.greenrobot.quranrepo.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.reader.ReaderViewModel
import app.resources.LayoutIds
import app.resources.ResourceIds2
import com.pj.adhantimes.qibladirection.qiblacompass.R
import quran.ChapterInfos

/** A chapter's information: its names, where it was revealed, its verses, rukus and order of revelation. */
class ActivityChapInfo : ReaderViewModel() {
    override fun getLayoutId(): Int = LayoutIds.activity_chapter_info

    override fun startLoading(root: View, intent: Intent, savedInstanceState: Bundle?, chapterInfos: ChapterInfos) {
        val chapter = intent.getIntExtra("reader.chapter_no", 1)
        // Only the language part of a tag is kept: en-US becomes en, and a tag without a hyphen
        // stays whole.
        val language = intent.getStringExtra("language")?.substringBefore('-')
        // An unknown chapter leaves both the text and the title unset.
        val info = chapterInfos.getInfo(chapter) ?: return
        // Falls back to the default name when there is no localized name for the language.
        title = getString(ResourceIds2.strLabelSurah, info.names[language] ?: info.name)
        // Only the value meccan counts as Makki; any other revelation type shows Madani.
        val makki = info.revelationType == "meccan"
        (root.findViewById<View>(R.id.text) as TextView).text = listOf(
            "${info.name} — ${info.arabicName}",
            getString(if (makki) ResourceIds2.strTitleMakki else ResourceIds2.strTitleMadani),
            getString(ResourceIds2.strTitleChapInfoVerses) + ": " + info.verseCount,
            getString(ResourceIds2.strTitleChapInfoRukus) + ": " + info.rukuCount,
            getString(ResourceIds2.strLabelOrder) + ": " + info.order,
        ).joinToString("\n")
    }
}
