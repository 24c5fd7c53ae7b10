package themes

import io.paperdb.Paper
import org.greenrobot.islamiccallscreen.api.Theme

/**
 * The set themes, in Paper (IslamicCallScreenModule.init runs Paper.init): one for a contact when
 * the theme names one, else the theme for every caller.
 */
object ThemeLoader {
    private const val BOOK = "ics_themes"
    private const val EVERY_CALLER = "default"

    fun save(theme: Theme) {
        Paper.book(BOOK).write(theme.contactId ?: EVERY_CALLER, theme)
    }

    /** The contact's own theme, else the one for every caller; null when none was set. */
    fun loadTheme(contactId: String?): Theme? =
        contactId?.let { Paper.book(BOOK).read<Theme>(it) } ?: Paper.book(BOOK).read<Theme>(EVERY_CALLER)
}
