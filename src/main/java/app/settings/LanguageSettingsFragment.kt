/*
 * Lets the user pick the app language. The language names and their stored values come from two
 * resource arrays matched by index. The radio buttons are built in code and added to the screen's
 * LinearLayout. Clicking a button stores its value right away.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.preferences.PreferenceStore
import app.resources.ArrayResources
import app.resources.LayoutIds
import app.resources.ResourceIds2

/** The app language: one of availableLocalesNames, stored as its value. */
class LanguageSettingsFragment : SettingsFragment() {

    override fun getTitle(context: Context): String = context.getString(ResourceIds2.strTitleAppLanguage)

    override fun getLayoutRes(): Int = LayoutIds.lyt_settings_app

    override fun onViewReady(context: Context, view: View, savedInstanceState: Bundle?) {
        // values[i] is the stored code for names[i], so values needs at least as many entries as
        // names.
        val values = context.resources.getStringArray(ArrayResources.availableLocalesValues)
        val names = context.resources.getStringArray(ArrayResources.availableLocalesNames)
        val current = PreferenceStore.getLanguage(context)
        val group = RadioGroup(context)
        names.forEachIndexed { i, name ->
            val button = RadioButton(context).apply {
                // A generated id lets group.check select this button, since buttons built in code
                // have no id.
                id = View.generateViewId()
                text = name
            }
            group.addView(button)
            // If no value equals the stored language, no button is checked.
            if (values[i] == current) group.check(button.id)
            // Clicking only stores the value; nothing else on this screen changes.
            button.setOnClickListener { PreferenceStore.setLanguage(context, values[i]) }
        }
        (view as LinearLayout).addView(group)
    }
}
