/*
 * Shows today's prayer times for the chosen city, highlights the current prayer period and counts
 * down to the next prayer. Data comes from HomeViewModel2's city, timesList and showcaseReady
 * LiveData. Each new times list goes through scheduleNextPrayer, which finds today's item by date
 * key, renders it, picks the next prayer and starts a CountDownTimer. That timer calls
 * scheduleNextPrayer again when it finishes or when the local date changes. A three-step GuideView
 * showcase runs until PrayerCache records it as displayed; meanwhile back presses are swallowed
 * and an outer VisibilityListener is told to show or hide this fragment. Each click shows an
 * interstitial first and then navigates, either inside PrayerTimesActivity's graph or through
 * PrayerTimesModule from other hosts.
 */
package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.AppStateUtils
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.R
import databinding.RemainingTimeBinding
import kotlinx.coroutines.launch
import app.model.CityFormatter
import model.NextPrayerInfo
import model.PrayerTimeItem
import org.greenrobot.prayertimes.PrayerTimesActivity
import utils.onClick
import app.prayer.support.AlarmScheduler
import app.prayer.support.HijriDateFormatter
import app.prayer.support.PrayerCache
import app.home.HomeViewModel2
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RemainingTimePhase2Fragment : Fragment() {

    /**
     * Scoped to the activity, so this state is shared with anything else in the same activity that
     * uses HomeViewModel2.
     */
    private val viewModel: HomeViewModel2 by activityViewModels()
    /**
     * Formats in the default time zone, so the keys compared with PrayerTimeItem.dateKey are local
     * calendar dates; Locale.US keeps the digits ASCII.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val dayTitleFormat = SimpleDateFormat("EEE, d MMMM", Locale.getDefault())
    /**
     * Pads the seconds field to two digits, e.g. 7 becomes "07".
     */
    private val twoDigitFormat = NumberFormat.getInstance().apply {
        minimumIntegerDigits = 2
    }

    /**
     * Target of the running countdown; stays null when no next prayer can be found, and then no
     * timer is started.
     */
    private var nextPrayer: NextPrayerInfo? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stops a second showcase for the life of this instance, while PrayerCache keeps the flag
     * beyond it.
     */
    private var showcaseShown = false
    private var _binding: RemainingTimeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the timer is cancelled when the view is destroyed.
     */
    private val binding get() = _binding!!

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Created disabled; showShowcase enables it so back presses do nothing while the guide is up,
     * and the last guide step disables it again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Ignore back press while the demo is being displayed
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RemainingTimeBinding.inflate(inflater, container, false)

        // The times layout's click opens PrayerTimesModule, so it and the open-module icon are
        // turned off when the host is already PrayerTimesActivity.
        if (context is PrayerTimesActivity) {
            binding.ivOpenModule.visibility = View.GONE
            binding.adhanTimesLayout.isEnabled = false
        } else {
            binding.ivOpenModule.visibility = View.VISIBLE
            binding.adhanTimesLayout.isEnabled = true
        }
        // Bound to the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cancelling here stops onTick from writing to the binding that was just cleared.
        cancelCountDown()
    }

    override fun onStart() {
        super.onStart()
        // Until the demo has been shown, the host is asked to reveal this fragment so the showcase
        // has targets on screen; a posted task hides it again after 10 seconds.
        if (!showcaseShown && !PrayerCache.isFeatureDemoDisplayed(requireContext())) {
            // let's make visible to show the showcase
            findVisibilityListener()?.setVisible(true)
            binding.root.postDelayed({ restoreVisibility(this) }, 10000)

        } else {
            // make invisible
            findVisibilityListener()?.setVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The showcase needs both a rendered city name and showcaseReady, so this observer and the
        // showcaseReady observer each check the other condition, and whichever arrives last starts
        // it.
        viewModel.city.observe(viewLifecycleOwner) { city ->
            if (city != null) {
                binding.cityName.text = city.let(CityFormatter::format)
                if (viewModel.showcaseReady.value == true) {
                    showShowcase()
                }
            }
        }

        viewModel.timesList.observe(viewLifecycleOwner) { prayers ->
            if (prayers != null) {
                scheduleNextPrayer(prayers)
                // Launched in the view's lifecycle scope, so it is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch { AlarmScheduler.ensureAlarmScheduled(requireContext()) }
            }
        }

        viewModel.showcaseReady.observe(viewLifecycleOwner) { ready ->
            if (ready == true) {
                val city = binding.cityName.text
                if (!city.isNullOrEmpty()) {
                    showShowcase()
                }
            }
        }

        binding.cityName.onClick { onCityClick(it) }
        binding.btnReminderSettings.onClick { onReminderSettingsClick(it) }
        binding.adhanTimesLayout.onClick { onAdhanTimesClick(it) }
        preloadInterstitial()
    }

    /**
     * Each click handler passes its navigation as the Runnable that showAd runs after the
     * interstitial.
     */
    private fun onCityClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showInterstitialThen { openCitySearch() }
    }

    private fun openCitySearch() {
        // Inside PrayerTimesActivity navigation stays in its graph. Other hosts go through
        // PrayerTimesModule.
        if (activity is PrayerTimesActivity) {
            findNavController().navigate(R.id.searchCityFragment)
        } else {
            PrayerTimesModule.open(requireContext(), PrayerTimesActivity.DESTINATION_CITY)
        }
    }

    private fun onReminderSettingsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showInterstitialThen { openReminderSettings() }
    }

    private fun openReminderSettings() {
        val activity = this.activity
        if (activity is PrayerTimesActivity) {
            // Navigation to the reminder screen happens only inside the callback given to
            // requestExactAlarm.
            activity.requestExactAlarm { navigateToReminder() }
        } else {
            PrayerTimesModule.open(requireContext(), PrayerTimesActivity.DESTINATION_REMINDER)
        }
    }

    private fun navigateToReminder() {
        findNavController().navigate(R.id.reminderFragment)
    }

    private fun onAdhanTimesClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showInterstitialThen { openPrayerTimes() }
    }

    private fun openPrayerTimes() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("home_prayer_times", null)
        PrayerTimesModule.open(requireContext())
    }

    private fun preloadInterstitial() {
        // Creates the ad ahead of time so that the later showAd calls can use it.
        PrayerTimesModule.instance.rcAdProvider.createAd(requireActivity())
    }

    private fun showInterstitialThen(action: Runnable) {
        PrayerTimesModule.instance.rcAdProvider
            .showAd("prayertimes_inters", requireActivity(), action)
    }

    private fun showShowcase() {
        // Returns early if AppStateUtils.isGone reports this fragment as gone.
        if (AppStateUtils.isGone(this)) return

        // Hides the host view even when the showcase is skipped below, which ends the reveal that
        // onStart began.
        findVisibilityListener()?.setVisible(false)

        if (showcaseShown) return
        if (PrayerCache.isFeatureDemoDisplayed(requireContext())) return
        showcaseShown = true

        // The guide listener runs after later dismissals, and it writes the displayed flag through
        // the application context.
        val appContext = requireContext().applicationContext

        val textFirst = getString(R.string.pt_ph2_showcase_text1)
        val textSecond = getString(R.string.pt_ph2_showcase_text2)
        val textThird = getString(R.string.pt_ph2_showcase_text3)

        val first = binding.cityName
        val second = binding.btnReminderSettings
        val third = binding.ivOpenModule
        val fragment = this

        // A single builder is retargeted for each step; the guide listener receives the view whose
        // guide was just dismissed.
        val builder = GuideView.Builder(requireContext())
            .setTargetView(first)
            .setContentText(textFirst)
            .setDismissType(DismissType.anywhere)

        builder
            .setGuideListener {
                // Chain: dismissing the city guide shows the reminder button's guide, that one
                // leads to the open-module icon, and dismissing any other target enables back
                // presses again, stores the flag and shows nothing more.
                if (it == first) {
                    builder.setTargetView(second)
                        .setContentText(textSecond)
                        .build()
                } else if (it == second) {
                    builder.setTargetView(third)
                        .setContentText(textThird)
                        .build()
                } else {
                    // mark as displayed
                    fragment.backPressedCallback.isEnabled = false
                    PrayerCache.setFeatureDemoDisplayed(appContext, true)
                    return@setGuideListener
                }
                // Runs only for the first two targets, because the final branch returns before
                // reaching it.
                builder.build().show()
            }
            .build()
            .show()

        // Enabled after the first guide is shown and kept on until the last step is dismissed.
        backPressedCallback.isEnabled = true
    }

    /**
     * Looks at the parent fragment first, then the activity; returns null if neither implements
     * VisibilityListener.
     */
    private fun findVisibilityListener(): VisibilityListener? {
        // parent fragment first, then the activity
        return parentFragment as? VisibilityListener
            ?: activity as? VisibilityListener
    }

    /**
     * Resets every row to the light color, then tints in the solid color the one period that has
     * already begun. At 13:00 with Dhuhr 12:30 and Asr 15:45, the first true test is current <
     * asrTime, so Dhuhr is highlighted; before Fajr the Isha row stays highlighted from the night
     * before.
     */
    private fun showPrayerTimes(prayers: PrayerTimeItem, time: Date) {
        binding.tvFajrTime.text = prayers.fajrTime
        binding.tvSunriseTime.text = prayers.sunriseTime
        binding.tvDhuhrTime.text = prayers.dhuhrTime
        binding.tvAsrTime.text = prayers.asrTime
        binding.tvMaghribTime.text = prayers.maghribTime
        binding.tvIshaaTime.text = prayers.ishaTime

        val lightColor = ContextCompat.getColor(requireContext(), R.color.pt_ph2_semilight_item)
        binding.tvFajrTime.tintTextView(lightColor)
        binding.tvFajrLabel.tintTextView(lightColor)
        binding.tvSunriseTime.tintTextView(lightColor)
        binding.tvSunriseLabel.tintTextView(lightColor)
        binding.tvDhuhrTime.tintTextView(lightColor)
        binding.tvDhuhrLabel.tintTextView(lightColor)
        binding.tvAsrTime.tintTextView(lightColor)
        binding.tvAsrLabel.tintTextView(lightColor)
        binding.tvMaghribTime.tintTextView(lightColor)
        binding.tvMaghribLabel.tintTextView(lightColor)
        binding.tvIshaaTime.tintTextView(lightColor)
        binding.tvIshaaLabel.tintTextView(lightColor)

        // Local midnight of the current day; milliseconds are not cleared here, unlike in
        // startOfDayMillis.
        val cal = Calendar.getInstance()
        cal.run {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val minMillis = TimeUnit.MINUTES.toMillis(1)
        // Example: fajrMinutes 300 gives midnight plus 300 × 60,000 ms, i.e. 05:00.
        val fajrTime = cal.timeInMillis + minMillis * prayers.fajrMinutes
        val sunriseTime = cal.timeInMillis + minMillis * prayers.sunriseMinutes
        val dhuhrTime = cal.timeInMillis + minMillis * prayers.dhuhrMinutes
        val asrTime = cal.timeInMillis + minMillis * prayers.asrMinutes
        val maghribTime = cal.timeInMillis + minMillis * prayers.maghribMinutes
        val ishaaTime = cal.timeInMillis + minMillis * prayers.ishaMinutes
        val current = time.time
        val solidColor = ContextCompat.getColor(requireContext(), R.color.pt_ph2_solid_item)

        if (current < fajrTime) {
            binding.tvIshaaTime.tintTextView(solidColor)
            binding.tvIshaaLabel.tintTextView(solidColor)

        } else if (current < sunriseTime) {
            binding.tvFajrTime.tintTextView(solidColor)
            binding.tvFajrLabel.tintTextView(solidColor)

        } else if (current < dhuhrTime) {
            binding.tvSunriseTime.tintTextView(solidColor)
            binding.tvSunriseLabel.tintTextView(solidColor)

        } else if (current < asrTime) {
            binding.tvDhuhrTime.tintTextView(solidColor)
            binding.tvDhuhrLabel.tintTextView(solidColor)

        } else if (current < maghribTime) {
            binding.tvAsrTime.tintTextView(solidColor)
            binding.tvAsrLabel.tintTextView(solidColor)

        } else if (current < ishaaTime) {
            binding.tvMaghribTime.tintTextView(solidColor)
            binding.tvMaghribLabel.tintTextView(solidColor)

        } else {
            binding.tvIshaaTime.tintTextView(solidColor)
            binding.tvIshaaLabel.tintTextView(solidColor)
        }
    }

    /**
     * Truncates the given date to local midnight, down to the millisecond.
     */
    private fun startOfDayMillis(date: Date): Long {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return cal.time.time
    }

    private fun atMinuteOffset(startOfDayMillis: Long, minutes: Int): Date {
        // The product is computed as an Int before it is added to the Long; a day's largest
        // minute, 1439, gives 86,340,000, which fits.
        return Date(startOfDayMillis + minutes * 60_000)
    }

    private fun scheduleNextPrayer(prayers: List<PrayerTimeItem>) {
        cancelCountDown()
        // A target from an earlier run would have passed, and a timer on it would finish at once.
        nextPrayer = null
        val now = Date()
        // With no item for today's local date nothing is rendered, nextPrayer stays null and no
        // timer starts.
        val today = prayers.firstOrNull { it.dateKey == isoDateFormat.format(now) }

        if (today != null) {
            viewModel.setTodayPrayers(today)

            showPrayerTimes(today, now)

            // today begin millis
            val startOfDay = startOfDayMillis(now)
            var nextPray: Date

            val fajrTime = atMinuteOffset(startOfDay, today.fajrMinutes)
            // Walks the day's times in order and takes the first one still later than now; a time
            // equal to now counts as passed.
            if (now < fajrTime) {
                // next: Fajr
                nextPrayer = NextPrayerInfo(R.string.pt_fajr, fajrTime)

            } else {
                nextPray = atMinuteOffset(startOfDay, today.sunriseMinutes)

                // no fajr time, find next: Sunrise
                if (now < nextPray) {
                    nextPrayer = NextPrayerInfo(R.string.pt_sunrise, nextPray)

                } else {
                    // no Sunrise, find next: Dhur
                    nextPray = atMinuteOffset(startOfDay, today.dhuhrMinutes)

                    if (now < nextPray) {
                        nextPrayer = NextPrayerInfo(R.string.pt_dhuhr, nextPray)

                    } else {
                        // then Asr
                        nextPray = atMinuteOffset(startOfDay, today.asrMinutes)

                        if (now < nextPray) {
                            nextPrayer = NextPrayerInfo(R.string.pt_asr, nextPray)

                        } else {
                            // Maghrib
                            nextPray = atMinuteOffset(startOfDay, today.maghribMinutes)

                            if (now < nextPray) {
                                nextPrayer = NextPrayerInfo(R.string.pt_maghrib, nextPray)

                            } else {
                                // Ishaa
                                nextPray = atMinuteOffset(startOfDay, today.ishaMinutes)
                                if (now < nextPray) {
                                    nextPrayer = NextPrayerInfo(R.string.pt_ishaa, nextPray)

                                } else {
                                    // finally Fajr tomorrow
                                    val tomorrow = prayers.firstOrNull {
                                        // Tomorrow's key is taken from now plus 24 hours, and its
                                        // Fajr offset is added to today's midnight plus one day.
                                        it.dateKey == isoDateFormat.format(
                                            Date(now.time + TimeUnit.DAYS.toMillis(1))
                                        )
                                    }

                                    // With no entry for tomorrow there is no target, so no timer
                                    // runs after Isha.
                                    if (tomorrow != null) {
                                        nextPray =
                                            atMinuteOffset(startOfDay + TimeUnit.DAYS.toMillis(1), tomorrow.fajrMinutes)
                                        nextPrayer = NextPrayerInfo(R.string.pt_fajr, nextPray)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        nextPrayer?.let { info ->
            viewModel.setNextPrayer(info)

            // let's show date
            showDate(now)

            // Always positive, because every branch above chose a time later than now.
            val duration = info.time.time - now.time

            countDownTimer = object : CountDownTimer(duration, 1000) {
                // The local date, so the change below is seen at local midnight.
                private val startDay = isoDateFormat.format(Date())

                override fun onTick(millisUntilFinished: Long) {
                    // formatElapsedTime takes seconds but is given whole minutes, so the text
                    // reads as hours:minutes; 5,400,000 ms remaining gives 90 and "01:30".
                    binding.tvRemainingMinutes.text = DateUtils.formatElapsedTime(
                        millisUntilFinished / 60_000
                    )
                    // Seconds within the current minute: 125,000 ms gives 125 % 60 = 5, shown as
                    // "05".
                    val seconds = millisUntilFinished / 1_000 % 60
                    // Uses context?. so the text becomes null, not a crash, if the fragment is
                    // detached.
                    binding.tvRemainingSeconds.text = context?.getString(
                        R.string.pt_ph2_remaining_time_seconds,
                        twoDigitFormat.format(seconds)
                    )

                    // After local midnight the day's list changes, so the schedule is rebuilt;
                    // scheduleNextPrayer cancels this timer before starting a new one.
                    if (startDay != isoDateFormat.format(Date())) {
                        viewModel.timesList.value?.let(::scheduleNextPrayer)
                    }
                }

                override fun onFinish() {
                    // By now the target time has passed, so the new run picks the next prayer from
                    // the latest list.
                    viewModel.timesList.value?.let(::scheduleNextPrayer)
                }
            }.apply { start() }
        }
    }

    /**
     * Sets the weekday and day title and the Hijri date for the given moment.
     */
    private fun showDate(date: Date) {
        binding.tvDayTitle.text = dayTitleFormat.format(date)
        binding.tvHijriDate.text = HijriDateFormatter.formatHijriDate(requireContext(), date)
    }

    /**
     * Also tints the compound drawables, skipping the null slots of the four-element array.
     */
    private fun TextView.tintTextView(color: Int) {
        setTextColor(color)
        compoundDrawables.forEach {
            it?.setTint(color)
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, which decides whether this fragment
     * is shown.
     */
    interface VisibilityListener {
        fun setVisible(isVisible: Boolean)
    }

    companion object {
        /**
         * Does nothing when neither the parent fragment nor the activity implements
         * VisibilityListener.
         */
        private fun restoreVisibility(fragment: RemainingTimePhase2Fragment) {
            val visibilityListener = fragment.findVisibilityListener()
            if (visibilityListener != null) {
                // let's hide after 10 seconds on start
                visibilityListener.setVisible(false)
            }
        }
    }
}
