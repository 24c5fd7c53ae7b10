package org.greenrobot.prayertimes.home

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.greenrobot.prayertimes.R

/** Asks to allow drawing over other apps, so the adhan screen can open; the parent fragment listens. */
class OverlayPermissionDialog : DialogFragment() {
    interface Listener {
        fun onRequestOverlayPermission()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pt_overlay_permission_message)
            .setPositiveButton(R.string.pt_allow) { _, _ -> (parentFragment as? Listener)?.onRequestOverlayPermission() }
            .setNegativeButton(R.string.pt_not_now, null)
            .create()
}
