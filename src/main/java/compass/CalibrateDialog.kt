package compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.pj.adhantimes.qibladirection.qiblacompass.R

/**
 * How to calibrate the compass (move the phone in a figure eight); QiblaActivity shows it once on
 * its own and again from the info icon. OK closes it.
 */
class CalibrateDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.mn_qc_dialog_calibrate, container, false)
        ViewCompat.requireViewById<View>(view, R.id.calibrateOkButton).setOnClickListener { dismiss() }
        return view
    }
}
