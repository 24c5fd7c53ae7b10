/*
 * Shows each ScheduleItem of a submitted list as one day row with six prayer times and a formatted
 * date, using a single row layout for every position. ListAdapter diffs new lists with the
 * companion's diffCallback. onCreateViewHolder and onBindViewHolder then inflate and fill
 * DayViewHolder instances that RecyclerView recycles.
 */
package app.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrayerDayBinding
import app.model.ScheduleItem
import app.ramadan.calendar.RamadanCalendar

class PrayerDayAdapter :
    ListAdapter<ScheduleItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPrayerDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast cannot fail, because onCreateViewHolder returns a DayViewHolder for every view
        // type.
        with((holder as DayViewHolder).binding) {
            // This is set on every bind, so a recycled row shows the header whatever its view held
            // before.
            header.visibility = View.VISIBLE
            fajr.text = item.fajr
            sunrise.text = item.sunrise
            dhuhr.text = item.dhuhr
            asr.text = item.asr
            maghrib.text = item.maghrib
            isha.text = item.isha
            // A null date is passed on as an empty string, and the text shown is whatever
            // formatDate returns for it.
            hijriDate.text = RamadanCalendar.formatDate(item.date.orEmpty())
        }
    }

    private class DayViewHolder(val binding: ItemPrayerDayBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ScheduleItem>() {
            // Identity is the date alone, so two items with equal dates are matched as the same
            // row.
            override fun areItemsTheSame(old: ScheduleItem, new: ScheduleItem): Boolean {
                return old.date == new.date
            }

            override fun areContentsTheSame(old: ScheduleItem, new: ScheduleItem): Boolean {
                return old == new
            }
        }
    }
}
