/*
 * Renders a flat list of ScheduleItem values in which header entries start a month group and the
 * entries after them are day rows with prayer times. getItemViewType reads isHeader to pick one of
 * the two ScheduleType codes, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then branches on the same flag, so the holder class it casts to matches the one
 * created for that position. New lists are diffed through the companion's diffCallback.
 */
package app.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMonthYearBinding
import app.databinding.ItemPrayerBinding
import app.model.ScheduleItem
import app.ramadan.calendar.RamadanCalendar

class ScheduleAdapter :
    ListAdapter<ScheduleItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * The codes are the view type integers given to RecyclerView, and they only need to differ
     * from each other.
     */
    private enum class ScheduleType(val code: Int) {
        MONTH_YEAR(1),
        PRAYER(2);
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isHeader) ScheduleType.MONTH_YEAR.code else ScheduleType.PRAYER.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than the MONTH_YEAR code falls through to the prayer row layout.
            ScheduleType.MONTH_YEAR.code -> MonthYearViewHolder(
                ItemMonthYearBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> PrayerViewHolder(
                ItemPrayerBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A header item only fills the month-year text from its label, and its prayer fields are
        // ignored.
        if (item.isHeader) {
            // Bind Group Header
            (holder as MonthYearViewHolder).binding.monthYear.text = item.label

        } else {
            // Bind Prayer Row
            with((holder as PrayerViewHolder).binding) {
                fajr.text = item.fajr
                sunrise.text = item.sunrise
                dhuhr.text = item.dhuhr
                asr.text = item.asr
                maghrib.text = item.maghrib
                isha.text = item.isha
                // For a day row, a null date becomes an empty string for both RamadanCalendar
                // calls.
                hijriDate.text = RamadanCalendar.formatDate(item.date.orEmpty())
                // The Hijri day shows whatever getHijriDay returns, converted with toString.
                hijriDay.text = RamadanCalendar.getHijriDay(item.date.orEmpty()).toString()
            }
        }
    }

    private class MonthYearViewHolder(val binding: ItemMonthYearBinding) : RecyclerView.ViewHolder(binding.root)

    private class PrayerViewHolder(val binding: ItemPrayerBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ScheduleItem>() {
            override fun areItemsTheSame(old: ScheduleItem, new: ScheduleItem): Boolean {
                // Identity is the date alone, so any two items with equal dates, headers included,
                // are treated as the same item.
                return old.date == new.date
            }

            override fun areContentsTheSame(old: ScheduleItem, new: ScheduleItem): Boolean {
                return old == new
            }
        }
    }
}
