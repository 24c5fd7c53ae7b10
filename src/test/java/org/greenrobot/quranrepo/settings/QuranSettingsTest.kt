/*
 * Drives the Quran settings activity through each screen it can open: tafsirs, translations with
 * download and search, reciters and chapter audio, translation reciters, reset, theme and the
 * verse reminder. open builds the intent with an optional destination extra. waitFor idles the
 * main looper and polls a condition for up to 20 s. layout and row measure a list 1080 px wide so
 * that a row's view exists. The @Before hook reports a Wi-Fi network, so screens that fetch lists
 * see the device online. The @After hook puts the night mode back to follow-system, because
 * AppCompatDelegate's default night mode is static and would carry into later tests. Outcomes are
 * checked in the preference stores and in the result code and intent left on the activity's
 * shadow.
 */
package org.greenrobot.quranrepo.settings

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TranslationAdapter
import app.navigation.IntentFactory
import app.preferences.PreferenceStore
import app.resources.ResourceIds
import app.translation.TranslationModel2
import app.util.SettingsStore
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.PreferencesStore
import prefs.ReminderStore
import quran.QuranRepo
import repository.TafsirRepository
import java.io.File

/**
 * The !! makes a missing view id fail right at the lookup rather than later.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

/** The Quran settings screens, opened as the index menu and the reader open ActivitySettings. */
@RunWith(RobolectricTestRunner::class)
class QuranSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Attaches Wi-Fi capabilities to the active network, so connectivity checks report the
        // device online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun followSystemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * With no key, no destination extra is set and the activity opens its main screen, which the
     * tests then walk through launcher rows. configure lets a caller add extras before the
     * activity is built.
     */
    private fun open(key: Int? = null, configure: Intent.() -> Unit = {}): ActivitySettings {
        val intent = Intent(app, ActivitySettings::class.java)
        if (key != null) intent.putExtra("key.settings_destination", key)
        intent.configure()
        return Robolectric.buildActivity(ActivitySettings::class.java, intent).setup().get()
    }

    /** Runs the main looper until the condition holds (the lists come from the stand-in server). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // Idles before the first check, so a condition that holds after one round of pending
            // tasks returns without sleeping. On timeout, check throws IllegalStateException
            // naming what was awaited.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun layout(view: View) {
        // The width is exact. AT_MOST 20000 lets the view take its content height, which the
        // layout call then uses.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    private fun list(a: Activity): RecyclerView = a.v(ResourceIds.list)

    private fun row(list: RecyclerView, position: Int): View {
        layout(list)
        // Throws if the position is not laid out, for example when it falls beyond the measured
        // height.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun tafsirChosenIsSavedReportedAndStaysChosenAfterReopening() {
        // Destination 4 is the tafsir screen. Its two rows are language groups.
        val first = open(4)
        waitFor("tafsirs") { (list(first).adapter?.itemCount ?: 0) == 2 }
        // Expand the first language group (English) and choose its second tafsir.
        row(list(first), 0).v<View>(ResourceIds.title).performClick()
        // Runs the group's expand, so its nested list of tafsirs is bound.
        shadowOf(Looper.getMainLooper()).idle()
        val tafsirs = row(list(first), 0).v<RecyclerView>(ResourceIds.list)
        row(tafsirs, 1).performClick()
        assertEquals("en-maarif", PreferencesStore.getTafsirKey(app))

        first.onBackPressed()
        // Leaving returns result code 112, with a flag saying the tafsir changed.
        assertEquals(112, shadowOf(first).resultCode)
        assertTrue(shadowOf(first).resultIntent.getBooleanExtra("tafsir.changed", false))

        val again = open(4)
        waitFor("tafsirs") { (list(again).adapter?.itemCount ?: 0) == 2 }
        val english = TafsirRepository.cachedTafsirs()!!["en"]!!
        // In the English group only the second tafsir, the one chosen, is checked.
        assertEquals(listOf(false, true), english.map { it.isChecked })
        // The group holding the choice opens expanded.
        assertEquals(View.VISIBLE, row(list(again), 0).v<View>(ResourceIds.list).visibility)
        assertEquals(View.GONE, row(list(again), 1).v<View>(ResourceIds.list).visibility)
    }

    /**
     * Keeps only the translation books, dropping the adapter's other row kinds.
     */
    private fun books(a: Activity): List<TranslationModel2> =
        (list(a).adapter as TranslationAdapter).getItems().filterIsInstance<TranslationModel2>()

    @Test
    fun downloadedTranslationCheckedReachesSavedSlugsAndSearchClearsBack() {
        val a = open(1)
        waitFor("built-in translation") { list(a).adapter != null }
        // Before any download, the only book is the built-in one.
        assertEquals(listOf("en_plain"), books(a).map { it.bookInfo.slug })

        // The header's download icon opens the server's translations; the Turkish one is fetched.
        a.v<View>(ResourceIds.rightIcon).performClick()
        // The server screen replaces the adapter, so the wait also requires that the adapter is no
        // longer a TranslationAdapter.
        waitFor("server translations") { (list(a).adapter?.itemCount ?: 0) == 2 && list(a).adapter !is TranslationAdapter }
        row(list(a), 1).performClick()
        val file = File(SettingsStore.newInstance(app).translationDir, "tr.json")
        // The download is done once tr.json in the translation directory has content.
        waitFor("download") { file.length() > 0 }
        a.onBackPressed()
        waitFor("translations again") { list(a).adapter is TranslationAdapter && books(a).size == 2 }

        val turkish = books(a).indexOfFirst { it.bookInfo.slug == "tr" }
        // The book's index among books is mapped to its adapter position in the full item list,
        // since the adapter mixes books with other rows.
        val position = (list(a).adapter as TranslationAdapter).getItems().indexOf(books(a)[turkish])
        row(list(a), position).performClick()
        assertEquals(setOf("en_plain", "tr"), PreferencesStore.getTranslationSlugs(app))

        val search = a.v<EditText>(ResourceIds.searchBox)
        search.setText("Turk")
        // Filtering by "Turk" leaves only the Turkish book.
        assertEquals(listOf("tr"), books(a).map { it.bookInfo.slug })
        // A new query starts again from the whole list.
        search.setText("Plain")
        assertEquals(listOf("en_plain"), books(a).map { it.bookInfo.slug })
        search.setText("")
        // With two books shown earlier, 4 items = 2 books + 2 other rows, the unfiltered list.
        assertEquals(4, list(a).adapter!!.itemCount)

        a.onBackPressed()
        assertEquals(112, shadowOf(a).resultCode)
        // The result carries the checked slugs as a string array for the reader.
        assertEquals(setOf("en_plain", "tr"),
            shadowOf(a).resultIntent.getStringArrayExtra("reader.translation_slugs")!!.toSet())
    }

    private fun launcherRow(a: Activity, container: Int, index: Int): View =
        (a.findViewById<View>(container)!!.findViewById<LinearLayout>(ResourceIds.explorerLauncherContainer)
            ?: a.v<LinearLayout>(container)).getChildAt(index)

    @Test
    fun reciterChosenAndChapterAudioDownloadedThenDeleted() {
        // Destination 8 is the reciter list, with three reciters; row 1 is saved as husary.
        val picker = open(8)
        waitFor("reciters") { (list(picker).adapter?.itemCount ?: 0) == 3 }
        row(list(picker), 1).performClick()
        assertEquals("husary", PreferencesStore.getArabicSlug(app))

        // Main settings → audio downloads → a reciter → its chapters.
        val settings = open()
        // Row 4 of the reader settings opens audio downloads.
        launcherRow(settings, ResourceIds.readerSettings, 4).v<View>(ResourceIds.launcher).performClick()
        waitFor("reciters to manage") { (list(settings).adapter?.itemCount ?: 0) == 3 }
        row(list(settings), 0).performClick()
        waitFor("chapters") { (list(settings).adapter?.itemCount ?: 0) == 114 }

        val dir = File(SettingsStore.newInstance(app).recitationDir, "alafasy")
        // Chapter 1 has 7 verses, so its files run from 001-001.mp3 to 001-007.mp3.
        val fatiha = (1..7).map { File(dir, String.format("001-%03d.mp3", it)) }
        row(list(settings), 0).performClick()
        // Waits for all seven files to have content and for the row's loader to be hidden again.
        waitFor("chapter audio") { fatiha.all { it.length() > 0 } && row(list(settings), 0).v<View>(ResourceIds.loader).visibility == View.GONE }
        // No file past verse 7 is written.
        assertFalse(File(dir, "001-008.mp3").exists())

        // A second tap on the downloaded chapter deletes its files.
        row(list(settings), 0).performClick()
        assertTrue(fatiha.none { it.exists() })
    }

    @Test
    fun reciterRowOpensTheTranslationRecitersAndSavesTheOneChosen() {
        val a = open()
        // Row 3 of the reader settings opens the translation reciters.
        launcherRow(a, ResourceIds.readerSettings, 3).v<View>(ResourceIds.launcher).performClick()
        waitFor("translation reciters") { (list(a).adapter?.itemCount ?: 0) == 2 }
        row(list(a), 1).performClick()
        assertEquals("tr_sade", PreferencesStore.getTranslationReciter(app))
    }

    @Test
    fun resetRestoresTheDefaults() {
        // Every setting is moved away from its default, so the reset has something to restore.
        PreferencesStore.setArabicTextSize(app, 1.5f)
        PreferencesStore.setTranslationTextSize(app, 0.7f)
        PreferencesStore.setScriptSlug(app, "uthmani")
        PreferencesStore.setTafsirKey(app, "ar-muyassar")
        PreferencesStore.saveArabicSlug(app, "sudais")
        PreferencesStore.saveTranslationReciterSlug(app, "tr_sade")
        PreferencesStore.setTranslationSlugs(app, setOf())

        val a = open()
        a.v<View>(ResourceIds.btnReset).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // These three defaults come from lists loaded after the reset, so the test waits for them.
        waitFor("defaults from the lists") {
            PreferencesStore.getTafsirKey(app) == "en-ibn-kathir" && PreferencesStore.getArabicSlug(app) == "alafasy" &&
                PreferencesStore.getTranslationReciter(app) == "en_walk"
        }
        assertEquals(1f, PreferencesStore.getArabicTextSize(app))
        assertEquals(1f, PreferencesStore.getTranslationTextSize(app))
        assertEquals("indopak", PreferencesStore.getScriptSlug(app))

        a.onBackPressed()
        // The translation slugs hold the built-in one once the screen is left.
        assertEquals(setOf("en_plain"), PreferencesStore.getTranslationSlugs(app))
    }

    @Test
    fun themeChoiceIsStoredAndApplied() {
        val a = open()
        // Row 1 of the app settings opens the theme sheet, found by its fragment tag.
        launcherRow(a, ResourceIds.appSettings, 1).v<View>(ResourceIds.launcher).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = a.supportFragmentManager.findFragmentByTag("ConfigurableSheetFragment") as DialogFragment
        sheet.dialog!!.findViewById<View>(ResourceIds.themeDark)!!.performClick()
        assertEquals("app.theme.dark", PreferenceStore.getThemeKey(app))
        // Choosing dark both stores the key and sets the night mode at once.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The next start: the module applies the stored mode, and the reader's DayNight theme is dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        QuranRepo.initialize(app, QuranRepo.moduleInters)
        IntentFactory.openChapter(a, 112)
        // Created without running the looper, which would also recreate earlier tests' activities for the mode.
        val reader = Robolectric.buildActivity(ActivityReader::class.java, shadowOf(a).nextStartedActivity).create().get()
        val light = TypedValue()
        reader.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true)
        // A data value of 0 means isLightTheme is false, a dark theme.
        assertEquals(0, light.data)
        // Its page is dark, and the settings' reader rows and header title have light text.
        val page = reader.findViewById<View>(ResourceIds.readerHeader)!!.parent as View
        // The header's parent is the page. A luminance under 0.1 means its background colour is
        // near black.
        assertTrue(ColorUtils.calculateLuminance((page.background as ColorDrawable).color) < 0.1)
        val settings = Robolectric.buildActivity(ActivitySettings::class.java, Intent(app, ActivitySettings::class.java)).create().start().get()
        val row = launcherRow(settings, ResourceIds.readerSettings, 0).v<TextView>(ResourceIds.launcher)
        // A luminance above 0.6 means light text on the dark theme.
        assertTrue(ColorUtils.calculateLuminance(row.currentTextColor) > 0.6)
        assertTrue(ColorUtils.calculateLuminance(settings.header.findViewById<TextView>(ResourceIds.titleText)!!.currentTextColor) > 0.6)
    }

    @Test
    fun verseReminderIsSetOnlyOnceNotificationsAreAllowed() {
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        // Exact alarms are allowed, so only the notification setting decides whether the reminder
        // is set.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(notifications).setNotificationsEnabled(false)

        val a = open()
        launcherRow(a, ResourceIds.appSettings, 2).v<View>(ResourceIds.launcher).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = a.supportFragmentManager.findFragmentByTag("ConfigurableSheetFragment") as DialogFragment
        val on = sheet.dialog!!.findViewById<View>(ResourceIds.on)!!
        on.performClick()
        // Refused: the app's notification settings open instead, nothing is set.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(a).nextStartedActivity.action)
        assertFalse(ReminderStore.isEnabled(app))
        assertNull(shadowOf(alarms).nextScheduledAlarm)

        shadowOf(notifications).setNotificationsEnabled(true)
        // The same On button is tapped again, now with notifications allowed: the reminder is
        // enabled and an alarm is scheduled.
        on.performClick()
        assertTrue(ReminderStore.isEnabled(app))
        assertNotNull(shadowOf(alarms).nextScheduledAlarm)
    }
}
