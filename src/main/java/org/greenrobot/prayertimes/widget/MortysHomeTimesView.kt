/*
 * A compound view that shows six daily prayer times, each with an on/off switch and a "minutes
 * before" reminder label. `setPrayerTimes` fills in the times and gives a background to the row
 * whose interval holds the current moment. It also colours the next upcoming entry white.
 * `bindReminder` loads the switch states and labels from a `ReminderEntity` and wires the label
 * popups, while `bindToggleListeners` and `clearToggleListeners` attach and detach the switch
 * listeners. Every change writes into the same entity object and passes the whole entity to
 * `updateReminder`, so setting a switch's `isChecked` while its listener is attached also saves.
 */
package org.greenrobot.prayertimes.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import resources.ColorIds
import resources.DrawableIds
import resources.IdIds
import resources.MenuIds
import resources.StringIds
import entity.ReminderEntity
import databinding.WidgetBinding
import model.PrayerTimeItem
import viewmodel.ReminderViewModel
import java.util.Calendar

class MortysHomeTimesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned once in `init`, so it is set before any method of this view can run.
     */
    lateinit var binding: WidgetBinding

    init {
        // The binding is inflated without a parent and then attached by `addView`, so its root
        // becomes the only child this view adds itself.
        binding =
            WidgetBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }


    // Highlights the first view and dims the others
    private fun applyLabelColors(
        l1: TextView,
        l2: TextView,
        l3: TextView,
        l4: TextView,
        l5: TextView,
        l6: TextView
    ) {
        // The first argument gets white and the other five get the dark colour, so callers pass
        // the entry to emphasise first; the order of the rest makes no difference.
        l1.setTextColor(ContextCompat.getColor(context, ColorIds.pt_white))
        l2.setTextColor(ContextCompat.getColor(context, ColorIds.pt_ph3_dark_black))
        l3.setTextColor(ContextCompat.getColor(context, ColorIds.pt_ph3_dark_black))
        l4.setTextColor(ContextCompat.getColor(context, ColorIds.pt_ph3_dark_black))
        l5.setTextColor(ContextCompat.getColor(context, ColorIds.pt_ph3_dark_black))
        l6.setTextColor(ContextCompat.getColor(context, ColorIds.pt_ph3_dark_black))
    }

    /**
     * Maps a stored minute count to its label resource; any value other than 5, 15, 30 or 45, such
     * as 0 or 20, shows the "don't remind" text.
     */
    private fun snoozeLabel(minutes: Int) =
        when (minutes) {
            5 -> StringIds.pt_5_min_before
            15 -> StringIds.pt_15_min_before
            30 -> StringIds.pt_30_min_before
            45 -> StringIds.pt_45_min_before
            else -> StringIds.pt_dont_remind
        }

    /**
     * All six listeners capture the same entity and view model; only the setter lambda differs,
     * choosing which `...Before` field a menu choice writes.
     */
    private fun bindSnoozeClicks(rem: ReminderEntity, vm: ReminderViewModel) {

        // The clicked view is used as the popup's anchor, so the menu opens next to the label that
        // was tapped.
        binding.fajrReminder.setOnClickListener { v ->
            showSnoozeMenu(v as TextView, rem, vm) { rem.fajrBefore = it }
        }
        binding.sunRiseReminder.setOnClickListener { v ->
            showSnoozeMenu(v as TextView, rem, vm) { rem.sunriseBefore = it }
        }
        binding.dhuhrReminder.setOnClickListener { v ->
            showSnoozeMenu(v as TextView, rem, vm) { rem.dhuhrBefore = it }
        }
        binding.asrReminder.setOnClickListener { v ->
            showSnoozeMenu(v as TextView, rem, vm) { rem.asrBefore = it }
        }
        binding.maghribReminder.setOnClickListener { v ->
            showSnoozeMenu(v as TextView, rem, vm) { rem.maghribBefore = it }
        }
        binding.ishaaReminder.setOnClickListener { v ->
            showSnoozeMenu(v as TextView, rem, vm) { rem.ishaaBefore = it }
        }
    }


    /**
     * Builds a fresh popup on each tap; the chosen item is turned into a minute count, handed to
     * the setter, and then the whole entity is saved.
     */
    private fun showSnoozeMenu(
        anchor: TextView,
        rem: ReminderEntity,
        vm: ReminderViewModel,
        setter: (Int) -> Unit
    ) {
        val popup = PopupMenu(anchor.context, anchor)
        popup.menuInflater.inflate(MenuIds.pt_menu_snooze, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            val m = when (item.itemId) {
                // Item ids map to the same values that `snoozeLabel` recognises; any other id
                // gives 0, which `snoozeLabel` shows as "don't remind".
                IdIds._5min -> 5
                IdIds._15min -> 15
                IdIds._30min -> 30
                IdIds._45min -> 45
                else -> 0
            }
            // The label's text is not changed here; it only reflects the new value the next time
            // `bindReminder` runs.
            setter(m)   // update correct field
            vm.updateReminder(rem)
            // Returning true reports the menu click as handled.
            true
        }
        popup.show()
    }


    /**
     * Each switch writes its checked state into the matching `...Enabled` field and saves the
     * entity at once, so any later programmatic change to `isChecked` also triggers a save.
     */
    fun bindToggleListeners(reminderEntity: ReminderEntity, viewModel: ReminderViewModel) {

        binding.fajrSwitch.setOnCheckedChangeListener { _, v ->

            reminderEntity.fajrEnabled = v
            viewModel.updateReminder(reminderEntity)

        }

        binding.sunRiseSwitch.setOnCheckedChangeListener { _, v ->
            reminderEntity.sunriseEnabled = v; viewModel.updateReminder(reminderEntity)
        }
        binding.dhuhrSwitch.setOnCheckedChangeListener { _, v ->
            reminderEntity.dhuhrEnabled = v; viewModel.updateReminder(reminderEntity)
        }
        binding.asrSwitch.setOnCheckedChangeListener { _, v ->
            reminderEntity.asrEnabled = v; viewModel.updateReminder(reminderEntity)
        }
        binding.maghribSwitch.setOnCheckedChangeListener { _, v ->
            reminderEntity.maghribEnabled = v; viewModel.updateReminder(reminderEntity)
        }
        binding.ishaaSwitch.setOnCheckedChangeListener { _, v ->
            reminderEntity.ishaaEnabled = v; viewModel.updateReminder(reminderEntity)
        }
    }

    /**
     * Passing null removes the listeners, so switch states can then be set from data without
     * writing back to the view model.
     */
    fun clearToggleListeners() {
        binding.fajrSwitch.setOnCheckedChangeListener(null)
        binding.sunRiseSwitch.setOnCheckedChangeListener(null)
        binding.dhuhrSwitch.setOnCheckedChangeListener(null)
        binding.asrSwitch.setOnCheckedChangeListener(null)
        binding.maghribSwitch.setOnCheckedChangeListener(null)
        binding.ishaaSwitch.setOnCheckedChangeListener(null)
    }

    /**
     * Sets the switches and labels from the entity; it does not attach switch listeners, so call
     * it after `clearToggleListeners` and before `bindToggleListeners` to avoid saving the values
     * it just loaded.
     */
    fun bindReminder(
        reminderEntity: ReminderEntity,
        reminderViewModel: ReminderViewModel
    ) {

        // Load toggles
        binding.fajrSwitch.isChecked = reminderEntity.fajrEnabled
        binding.sunRiseSwitch.isChecked = reminderEntity.sunriseEnabled
        binding.dhuhrSwitch.isChecked = reminderEntity.dhuhrEnabled
        binding.asrSwitch.isChecked = reminderEntity.asrEnabled
        binding.maghribSwitch.isChecked = reminderEntity.maghribEnabled
        binding.ishaaSwitch.isChecked = reminderEntity.ishaaEnabled

        // Load snooze labels
        binding.fajrReminder.setText(snoozeLabel(reminderEntity.fajrBefore))
        binding.sunRiseReminder.setText(snoozeLabel(reminderEntity.sunriseBefore))
        binding.dhuhrReminder.setText(snoozeLabel(reminderEntity.dhuhrBefore))
        binding.asrReminder.setText(snoozeLabel(reminderEntity.asrBefore))
        binding.maghribReminder.setText(snoozeLabel(reminderEntity.maghribBefore))
        binding.ishaaReminder.setText(snoozeLabel(reminderEntity.ishaaBefore))

        // Snooze clicks are rebound on every call, which replaces the previous listeners with ones
        // that capture this entity.
        bindSnoozeClicks(reminderEntity, reminderViewModel)
    }


    /**
     * Fills in the six time strings, then converts each `...Minutes` value, counted from local
     * midnight, into today's epoch millis to compare with the current time.
     */
    fun setPrayerTimes(item: PrayerTimeItem) {

        binding.fajrTime.text = item.fajrTime        //Fajr
        binding.sunRiseTime.text = item.sunriseTime       //Sunrise
        binding.dhuhrTime.text = item.dhuhrTime      //Duhur
        binding.asrTime.text = item.asrTime        //Ashr
        binding.maghribTime.text = item.maghribTime       //Magreb
        binding.ishaaTime.text = item.ishaTime       //Ishaa

        val currentMillis = System.currentTimeMillis()
        // Clearing the hour, minute, second and millisecond fields gives the start of today in the
        // default time zone; for example, `fajrMinutes` 300 gives `startOfDay` plus 18,000,000 ms,
        // which is 05:00.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val startOfDay = calendar.timeInMillis
        val fajrMillis = startOfDay + item.fajrMinutes * 1000L * 60
        val sunRiseMillis = startOfDay + item.sunriseMinutes * 1000L * 60
        val duhurMillis = startOfDay + item.dhuhrMinutes * 1000L * 60
        val asharMillis = startOfDay + item.asrMinutes * 1000L * 60
        val magrebMillis = startOfDay + item.maghribMinutes * 1000L * 60
        val ishaaMillis = startOfDay + item.ishaMinutes * 1000L * 60


        // One drawable instance is reused; with the times in ascending order the ranges below are
        // disjoint and together cover the whole day, so exactly one row receives it.
        val drawable = ContextCompat.getDrawable(
            context,
            DrawableIds.pt_ph3_pray_times_selected_bg
        )

        // Only the row set below keeps a background.
        binding.fajrLayout.background = null
        binding.sunRiseLayout.background = null
        binding.dhuhrLayout.background = null
        binding.asrLayout.background = null
        binding.maghribLayout.background = null
        binding.ishaaLayout.background = null

        // A row is highlighted from just after the previous time up to and including its own time.
        // Before or at fajr, or after ishaa, the fajr row is marked. For example, with fajr at
        // 05:00, sunrise at 06:30 and the current time 06:00, the sunrise row is marked.
        if (currentMillis <= fajrMillis || currentMillis > ishaaMillis) {
            binding.fajrLayout.background = drawable
        }

        // Millis are whole numbers, so `>= fajrMillis + 1` means strictly after fajr; this keeps
        // the lower bound from overlapping the previous range's `<=` upper bound.
        if (currentMillis >= fajrMillis + 1 && currentMillis <= sunRiseMillis) {
            binding.sunRiseLayout.background = drawable
        }


        if (currentMillis >= sunRiseMillis + 1 && currentMillis <= duhurMillis) {
            binding.dhuhrLayout.background = drawable
        }


        if (currentMillis >= duhurMillis + 1 && currentMillis <= asharMillis) {
            binding.asrLayout.background = drawable
        }

        if (currentMillis >= asharMillis + 1 && currentMillis <= magrebMillis) {
            binding.maghribLayout.background = drawable
        }

        // At exactly `ishaaMillis` this row still gets the background, while the colour logic
        // below already treats that moment as waiting for fajr.
        if (currentMillis >= magrebMillis + 1 && currentMillis <= ishaaMillis) {
            binding.ishaaLayout.background = drawable
        }

        // These branches compare with <, so the entry shown in white is the next upcoming time;
        // after ishaa that is fajr again.
        if (currentMillis < fajrMillis || currentMillis >= ishaaMillis) {

            /*---------- Labels ----------*/
            applyLabelColors(
                binding.fajrName, binding.sunRiseName, binding.dhuhrName,
                binding.asrName, binding.maghribName, binding.ishaaName
            )

            /*---------- Times ----------*/
            applyLabelColors(
                binding.fajrTime, binding.sunRiseTime, binding.dhuhrTime,
                binding.asrTime, binding.maghribTime, binding.ishaaTime
            )


        } else if (currentMillis < sunRiseMillis) {

            /*---------- Labels ----------*/
            applyLabelColors(
                binding.sunRiseName, binding.fajrName, binding.dhuhrName,
                binding.asrName, binding.maghribName, binding.ishaaName
            )

            /*---------- Times ----------*/
            applyLabelColors(
                binding.sunRiseTime, binding.fajrTime, binding.dhuhrTime,
                binding.asrTime, binding.maghribTime, binding.ishaaTime
            )


        } else if (currentMillis < duhurMillis) {
            /*---------- Labels ----------*/
            applyLabelColors(
                binding.dhuhrName, binding.fajrName, binding.sunRiseName,
                binding.asrName, binding.maghribName, binding.ishaaName
            )

            /*---------- Times ----------*/
            applyLabelColors(
                binding.dhuhrTime, binding.fajrTime, binding.sunRiseTime,
                binding.asrTime, binding.maghribTime, binding.ishaaTime
            )


        } else if (currentMillis < asharMillis) {
            /*---------- Labels ----------*/
            applyLabelColors(
                binding.asrName, binding.fajrName, binding.sunRiseName,
                binding.dhuhrName, binding.maghribName, binding.ishaaName
            )
            /*---------- Times ----------*/
            applyLabelColors(
                binding.asrTime, binding.dhuhrTime, binding.fajrTime,
                binding.sunRiseTime, binding.maghribTime, binding.ishaaTime
            )


        } else if (currentMillis < magrebMillis) {

            /*---------- Labels ----------*/
            applyLabelColors(
                binding.maghribName, binding.fajrName, binding.sunRiseName,
                binding.dhuhrName, binding.asrName, binding.ishaaName
            )

            /*---------- Times ----------*/
            applyLabelColors(
                binding.maghribTime, binding.asrTime, binding.dhuhrTime,
                binding.fajrTime, binding.sunRiseTime, binding.ishaaTime
            )


        } else if (currentMillis < ishaaMillis) {

            /*---------- Labels ----------*/
            applyLabelColors(
                binding.ishaaName, binding.fajrName, binding.sunRiseName,
                binding.dhuhrName, binding.asrName, binding.maghribName
            )

            /*---------- Times ----------*/
            applyLabelColors(
                binding.ishaaTime, binding.maghribTime, binding.asrTime,
                binding.dhuhrTime, binding.fajrTime, binding.sunRiseTime
            )
        }
    }
}
