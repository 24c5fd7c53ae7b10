/*
 * onViewReady hands bindVerseItem either the item's verses or every science item. createAdapter
 * then picks by the type of the list's first element: ScienceItem gives ScienceItemAdapter,
 * anything else gives QuranVerseAdapter. An empty list has no first element and so gets
 * QuranVerseAdapter.
 */
package org.greenrobot.quranrepo.activities.reference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.homepage.QuranVerseAdapter
import app.homepage.ScienceItemAdapter
import app.model.ScienceItem
import app.model.Verse
import app.ui.binding2.ListWithHeaderBinding
import com.pj.adhantimes.qibladirection.qiblacompass.R
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase

/**
 * The Quran and science: without an item (extra "item") the topics, each opening this screen again
 * with its item; with one, the item's verse cards.
 */
class ActivityQuranScienceContent : ExclusiveVersesActivity() {
    override fun onViewReady(root: View, intent: Intent, savedInstanceState: Bundle?) {
        val binding = ListWithHeaderBinding.bind(root)
        // A missing extra gives null, which shows the topic list.
        val item = intent.getSerializableExtra("item") as ScienceItem?
        bindVerseItem(binding, item?.verses ?: HomepageCollectionLayoutBase.loadScienceItems(this), R.string.strTitleQuranScience)
        // Only an item screen replaces the default title with the item's own.
        item?.let { binding.header.setTitleText(it.title) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(context: Context, numberOfEncounters: Int, verses: List<*>): RecyclerView.Adapter<*> =
        if (verses.firstOrNull() is ScienceItem) ScienceItemAdapter(verses as List<ScienceItem>)
        else QuranVerseAdapter(context, numberOfEncounters, verses as List<Verse>) { it() }
}
