/*
 * Shows a confirmation before leaving the app, using its own layout inflated as the dialog's
 * content. Exit dismisses the dialog and then finishes the host activity together with the
 * activities below it in the task that share its affinity. Cancel only dismisses.
 */
package app.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pj.adhantimes.qibladirection.qiblacompass.R

/** Asks before leaving the app: "exit" closes the host activity's task, "cancel" stays. */
class ExitDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mn_ex_fragment_exit_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! fails at once if the layout lacks this id. The dialog is dismissed before
        // finishAffinity, while the fragment is still attached to its activity.
        view.findViewById<View>(R.id.exitButton)!!.setOnClickListener {
            dismiss()
            requireActivity().finishAffinity()
        }
        view.findViewById<View>(R.id.cancelButton)!!.setOnClickListener { dismiss() }
    }
}
