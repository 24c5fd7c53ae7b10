package app.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding2.SettingsBinding

/** General settings: the app section of the main settings (language, theme, reminder, Arabic text) alone. */
class GeneralSettingsFragment : SettingsFragment2() {

    override fun onViewReady(context: Context, view: View, savedInstanceState: Bundle?) {
        super.onViewReady(context, view, savedInstanceState)
        SettingsBinding.bind(view).readerSettings.root.visibility = View.GONE
    }
}
