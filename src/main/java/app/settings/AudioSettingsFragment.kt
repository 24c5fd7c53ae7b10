/*
 * Lets the user choose what a verse's recitation plays (Arabic, translation or both). The radio
 * group starts on the stored mode, and every change of selection writes the new mode at once, with
 * no confirm step.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import app.resources.LayoutIds
import app.resources.ResourceIds2
import app.ui.binding2.AudioOptionExplorerBinding
import preferences.PreferencesStore
import recitation.RecitationHelper

/** Audio settings: what a verse's recitation plays (Arabic, translation or both). */
class AudioSettingsFragment : SettingsFragment() {

    override fun getTitle(context: Context): String = context.getString(ResourceIds2.audioOption)

    override fun getLayoutRes(): Int = LayoutIds.lyt_audio_option_explorer

    override fun onViewReady(context: Context, view: View, savedInstanceState: Bundle?) {
        val binding = AudioOptionExplorerBinding.bind(view)
        // Converts the stored mode to the id of its radio button, so the matching option appears
        // checked.
        binding.audioOption.check(RecitationHelper.getAudioModeResource(context))
        // Converts the checked id back to a mode before storing it, so the stored value does not
        // depend on view ids.
        binding.audioOption.setOnCheckChangedListener { _, checkedId ->
            PreferencesStore.setAudioOption(context, RecitationHelper.toAudioMode(checkedId))
        }
    }
}
