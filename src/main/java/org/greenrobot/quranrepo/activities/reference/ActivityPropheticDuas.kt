/*
 * Lists the verses of the "prophetic_duas" collection through
 * ExclusiveVersesActivity.bindVerseItem under a default title resource. createAdapter supplies a
 * DuaVerseAdapter whose callback simply runs the action it receives.
 */
package org.greenrobot.quranrepo.activities.reference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.homepage.DuaVerseAdapter
import app.model.Verse
import app.resources.ResourceIds2
import app.ui.binding2.ListWithHeaderBinding
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase

/** The prophets' duas in the Quran, titled by the card that opened them (extra "title"). */
class ActivityPropheticDuas : ExclusiveVersesActivity() {
    override fun onViewReady(root: View, intent: Intent, savedInstanceState: Bundle?) {
        val binding = ListWithHeaderBinding.bind(root)
        bindVerseItem(binding, HomepageCollectionLayoutBase.loadVerses(this, "prophetic_duas"), ResourceIds2.strTitleFeaturedDuas)
        // Runs after bindVerseItem, so the "title" extra replaces the default title.
        intent.getStringExtra("title")?.let { binding.header.setTitleText(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(context: Context, numberOfEncounters: Int, verses: List<*>): RecyclerView.Adapter<*> =
        DuaVerseAdapter(context, numberOfEncounters, verses as List<Verse>) { it() }
}
