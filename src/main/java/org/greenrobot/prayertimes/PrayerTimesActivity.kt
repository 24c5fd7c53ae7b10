/*
 * Hosts the prayer-times screens in one navigation host and keeps a shared header in step with
 * whichever screen is current. onCreate inflates the binding first, then setupNavController builds
 * the graph with a start screen chosen from the START_DESTINATION_KEY extra, then setupViews fills
 * the date and click handlers. Each destination change resets the header to its defaults, then
 * adjusts the title and visibility for that screen. requestExactAlarm runs an action at once when
 * exact alarms are allowed; otherwise it parks the action and opens system settings, and runs it
 * on return if permission was granted.
 */
package org.greenrobot.prayertimes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import databinding.ActivityPrayerTimesBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.ads.AlarmScheduler
import app.ads.AppStateUtils

class PrayerTimesActivity : AppCompatActivity() {
    /**
     * Registered as a field initialiser so it exists before the activity starts. The result code
     * is not read; permission is checked again instead. If it is still denied, the parked action
     * does not run and a toast explains why.
     */
    private val exactAlarmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (AlarmScheduler.canScheduleExactAlarms(this)) {
                pendingAction?.run()
            } else {
                Toast.makeText(
                    this,
                    R.string.pt_schedule_exact_alarm_perm_required,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    private lateinit var binding: ActivityPrayerTimesBinding
    private lateinit var navController: NavController

    /**
     * Written by requestExactAlarm and read only by exactAlarmLauncher's callback.
     */
    private var pendingAction: Runnable? = null
    private val startDestinationRes: Int
        get() {
            // A missing or unrecognised extra falls back to homeFragment; for example,
            // DESTINATION_REMINDER gives reminderFragment.
            return when (intent?.getStringExtra(START_DESTINATION_KEY)) {
                DESTINATION_CITY -> R.id.searchCityFragment

                DESTINATION_REMINDER -> R.id.reminderFragment

                DESTINATION_CITY_MORTYS -> R.id.mortysSearchCityFragment

                DESTINATION_MORTYS_HOME -> R.id.mortysHomeFragment

                DESTINATION_MORTYS_REMINDER -> R.id.mortysReminderFragment

                else -> R.id.homeFragment
            }
        }


    private fun setupViews() {
        // Formatted once with the device locale when the activity is created, so the date does not
        // change while the screen stays open.
        val dateStr = SimpleDateFormat(
            "dd.MM.yyyy", Locale.getDefault()
        ).format(Calendar.getInstance().time)
        binding.tvDate.text = dateStr
        binding.btnBack.setOnClickListener { v ->
            onBackClicked(
                v
            )
        }
        binding.btnHeaderBack.setOnClickListener { v ->
            onHeaderBackClicked(
                v
            )
        }
        binding.btnReminder.setOnClickListener { v ->
            onReminderButtonClicked(
                v
            )
        }
    }

    private fun onBackClicked(v: View) {
        // Routed through the dispatcher rather than finish(), so any registered back callbacks
        // handle the press first.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onHeaderBackClicked(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onReminderButtonClicked(v: View) {
        // Opens mortysReminderFragment from any screen; onDestinationChanged then hides the
        // reminder button and the date.
        Navigation.findNavController(
            this,
            R.id.pt_nav_host_fragment
        ).navigate(R.id.mortysReminderFragment)
    }

    private fun setupNavController() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.pt_nav_host_fragment) as NavHostFragment
        val navGraph =
            // aapt 1 has no navigation resource type, so the graph is an xml resource.
            navHostFragment.navController.navInflater.inflate(R.xml.pt_navigation)
        // Set before the graph is assigned, because assigning the graph navigates to its start
        // destination straight away.
        navGraph.setStartDestination(startDestinationRes)
        navHostFragment.navController.graph = navGraph
        navController = navHostFragment.navController
        // The listener is also called at once for the current destination, so the header already
        // matches the start screen when setupViews runs.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            onDestinationChanged(
                controller,
                destination,
                arguments
            )
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Defaults are restored on every change because the branches below only override them;
        // otherwise settings from the previous screen would carry over. For example, going back
        // from mortysSearchCityFragment to homeFragment restores the standard toolbar, the
        // pt_title_prayer_times title, and a visible reminder button and date.
        binding.layoutToolbar.visibility = View.VISIBLE
        binding.layoutMortysToolbar.visibility = View.GONE
        var titleResId = R.string.pt_title_prayer_times
        binding.btnReminder.visibility = View.VISIBLE
        binding.tvDate.visibility = View.VISIBLE
        if (destination.id == R.id.searchCityFragment) {
            titleResId = R.string.pt_add_city
        } else if (destination.id == R.id.reminderFragment) {
            titleResId = R.string.pt_reminder
        } else if (destination.id == R.id.calculationMethodFragment) {
            titleResId = R.string.pt_calculation_method
        } else if (destination.id == R.id.adhanSoundFragment) {
            titleResId = R.string.pt_adhan_sound
        } else if (destination.id == R.id.mortysHomeFragment) {
            // This screen keeps the default title but shows it in the alternate toolbar.
            showMainTitle()
        } else if (destination.id == R.id.mortysReminderFragment) {
            titleResId = R.string.pt_reminder
            showMainTitle()
            binding.btnReminder.visibility = View.INVISIBLE
            binding.tvDate.visibility = View.INVISIBLE
        } else if (destination.id == R.id.mortysSearchCityFragment) {
            titleResId = R.string.pt_search_city
            showMainTitle()
            binding.btnReminder.visibility = View.INVISIBLE
            binding.tvDate.visibility = View.INVISIBLE
        }
        // Both toolbars get the title, so whichever one is visible is up to date.
        binding.tvTitle.setText(titleResId)
        binding.tvMortysTitle.setText(titleResId)
    }

    private fun showMainTitle() {
        binding.layoutMortysToolbar.visibility = View.VISIBLE
        binding.layoutToolbar.visibility = View.GONE
    }

    fun requestExactAlarm(action: Runnable?) {
        if (AlarmScheduler.canScheduleExactAlarms(this)) {
            action?.run()
        } else {
            // Parked rather than run; a null action means nothing runs when the user returns.
            pendingAction = action
            AppStateUtils.onExternalActivityLaunch()
            exactAlarmLauncher.launch(
                Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupNavController, whose listener writes to binding views
        // as soon as it is added.
        binding = ActivityPrayerTimesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavController()
        setupViews()
    }

    companion object {
        const val START_DESTINATION_KEY: String = "start_destination"
        const val DESTINATION_CITY: String = "destination_city"
        const val DESTINATION_REMINDER: String = "destination_reminder"
        const val DESTINATION_CITY_MORTYS: String = "destination_city_mortys"
        const val DESTINATION_MORTYS_HOME: String = "destination_mortys_home"
        const val DESTINATION_MORTYS_REMINDER: String = "destination_mortys_reminder"
    }
}
