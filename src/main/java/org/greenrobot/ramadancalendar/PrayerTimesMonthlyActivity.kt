/*
 * Screen that reads a city id and a calculation method id from its launching intent, then shows
 * the monthly prayer times layout. Other code can read both ids but cannot set them, and callers
 * pass them under the CITY_ID and CALCULATE_METHOD_ID keys.
 */
package org.greenrobot.ramadancalendar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.PrayerTimesMonthlyBinding

class PrayerTimesMonthlyActivity : AppCompatActivity() {

    var cityId: String? = null
        private set
    var calculateMethodId: String? = null
        private set

    private lateinit var binding: PrayerTimesMonthlyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either id stays null when the intent lacks that extra.
        cityId = intent?.getStringExtra(CITY_ID)
        calculateMethodId = intent?.getStringExtra(CALCULATE_METHOD_ID)

        binding = PrayerTimesMonthlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        const val CITY_ID = "city_id"
        const val CALCULATE_METHOD_ID = "calculate_method_id"
    }
}
