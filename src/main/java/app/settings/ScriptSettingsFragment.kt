/*
 * Lets the user pick the Arabic script. Each script slug gets one inflated row with its name and a
 * sample text. The rows are separate radio buttons, so refresh checks the row whose slug matches
 * the stored one and unchecks the rest. Tapping a row stores its slug and then calls refresh.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.resources.LayoutIds
import app.resources.ResourceIds2
import app.ui.binding2.ScriptItemBinding
import preferences.PreferencesStore
import reader.ScriptFonts

/** The Arabic script: a row with a sample each; the chosen one is stored. */
class ScriptSettingsFragment : SettingsFragment() {

    override fun getTitle(context: Context): String = context.getString(ResourceIds2.strTitleSelectScripts)

    override fun getLayoutRes(): Int = LayoutIds.lyt_settings_app

    override fun onViewReady(context: Context, view: View, savedInstanceState: Bundle?) {
        val rows = ScriptFonts.slugs.map { slug ->
            ScriptItemBinding.inflate(LayoutInflater.from(context), view as LinearLayout, true).apply {
                radio.text = ScriptFonts.displayName(slug)
                preview.text = ScriptFonts.sampleText(slug)
            }
        }
        // Rows and ScriptFonts.slugs share the same index, so row i shows slug i.
        fun refresh() {
            val current = PreferencesStore.getScriptSlug(context)
            rows.forEachIndexed { i, row -> row.radio.isChecked = ScriptFonts.slugs[i] == current }
        }
        rows.forEachIndexed { i, row ->
            row.root.setOnClickListener {
                // The slug is stored before refresh runs, because refresh reads the stored value
                // to decide which row to check.
                PreferencesStore.setScriptSlug(context, ScriptFonts.slugs[i])
                refresh()
            }
        }
        // Checks the stored script's row when the screen first opens.
        refresh()
    }
}
