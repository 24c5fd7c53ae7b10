/*
 * Ramadan calendar screen: onCreate reads the city and calculation method ids from the launching
 * intent's extras under the companion keys, inflates the view binding, shows it, then wires the
 * close button to finish the activity.
 */
package org.greenrobot.ramadancalendar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.RamadanCalendarBinding

class RamadanCalendarActivity : AppCompatActivity() {

    var cityId: String? = null
        private set
    var calculateMethodId: String? = null
        private set

    private lateinit var binding: RamadanCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cityId = intent?.getStringExtra(CITY_ID)
        calculateMethodId = intent?.getStringExtra(CALCULATE_METHOD_ID)

        binding = RamadanCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after binding is assigned, since binding is lateinit and reading it earlier
        // throws.
        setupCloseButton()
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { finish() }
    }

    companion object {
        const val CITY_ID = "city_id"
        const val CALCULATE_METHOD_ID = "calculate_method_id"
    }
}
