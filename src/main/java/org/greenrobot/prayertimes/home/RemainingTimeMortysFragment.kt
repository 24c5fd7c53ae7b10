/*
 * Shows today's prayer times for the chosen city, highlights the current period's row and
 * background, and counts down each second to the next prayer. Data comes from the activity-scoped
 * HomeViewModel2. The city feeds the name label, and timesList drives refreshPrayerTimes, which
 * finds today's item by its date key, binds the rows, picks the next prayer, hands it back to the
 * view model and starts a CountDownTimer. That timer's finish, or a change of local date, runs the
 * refresh again. A two-step GuideView showcase runs until PrayerCache records it as displayed, and
 * blocks back presses while it is up. Click handlers pass through an interstitial ad before they
 * navigate.
 */
package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.AppStateUtils
import org.greenrobot.prayertimes.PrayerTimesModule
import utils.onClick
import core.ColorIds
import core.DrawableIds
import core.IdIds
import core.StringIds
import databinding.FragmentRemainingTimeMortysBinding
import kotlinx.coroutines.launch
import app.model.CityFormatter
import model.NextPrayerInfo
import model.PrayerTimeItem
import org.greenrobot.prayertimes.PrayerTimesActivity
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import app.prayer.support.AlarmScheduler
import app.prayer.support.HijriDateFormatter
import app.prayer.support.PrayerCache
import app.home.HomeViewModel2
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RemainingTimeMortysFragment : Fragment() {

    /**
     * Scoped to the activity, so the city, times list, showcase flag, today's prayers and next
     * prayer are shared with other fragments of the same activity.
     */
    private val viewModel: HomeViewModel2 by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentRemainingTimeMortysBinding? = null
    /**
     * Target of the running countdown. It stays null when today's item is missing, or when after
     * Isha tomorrow's item is missing.
     */
    private var nextPrayer: NextPrayerInfo? = null

    /**
     * At most one timer is kept; every refresh cancels the old one before it may create a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * An in-memory guard that stops a second start from this instance, since PrayerCache is only
     * written when the last showcase step is dismissed.
     */
    private var showcaseShown = false
    /**
     * A fixed locale keeps the key's digits the same whatever the device language, so keys compare
     * as plain strings.
     */
    private val dateKeyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val dayFormat = SimpleDateFormat("EEE, d MMMM", Locale.getDefault())
    /**
     * Pads the seconds to two digits: 7 becomes "07" and 30 stays "30".
     */
    private val numberFormat: NumberFormat = NumberFormat.getInstance().apply {
        minimumIntegerDigits = 2
    }
    private val binding get() = _binding!!

    /**
     * Starts disabled. It is enabled right after the showcase appears and disabled at its final
     * step, so back is blocked only during the showcase.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Swallows back presses while the showcase is shown.
        }
    }

    // ---------------------------------------------------------
    // LIFECYCLE
    // ---------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            FragmentRemainingTimeMortysBinding.inflate(inflater, container, false)
        // The back button is disabled when the host context is PrayerTimesActivity and enabled
        // under any other host.
        if (context is PrayerTimesActivity) {
            binding.backButton.isEnabled = false
        } else {
            binding.backButton.isEnabled = true
        }
        // Registered with viewLifecycleOwner, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backCallback)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        cancelCountdown()
    }

    override fun onStart() {
        super.onStart()
        // resolveHost's result is not used here. While the showcase is still pending it is also
        // called again 10 seconds later through the root view's message queue.
        if (!showcaseShown &&
            !PrayerCache.isFeatureDemoDisplayed(requireContext())
        ) {
            resolveHost()
            binding.root.postDelayed({ resolveHost() }, 10_000)
        } else {
            resolveHost()
        }
    }

    // ---------------------------------------------------------
    // VIEW INITIALIZATION
    // ---------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null cities are ignored. Once the label is filled, the showcase is attempted if
        // readiness was already signalled, which covers readiness arriving before the city.
        viewModel.city.observe(viewLifecycleOwner) { city ->
            if (city == null) return@observe
            binding.cityName.text =
                CityFormatter.format(city)
            viewModel.showcaseReady
                .takeIf { it.value == true }
                ?.let { showIntroShowcase() }
        }
        // Each new list rebuilds the rows and the countdown, then makes sure the alarm is
        // scheduled in a coroutine tied to the view's lifecycle.
        viewModel.timesList.observe(viewLifecycleOwner) { items ->
            if (items == null) return@observe
            refreshPrayerTimes(items)
            viewLifecycleOwner.lifecycleScope.launch {
                AlarmScheduler.ensureAlarmScheduled(requireContext())
            }
        }
        // Covers the other order, readiness arriving after the city label is set. Both paths lead
        // to showIntroShowcase, whose guards start it once.
        viewModel.showcaseReady.observe(viewLifecycleOwner) { ready ->
            if (ready == true && binding.cityName.text.isNullOrEmpty().not()) {
                showIntroShowcase()
            }
        }

        binding.cityName.onClick { onCityNameClick() }
        binding.btnReminderSettings.onClick { onReminderSettingsClick() }
        // Creates the ad when the view is set up, so later click handlers can call showAd on it.
        initAds()
    }

    // ---------------------------------------------------------
    // COUNTDOWN
    // ---------------------------------------------------------

    private fun cancelCountdown() {
        // The null-safe call makes this a no-op when no timer exists, so it can be called
        // repeatedly.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // ---------------------------------------------------------
    // SHOWCASE
    // ---------------------------------------------------------

    private fun showIntroShowcase() {
        if (AppStateUtils.isGone(this)) return

        resolveHost()
        // Skips the showcase if this instance already started it or PrayerCache says it was
        // displayed before.
        if (showcaseShown ||
            PrayerCache.isFeatureDemoDisplayed(requireContext())
        ) return

        // Set before anything is shown, so a second observer firing during setup cannot start a
        // second showcase.
        showcaseShown = true
        // The application context is captured for the final PrayerCache write, which runs later
        // from the listener.
        val context = requireContext().applicationContext

        val title = getString(StringIds.pt_ph2_showcase_text1)
        val description = getString(StringIds.pt_ph2_showcase_text2)

        val cityName = binding.cityName
        val btnReminderSettings = binding.btnReminderSettings

        // Step one targets the city label, and a touch anywhere dismisses it.
        val showcase = GuideView.Builder(requireContext())
            .setTargetView(cityName)
            .setContentText(title)
            .setDismissType(DismissType.anywhere)

        showcase
            .setGuideListener {
                // The listener receives the view whose guide was dismissed. After the city label,
                // the same builder is retargeted to the reminder button and shown. Dismissing that
                // second guide lands in the else branch, which ends the showcase.
                if (it == cityName) {
                    // ---- Second step: reminder button ----
                    showcase.setTargetView(btnReminderSettings)
                        .setContentText(description)
                        .build()

                    showcase.build().show()
                } else {
                    // ---- Showcase finished ----
                    backCallback.isEnabled = false
                    PrayerCache
                        .setFeatureDemoDisplayed(context, true)
                }
            }
            .build()
            .show()
        // Enabled after show() so back stays blocked until the final step turns it off.
        backCallback.isEnabled = true
    }

    // ---------------------------------------------------------
    // DATA REFRESH
    // ---------------------------------------------------------

    private fun refreshPrayerTimes(result: List<PrayerTimeItem>) {
        cancelCountdown()
        // A target from an earlier run would have passed, and a timer on it would finish at once.
        nextPrayer = null
        // One timestamp serves the item lookup, row highlighting, next-prayer choice and timer
        // length, so they all agree.
        val now = Date()
        // Today's item
        val todayKey = dateKeyFormat.format(now)
        // The stored dateKey is yyyy-MM-dd in ASCII digits, as this key is in every locale.
        val item = result.find { it.dateKey == todayKey }

        if (item != null) {
            viewModel.setTodayPrayers(item)
            bindPrayerTimes(item, now)
            // Next prayer today
            val base = startOfDay(now)
            val fajrTime = dateAtMinuteOffset(base, item.fajrMinutes)
            if (now < fajrTime) {
                nextPrayer = NextPrayerInfo(StringIds.pt_fajr, fajrTime)

            } else {
                val sunriseTime = dateAtMinuteOffset(base, item.sunriseMinutes)
                if (now < sunriseTime) {
                    nextPrayer = NextPrayerInfo(StringIds.pt_sunrise, sunriseTime)

                } else {
                    val dhuhrTime = dateAtMinuteOffset(base, item.dhuhrMinutes)
                    if (now < dhuhrTime) {
                        nextPrayer = NextPrayerInfo(StringIds.pt_dhuhr, dhuhrTime)

                    } else {
                        val asrTime = dateAtMinuteOffset(base, item.asrMinutes)
                        if (now < asrTime) {
                            nextPrayer = NextPrayerInfo(StringIds.pt_asr, asrTime)

                        } else {
                            val maghribTime = dateAtMinuteOffset(base, item.maghribMinutes)
                            if (now < maghribTime) {
                                nextPrayer = NextPrayerInfo(StringIds.pt_maghrib, maghribTime)

                            } else {
                                val ishaTime = dateAtMinuteOffset(base, item.ishaMinutes)
                                if (now < ishaTime) {
                                    nextPrayer = NextPrayerInfo(StringIds.pt_ishaa, ishaTime)

                                } else {
                                    // After Isha the target is tomorrow's Fajr, taken from
                                    // tomorrow's item and offset from tomorrow's midnight. If that
                                    // item is absent, there is no countdown.
                                    val tomorrowKey = dateKeyFormat.format(
                                        Date(now.time + TimeUnit.DAYS.toMillis(1))
                                    )
                                    result.find { it.dateKey == tomorrowKey }?.let {
                                        nextPrayer = NextPrayerInfo(
                                            StringIds.pt_fajr,
                                            dateAtMinuteOffset(
                                                base
                                                        + TimeUnit.DAYS.toMillis(1),
                                                it.fajrMinutes
                                            )
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // With no target, no timer starts, the view model's next prayer is not updated, and the
        // date labels keep their previous text.
        nextPrayer?.let { next ->
            viewModel.setNextPrayer(next)
            // Update countdown UI
            updateDate(now)
            // The timer runs for the milliseconds left until the target and ticks every 1000 ms.
            countDownTimer = object : CountDownTimer(
                next.time.time - now.time,
                1000
            ) {
                // The local date, so the rollover check below fires when the local date changes.
                private val startDay = dateKeyFormat.format(Date())
                override fun onTick(millisUntilFinished: Long) {
                    // formatElapsedTime reads its argument as seconds, so passing whole minutes
                    // prints hours:minutes. For example, 7,530,000 ms gives 125 minutes, which
                    // prints "02:05", meaning 2 h 5 min.
                    binding.minutesText.text = DateUtils.formatElapsedTime(
                        millisUntilFinished / 60_000
                    )
                    // The seconds left within the current minute: 7,530,000 ms is 7530 s, and 7530
                    // % 60 is 30.
                    val seconds = numberFormat.format(
                        (millisUntilFinished / 1_000 % 60)
                    )
                    // context is null once the fragment is detached; getString is then skipped and
                    // the text is set to null.
                    binding.secondsText.text =
                        context?.getString(StringIds.pt_ph2_remaining_time_seconds, seconds)
                    // Checked on every tick. A refresh replaces this timer, so the date change is
                    // handled once.
                    if (startDay != dateKeyFormat.format(Date())) {
                        // Refresh when the day changes
                        viewModel.timesList.value?.let { refreshPrayerTimes(it) }
                    }
                }

                // At the target time the refresh picks the following prayer from the latest list
                // held by the view model.
                override fun onFinish() {
                    viewModel.timesList.value?.let { refreshPrayerTimes(it) }
                }
            }
            countDownTimer?.start()
        }

    }

    // ---------------------------------------------------------
    // UI BINDING
    // ---------------------------------------------------------

    private fun bindPrayerTimes(item: PrayerTimeItem, now: Date) {
        // Every row is reset first, then exactly one row is highlighted.
        val ui = binding
        ui.tvFajrTime.text = item.fajrTime
        ui.tvSunriseTime.text = item.sunriseTime
        ui.tvDhuhrTime.text = item.dhuhrTime
        ui.tvAsrTime.text = item.asrTime
        ui.tvMaghribTime.text = item.maghribTime
        ui.tvIshaaTime.text = item.ishaTime

        val defaultTextColor = ContextCompat.getColor(requireContext(), ColorIds.pt_ph3_dark_blue)

        resetRowStyle(ui.tvFajrTime, ui.tvFajrLabel, defaultTextColor, ui.fajrLayout)
        resetRowStyle(ui.tvSunriseTime, ui.tvSunriseLabel, defaultTextColor, ui.sunriseLayout)
        resetRowStyle(ui.tvDhuhrTime, ui.tvDhuhrLabel, defaultTextColor, ui.dhuhrLayout)
        resetRowStyle(ui.tvAsrTime, ui.tvAsrLabel, defaultTextColor, ui.asrLayout)
        resetRowStyle(ui.tvMaghribTime, ui.tvMaghribLabel, defaultTextColor, ui.maghribLayout)
        resetRowStyle(ui.tvIshaaTime, ui.tvIshaaLabel, defaultTextColor, ui.ishaaLayout)

        // The same midnight-plus-offset scheme as refreshPrayerTimes, built from the current
        // clock.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val minuteMillis = TimeUnit.MINUTES.toMillis(1)
        val fajrTime = calendar.timeInMillis + item.fajrMinutes * minuteMillis
        val sunriseTime = calendar.timeInMillis + item.sunriseMinutes * minuteMillis
        val dhuhrTime = calendar.timeInMillis + item.dhuhrMinutes * minuteMillis
        val asrTime = calendar.timeInMillis + item.asrMinutes * minuteMillis
        val maghribTime = calendar.timeInMillis + item.maghribMinutes * minuteMillis
        val ishaTime = calendar.timeInMillis + item.ishaMinutes * minuteMillis
        val time = now.time
        val highlightedTextColor = ContextCompat.getColor(requireContext(), ColorIds.pt_white)

        // The highlighted row is the period that has already begun. Before Fajr that is still the
        // night, so the Isha row and background are used. Example: at 14:00, between Dhuhr and
        // Asr, the Dhuhr row is highlighted.
        when {
            time < fajrTime -> {
                ui.homeBackground.setImageResource(DrawableIds.pt_ma_home_isha_bg)
                highlightSelectedRow(ui.tvIshaaTime, ui.tvIshaaLabel, highlightedTextColor, ui.ishaaLayout)
            }

            time < sunriseTime -> {
                ui.homeBackground.setImageResource(DrawableIds.pt_ma_home_fajr_bg)
                highlightSelectedRow(ui.tvFajrTime, ui.tvFajrLabel, highlightedTextColor, ui.fajrLayout)
            }

            time < dhuhrTime -> {
                ui.homeBackground.setImageResource(DrawableIds.pt_ma_home_sunrise_bg)
                highlightSelectedRow(ui.tvSunriseTime, ui.tvSunriseLabel, highlightedTextColor, ui.sunriseLayout)
            }

            time < asrTime -> {
                ui.homeBackground.setImageResource(DrawableIds.pt_ma_home_dhuhr_bg)
                highlightSelectedRow(ui.tvDhuhrTime, ui.tvDhuhrLabel, highlightedTextColor, ui.dhuhrLayout)
            }

            time < maghribTime -> {
                ui.homeBackground.setImageResource(DrawableIds.pt_ma_home_asr_bg)
                highlightSelectedRow(ui.tvAsrTime, ui.tvAsrLabel, highlightedTextColor, ui.asrLayout)
            }

            time < ishaTime -> {
                ui.homeBackground.setImageResource(DrawableIds.pt_ma_home_maghrib_bg)
                highlightSelectedRow(ui.tvMaghribTime, ui.tvMaghribLabel, highlightedTextColor, ui.maghribLayout)
            }

            else -> {
                ui.homeBackground.setImageResource(DrawableIds.pt_ma_home_isha_bg)
                highlightSelectedRow(ui.tvIshaaTime, ui.tvIshaaLabel, highlightedTextColor, ui.ishaaLayout)
            }
        }
    }

    /**
     * Restores a row to the unselected look: default text colour, normal background and 16 dp
     * padding top and bottom.
     */
    private fun resetRowStyle(
        timeView: TextView,
        labelView: TextView,
        nameColor: Int,
        layout: LinearLayout,
    ) {
        timeView.setTextColor(nameColor)
        labelView.setTextColor(nameColor)
        layout.setBackgroundResource(DrawableIds.pt_ph3_pray_times_bg)
        val verticalPadding = AppStateUtils.dpToPx(requireContext(), 16)
        layout.setPadding(0, verticalPadding, 0, verticalPadding)
    }

    /**
     * Marks a row as selected: white text, the selected background, 16 dp top padding and 32 dp
     * bottom padding.
     */
    private fun highlightSelectedRow(
        timeView: TextView,
        labelView: TextView,
        highlightedTextColor: Int,
        layout: LinearLayout,
    ) {
        timeView.setTextColor(highlightedTextColor)
        labelView.setTextColor(highlightedTextColor)
        layout.setBackgroundResource(DrawableIds.pt_ph3_pray_times_selected_bg)
        val topPadding = AppStateUtils.dpToPx(requireContext(), 16)
        val bottomPadding = AppStateUtils.dpToPx(requireContext(), 32)
        layout.setPadding(0, topPadding, 0, bottomPadding)
    }

    /**
     * The Gregorian line uses the device locale, and the Hijri line is formatted by
     * HijriDateFormatter for the same instant.
     */
    private fun updateDate(time: Date) {
        binding.gregorianDate.text = dayFormat.format(time)
        binding.hijriDate.text = HijriDateFormatter
            .formatHijriDate(requireContext(), time)
    }

    // ---------------------------------------------------------
    // CLICK HANDLERS
    // ---------------------------------------------------------

    private fun onCityNameClick() = showInterstitialThen {
        // Inside PrayerTimesActivity the nav graph is used; other hosts go through PrayerTimesModule.
        if (activity is PrayerTimesActivity) {
            findNavController().navigate(IdIds.mortysSearchCityFragment)
        } else {
            PrayerTimesModule.open(requireContext(), PrayerTimesActivity.DESTINATION_CITY_MORTYS)
        }
    }

    /**
     * Inside PrayerTimesActivity, navigation runs in the callback passed to requestExactAlarm;
     * other hosts open the module at the reminder destination.
     */
    private fun onReminderSettingsClick() = showInterstitialThen {
        if (activity is PrayerTimesActivity) {
            (activity as PrayerTimesActivity).requestExactAlarm { navigateToReminders() }
        } else {
            PrayerTimesModule.open(requireContext(), PrayerTimesActivity.DESTINATION_MORTYS_REMINDER)
        }
    }

    /**
     * Only reached through PrayerTimesActivity, whose navigation graph holds this destination.
     */
    private fun navigateToReminders() {
        findNavController().navigate(IdIds.mortysReminderFragment)
    }

    // ---------------------------------------------------------
    // AD
    // ---------------------------------------------------------

    private fun showInterstitialThen(runnable: Runnable) {
        PrayerTimesModule.instance.rcAdProvider.showAd(
            "prayertimes_inters", requireActivity(), runnable
        )
    }

    private fun initAds() {
        PrayerTimesModule.instance.rcAdProvider.createAd(requireActivity())
    }

    /**
     * Returns local midnight with milliseconds cleared, so minute offsets added to it land on
     * exact minute boundaries.
     */
    private fun startOfDay(now: Date): Long {
        val c = Calendar.getInstance().apply {
            time = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return c.timeInMillis
    }

    // ---------------------------------------------------------
    // HELPERS
    // ---------------------------------------------------------
    private fun dateAtMinuteOffset(base: Long, minutes: Int): Date {
        return Date(base + minutes * 60_000)
    }

    /**
     * A marker with no members, used only by the type checks in resolveHost.
     */
    interface ParentHost

    /**
     * Prefers the parent fragment over the activity and returns null when neither implements the
     * marker.
     */
    private fun resolveHost(): ParentHost? {
        val parent = parentFragment
        if (parent is ParentHost) return parent
        if (activity is ParentHost) return activity as ParentHost
        return null
    }
}
