/*
 * Drives the home screen: a three-column grid of feature tiles, a side drawer, and cards for a
 * daily ayah, dua, hadith and one AsmaelHousnaModel entry. Surah names from the activity-scoped
 * HomeViewModel start the three daily observers. Each observer picks one entry per day through a
 * random index kept in DailyContentPrefs and, when the response's version number is above the
 * saved one, copies its list into local storage through saveDaily. Most tile, drawer and card
 * clicks wait for MainActivity's interstitial callback, and tile and drawer entries also wait for
 * its rate dialog before logging an analytics event and opening a module or fragment. The binding
 * exists only from onCreateView to onDestroyView.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import dailytext.DailyTextStore
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapters.CategoryAdapter
import app.ads.ShareUtils
import app.binding.HomeBinding
import app.callback.SubscriptionManager
import app.callback.isFragmentSubscriptionEnabled
import app.prayer.daily.DailyContentPrefs
import app.prayer.daily.DailyContentUtils
import quran.QuranMajeedModule
import org.greenrobot.prayertimes.PrayerTimesModule
import com.pj.adhantimes.qibladirection.qiblacompass.MainActivity
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.AsmaelHousnaModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.CategoryModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.DailyHadithModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.SurahTranslatedNameModel
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDaily
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionActivity
import analytics.Analytics
import core.AppContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.database.PtDatabase
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.greenrobot.elifba.ElifbaModule
import org.greenrobot.islamiccallscreen.IslamicCallScreenModule
import org.greenrobot.prayerwuduguide.PrayerWuduGuideModule
import org.greenrobot.qiblacompass.QiblaModule
import org.greenrobot.rate.RateManager
import org.greenrobot.tasbeehcounter.TasbeehModule
import extensions.navigate
import utils.onClick

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * while it has no view; read it only through getBinding.
     */
    private var binding: HomeBinding? = null
    /**
     * Scoped to the host activity, so its LiveData outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val viewModelLazy: HomeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a subscription made in SubscriptionActivity takes effect
        // when the user comes back. Both buttons are shown only when the flag is on and the user
        // is not subscribed, e.g. flag on and not subscribed gives VISIBLE; any other combination
        // gives GONE.
        val fragmentSubscriptionEnabled = isFragmentSubscriptionEnabled()
        val visibility = if (!fragmentSubscriptionEnabled ||
            SubscriptionManager.isSubscribed()
        ) View.GONE else View.VISIBLE
        getBinding().leftMenu.btnPro.visibility = visibility
        getBinding().mainContent.btnHomeSubscription.visibility = visibility
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCategories()
        setupLeftMenu()

        // Read once per view creation; the surah-name observer below replaces it with 0 after a
        // language change.
        val savedVersionNum = DailyContentPrefs.getLastSavedVersionNum(requireContext())
        // Safe cast: null when the host is not MainActivity, and then the card and view-all
        // handlers do nothing because they call mainAct?.
        val mainAct = activity as? MainActivity

        getBinding().mainContent.icMenu.setOnClickListener {
            getBinding().drawerLayout.openDrawer(GravityCompat.START)
        }

        // The ayah and dua cards need surah names for their labels, so the daily observers are
        // registered only after a non-empty name list arrives.
        getViewModel().surahNamesView.observe(viewLifecycleOwner) { names ->
            if (names.isNullOrEmpty()) return@observe

            // Clear saved cache data when the app language changes
            val savedLangCode = context?.let { DailyContentPrefs.getSavedLangCode(it) }
            val currentLangCode = Locale.getDefault().language
            
            // A stored language that differs from the device language, or no stored language
            // (null), clears the saved dailies and resets the version to 0. Any response version
            // above 0 then re-saves in the new language. E.g. saved "en", device "fr" gives 0.
            val currentSavedVersion = if (savedLangCode != currentLangCode) {
                getViewModel().clearSavedDailies()
                context?.let { DailyContentPrefs.setLastSavedVersionNum(it, 0) }
                0
            } else {
                savedVersionNum
            }

            // Each new name list registers the daily observers again. Removing the old ones first
            // leaves one observer per LiveData. Otherwise every emission would add another
            // observer that refills the views and saves the list again.
            getViewModel().dailyAyah.removeObservers(viewLifecycleOwner)
            getViewModel().altDailyAyah.removeObservers(viewLifecycleOwner)
            getViewModel().dailyHadith.removeObservers(viewLifecycleOwner)
            // All three binders compare against this same baseline, not against the version
            // another binder has just written.
            bindDailyAyah(names, currentSavedVersion)
            bindDailyDua(names, currentSavedVersion)
            bindDailyHadith(currentSavedVersion)
        }

        getViewModel().asmaelHousnaView.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                showAsmaelHousna(list)
            }
        }

        getBinding().mainContent.dailyAyahLayout.onClick { onDailyAyahLayoutClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.dailyHadithLayout.onClick { onDailyHadithLayoutClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.dailyDuaLayout.onClick { onDailyDuaLayoutClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.viewAllAyat.onClick { onViewAllAyatClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.viewAllHadith.onClick { onViewAllHadithClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.viewAllDua.onClick { onViewAllDuaClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.viewAllAsmaelHousna.onClick { onViewAllAsmaelClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.asmaelHousnaLayout.onClick { onAsmaelLayoutClick(mainAct, this@HomeFragment, it) }
        getBinding().mainContent.btnHomeSubscription.onClick { onSubscriptionClick(this@HomeFragment, it) }
    }

    /**
     * Throws when called outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private fun getBinding(): HomeBinding = binding!!
    private fun getViewModel() = viewModelLazy

    private fun shareDailyContent() {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed before
        // the title and body are fetched and stored.
        viewLifecycleOwner.lifecycleScope.launch {
            val prayerTimesModule = PrayerTimesModule
            val shareTitle = prayerTimesModule.fetchShareTitle()
            val shareBody = prayerTimesModule.fetchShareBody()
            DailyTextStore.save(requireContext(), shareTitle, shareBody)
        }
    }

    private fun openRamadanCalendar() {
        // The calendar is for the current city with its selected calculation method.
        viewLifecycleOwner.lifecycleScope.launch {
            // Opened with the application context so the database holds no reference to the
            // activity.
            val db = PtDatabase.getInstance(requireContext().applicationContext, GlobalScope)
            // The activity is addressed by a class-name string, so nothing here checks at compile
            // time that it exists. A missing current city or selected method sends a null extra.
            val intent = Intent().setClassName(requireContext(), "org.greenrobot.ramadancalendar.RamadanCalendarActivity")
                .putExtra("city_id", db.cityDao().getCurrentCity()?.id)
                .putExtra("calculate_method_id", db.calculationMethodDao().getSelectedMethod()?.id)
            startActivity(intent)
        }
    }

    private fun showAsmaelHousna(list: List<AsmaelHousnaModel>) {
        // One entry per day, cycling through the list
        val dayIndex = (System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)) % list.size
        val model = list[dayIndex.toInt()]

        getBinding().mainContent.arabicAsmaTv.text = model.arabic
        getBinding().mainContent.nameAsmaTv.text = model.name
        getBinding().mainContent.meaningAsmaTv.text = model.meaning
    }

    /**
     * Fills the ayah card from dailyAyah and, on a newer version, stores every ayah as a
     * SavedDaily of type "ayat".
     */
    private fun bindDailyAyah(surahNames: List<SurahTranslatedNameModel>, savedVersionNum: Int) {
        getViewModel().dailyAyah.observe(viewLifecycleOwner) { response ->
            val list = response?.data
            if (list.isNullOrEmpty()) return@observe

            // Pick a new random entry once per day
            val todayKey = DailyContentUtils.getTodayDateKey()
            val lastDate = DailyContentPrefs.getLastAyahDate(requireContext())
            // Only the first emission on a new date key draws a number, and later emissions and
            // restarts that day reuse it, so the card stays the same all day. nextInt(0, size)
            // yields 0 to size-1, e.g. 0 to 29 for 30 ayahs.
            if (todayKey != lastDate) {
                DailyContentPrefs.setAyahRandomNumber(requireContext(), Random.nextInt(0, list.size))
                DailyContentPrefs.setLastAyahDate(requireContext(), todayKey)
            }
            
            val rand = DailyContentPrefs.getAyahRandomNumber(requireContext())
            // Writes the chosen ayah into the three card views. The same helper is called with
            // null views in the loop below only for the array it returns.
            DailyContentUtils.populateAyahViews(
                ayahs = list,
                surahNames = surahNames,
                randomPosition = rand,
                tvArAyah = getBinding().mainContent.arabicAyahTv,
                tvEnall = getBinding().mainContent.translateAyaTv,
                btnSurahNumber = getBinding().mainContent.ayaSurahNameTv,
                delimeter = ",",
                toBeFetched = true
            )

            // Syncs only when the response version is strictly greater; an equal version saves
            // nothing.
            if (response.version_number > savedVersionNum) {
                for (model in list) {
                    // indexOf returns the first equal element's position, so equal entries each
                    // store the first one's text.
                    val index = list.indexOf(model)
                    val data = DailyContentUtils.populateAyahViews(list, surahNames, index, null, null, null, ",", true)
                    // The helper's returned entries 0 to 2 fill the record's first three fields;
                    // orEmpty turns a null entry into an empty string.
                    val daily = SavedDaily(data[0].orEmpty(), data[1].orEmpty(), data[2].orEmpty(), "ayat", false)
                    getViewModel().saveDaily(daily)
                }
                DailyContentPrefs.setLastSavedVersionNum(requireContext(), response.version_number)
                // Only this binder records the language code, which is the value the check in
                // onViewCreated compares with the device language.
                val savedLangCode = Locale.getDefault().language
                context?.let { DailyContentPrefs.setSavedLangCode(it, savedLangCode) }
            }
        }
    }

    /**
     * Same pattern as bindDailyAyah, but on altDailyAyah with its own date and random-number
     * prefs, a "-" delimiter, toBeFetched false and the record type "dua".
     */
    private fun bindDailyDua(surahNames: List<SurahTranslatedNameModel>, savedVersionNum: Int) {
        getViewModel().altDailyAyah.observe(viewLifecycleOwner) { response ->
            val list = response?.data
            if (list.isNullOrEmpty()) return@observe

            val todayKey = DailyContentUtils.getTodayDateKey()
            val lastDate = DailyContentPrefs.getLastDuaDate(requireContext())
            if (todayKey != lastDate) {
                DailyContentPrefs.setDuaRandomNumber(requireContext(), Random.nextInt(0, list.size))
                DailyContentPrefs.setLastDuaDate(requireContext(), todayKey)
            }
            
            val rand = DailyContentPrefs.getDuaRandomNumber(requireContext())
            DailyContentUtils.populateAyahViews(
                ayahs = list,
                surahNames = surahNames,
                randomPosition = rand,
                tvArAyah = getBinding().mainContent.arabicDuaTv,
                tvEnall = getBinding().mainContent.translateDuaTv,
                btnSurahNumber = getBinding().mainContent.duaSurahNameTv,
                delimeter = "-",
                toBeFetched = false
            )

            if (response.version_number > savedVersionNum) {
                for (model in list) {
                    val index = list.indexOf(model)
                    val data = DailyContentUtils.populateAyahViews(list, surahNames, index, null, null, null, "-", false)
                    val daily = SavedDaily(data[0].orEmpty(), data[1].orEmpty(), data[2].orEmpty(), "dua", false)
                    getViewModel().saveDaily(daily)
                }
                // The ayah and dua binders both write the last saved version, so whichever runs
                // later leaves its number in the prefs.
                DailyContentPrefs.setLastSavedVersionNum(requireContext(), response.version_number)
            }
        }
    }

    /**
     * Shows one hadith in the device language, or in English if none matches, and on a newer
     * version stores the filtered hadiths.
     */
    private fun bindDailyHadith(savedVersionNum: Int) {
        getViewModel().dailyHadith.observe(viewLifecycleOwner) { response ->
            val list = response?.data
            if (list.isNullOrEmpty()) return@observe

            val langCode = Locale.getDefault().language
            // Keeps only the entries whose lang_code equals the device language, e.g. "de" on a
            // German device.
            var list1 = ArrayList<DailyHadithModel>()
            for (o1 in list) {
                if (o1.lang_code == langCode) {
                    list1.add(o1)
                }
            }
            
            // Fall back to English when nothing matches the device language
            if (list1.isEmpty()) {
                list1 = ArrayList<DailyHadithModel>()
                for (o1 in list) {
                    if (o1.lang_code == "en") {
                        list1.add(o1)
                    }
                }
            }
            // Neither the device language nor English: no hadith to show.
            if (list1.isEmpty()) return@observe

            val todayKey = DailyContentUtils.getTodayDateKey()
            val lastDate = DailyContentPrefs.getLastHadithDate(requireContext())
            if (todayKey != lastDate) {
                // The day's number is drawn over the filtered list, not the full response.
                DailyContentPrefs.setHadithRandomNumber(requireContext(), Random.nextInt(0, list1.size))
                DailyContentPrefs.setLastHadithDate(requireContext(), todayKey)
            }
            
            val rand = DailyContentPrefs.getHadithRandomNumber(requireContext())
            // The modulo keeps a stored number in range when the filtered list is shorter than
            // when it was drawn, e.g. a stored 7 with 5 entries picks index 2.
            val hadith = list1[rand.toInt() % list1.size]
            getBinding().mainContent.arabicHadithTv.text = hadith.arabic

            // On an Arabic device the translation line repeats the Arabic text instead of the
            // hadith field.
            if (langCode == "ar") {
                getBinding().mainContent.translateHadithTv.text = hadith.arabic
            } else {
                getBinding().mainContent.translateHadithTv.text = hadith.hadith
            }

            getBinding().mainContent.hadithSurahNameTv.text = hadith.reference

            // Saves only the filtered entries, each using the same translation choice as the card.
            if (response.version_number > savedVersionNum) {
                for (model in list1) {
                    val translation = if (langCode == "ar") model.arabic else model.hadith
                    val dailyHadith = SavedDaily(model.arabic, translation, model.reference, "hadith", false)
                    getViewModel().saveDaily(dailyHadith)
                }
                DailyContentPrefs.setLastSavedVersionNum(requireContext(), response.version_number)
            }
        }
    }

    private fun setupLeftMenu() {
        // Hard cast: unlike the safe cast in onViewCreated, this throws if the host is not
        // MainActivity.
        val mainAct = activity as MainActivity

        getBinding().leftMenu.btnPro.onClick { onProClick(this@HomeFragment, it) }
        getBinding().leftMenu.prayerTimesNav.onClick { onPrayerTimesNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.islamicCallScreenNav.onClick { onIslamicCallNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.tasbeehCounterNav.onClick { onTasbeehNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.qiblaFinderNav.onClick { onQiblaNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.quranMajeedNav.onClick { onQuranNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.ramadanCalendarNav.onClick { onRamadanNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.islamicGuideNav.onClick { onIslamicGuideNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.ayatNav.onClick { onAyahNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.hadithNav.onClick { onHadithNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.elifbaNav.onClick { onElifbaNavClick(this@HomeFragment, mainAct, it) }
        getBinding().leftMenu.shareNav.onClick { onShareClick(this@HomeFragment, it) }
        getBinding().leftMenu.rateNav.onClick { onRateClick(this@HomeFragment, it) }
        getBinding().leftMenu.settingsNav.onClick { onSettingsNavClick(this@HomeFragment, it) }
    }

    /**
     * index is the grid position, so the when branches must follow the order of the list in
     * setupCategories (0 Quran through 8 Elifba). Any other index does nothing after the ad and
     * dialog. The action runs only inside the interstitial callback and then the rate dialog's
     * callback.
     */
    private fun navigateToHomeItem(index: Int) {
        val mainAct = activity as MainActivity
        mainAct.showMainInterstitial {
            (activity as MainActivity).showRateDialog {
                when (index) {
                    0 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_quran_majeed", null)
                        // requireActivity throws if the fragment is detached when the callback
                        // runs, whereas the context?.let branches below skip the launch instead.
                        QuranMajeedModule.open(requireActivity())
                    }
                    1 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_ramadan_calendar", null)
                        openRamadanCalendar()
                    }
                    2 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_qibla_finder", null)
                        context?.let { QiblaModule.startQiblaActivity(it) }
                    }
                    3 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_islamic_call_screen", null)
                        context?.let { IslamicCallScreenModule.launch(it) }
                    }
                    4 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_tasbeeh_counter", null)
                        context?.let { TasbeehModule.openActivity(it) }
                    }
                    5 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_islamic_guide", null)
                        PrayerWuduGuideModule.openActivity(requireActivity())
                    }
                    6 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_ayah", null)
                        val navController = findNavController()
                        // The two-id form comes from the imported navigate extension, taking the
                        // home destination and an action id.
                        navController.navigate(R.id.homeFragment, R.id.action_homeFragment_to_ayahFragment)
                    }
                    7 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_hadith", null)
                        val navController = findNavController()
                        navController.navigate(R.id.homeFragment, R.id.action_homeFragment_to_hadithFragment)
                    }
                    8 -> {
                        Analytics.getInstance(AppContext.context).logEvent("home_elifba", null)
                        context?.let { ElifbaModule.launch(it) }
                    }
                }
            }
        }
    }

    private fun setupCategories() {
        val list = listOf(
            CategoryModel(R.drawable.ic_home_quran, R.string.quran),
            CategoryModel(R.drawable.ic_home_ramadan_schedule, R.string.rm_cl_txt_rm_time_schedule),
            CategoryModel(R.drawable.ic_home_qibla_finder, R.string.qibla_finder),
            CategoryModel(R.drawable.ic_home_islamic_call_screen, R.string.islamic_call_screen),
            CategoryModel(R.drawable.ic_home_tasbeeh_counter, R.string.mn_tc_tasbeeh_counter),
            CategoryModel(R.drawable.ic_home_islamic_guide, R.string.islamic_guide),
            CategoryModel(R.drawable.ic_home_ayet, R.string.ayah),
            CategoryModel(R.drawable.ic_home_hadith, R.string.hadith),
            CategoryModel(R.drawable.ic_home_elifba, R.string.mn_elf_alifba)
        )

        // Three columns in a vertical staggered grid; with nine tiles that gives three rows.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        getBinding().mainContent.categoriesRv.setLayoutManager(layoutManager)
        
        // The adapter reports the tapped position, which becomes navigateToHomeItem's index.
        val adapter = CategoryAdapter(list) { position ->
            navigateToHomeItem(position)
        }
        getBinding().mainContent.categoriesRv.setAdapter(adapter)
    }

    /**
     * Click handlers kept in the companion take the fragment as a parameter and can still reach
     * its private members such as getBinding and openRamadanCalendar.
     */
    companion object {
        private fun onProClick(fragment: HomeFragment, view: View) {
            // The "left_menu" source string is passed to SubscriptionActivity; the top home button
            // passes "home_top_button" instead.
            fragment.startActivity(
                SubscriptionActivity.newIntent(
                    fragment.requireContext(),
                    "left_menu"
                )
            )
        }

        private fun onPrayerTimesNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            // The drawer closes at once, before the interstitial; the module opens only after both
            // the ad and rate-dialog callbacks.
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_prayer_times", null)
                    PrayerTimesModule.open(fragment.requireContext())
                }
            }
        }

        private fun onIslamicCallNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_islamic_call_screen", null)
                    fragment.context?.let { IslamicCallScreenModule.launch(it) }
                }
            }
        }

        private fun onTasbeehNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_tasbeeh_counter", null)
                    fragment.context?.let { TasbeehModule.openActivity(it) }
                }
            }
        }

        private fun onQiblaNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_qibla_finder", null)
                    fragment.context?.let { QiblaModule.startQiblaActivity(it) }
                }
            }
        }

        private fun onQuranNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_quran_majeed", null)
                    QuranMajeedModule.open(fragment.requireActivity())
                }
            }
        }

        private fun onRamadanNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_ramadan_calendar", null)
                    // Goes through openRamadanCalendar, so the activity starts only after the
                    // database lookups in the view's lifecycle scope.
                    fragment.openRamadanCalendar()
                }
            }
        }

        private fun onIslamicGuideNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_islamic_guide", null)
                    PrayerWuduGuideModule.openActivity(fragment.requireActivity())
                }
            }
        }

        private fun onAyahNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_ayah", null)
                    // Unlike the grid's Ayah tile, which uses the imported two-id navigate
                    // extension, this calls the NavController's own navigate with the action id
                    // alone.
                    fragment.findNavController().navigate(R.id.action_homeFragment_to_ayahFragment)
                }
            }
        }

        private fun onHadithNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_hadith", null)
                    fragment.findNavController().navigate(R.id.action_homeFragment_to_hadithFragment)
                }
            }
        }

        private fun onElifbaNavClick(fragment: HomeFragment, mainAct: MainActivity, view: View) {
            fragment.getBinding().drawerLayout.closeDrawers()
            mainAct.showMainInterstitial {
                mainAct.showRateDialog {
                    Analytics.getInstance(AppContext.context).logEvent("left_menu_elifba", null)
                    ElifbaModule.launch(fragment.requireContext())
                }
            }
        }

        private fun onShareClick(fragment: HomeFragment, view: View) {
            // Shares first and then closes the drawer, without an interstitial or rate dialog.
            ShareUtils.shareApp(fragment.context)
            fragment.getBinding().drawerLayout.closeDrawers()
        }

        private fun onRateClick(fragment: HomeFragment, view: View) {
            // The result callback is empty, so the rating outcome is ignored here.
            RateManager
                .show(fragment) { _, _, _ ->
                }
                .start(true)
            fragment.getBinding().drawerLayout.closeDrawers()
        }

        private fun onSettingsNavClick(fragment: HomeFragment, view: View) {
            // Settings opens without an interstitial or rate dialog and logs no analytics event.
            fragment.findNavController().navigate(R.id.action_homeFragment_to_settingsFragment)
            fragment.getBinding().drawerLayout.closeDrawers()
        }

        private fun onViewAllAyatClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            // View-all links show only the interstitial: no rate dialog and no analytics event,
            // and nothing happens when mainAct is null.
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                navController.navigate(R.id.homeFragment, R.id.ayahFragment)
            }
        }

        private fun onViewAllHadithClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                navController.navigate(R.id.homeFragment, R.id.hadithFragment)
            }
        }

        private fun onViewAllDuaClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                // Targets the duaFragment destination id rather than an action id.
                navController.navigate(R.id.homeFragment, R.id.duaFragment)
            }
        }

        private fun onViewAllAsmaelClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                // This view-all link and the names card below lead to the same destination.
                navController.navigate(R.id.homeFragment, R.id.action_homeFragment_to_asmaelHousnaFragment)
            }
        }

        private fun onAsmaelLayoutClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                navController.navigate(R.id.homeFragment, R.id.action_homeFragment_to_asmaelHousnaFragment)
            }
        }

        private fun onSubscriptionClick(fragment: HomeFragment, view: View) {
            // Tags the purchase screen with "home_top_button"; this button is visible only under
            // the condition set in onResume.
            fragment.startActivity(
                SubscriptionActivity.newIntent(
                    fragment.requireContext(),
                    "home_top_button"
                )
            )
        }

        private fun onDailyAyahLayoutClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            // Tapping the ayah card does the same as its view-all link: an interstitial, then
            // ayahFragment.
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                navController.navigate(R.id.homeFragment, R.id.ayahFragment)
            }
        }

        private fun onDailyHadithLayoutClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            // Same as the hadith view-all link.
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                navController.navigate(R.id.homeFragment, R.id.hadithFragment)
            }
        }

        private fun onDailyDuaLayoutClick(mainAct: MainActivity?, fragment: HomeFragment, view: View) {
            // Same as the dua view-all link.
            mainAct?.showMainInterstitial {
                val navController = fragment.findNavController()
                navController.navigate(R.id.homeFragment, R.id.duaFragment)
            }
        }
    }
}
