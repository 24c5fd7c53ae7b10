package app.exit

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.ads.RemoteConfigHelper

class ExitDialogHolder private constructor() {
    companion object {
        private var instance: ExitDialogHolder? = null

        fun initialize() {
            instance = ExitDialogHolder()
            RemoteConfigHelper.addOverrides(ExitOverrides.build())
        }

        /**
         * Shows exit dialog if the exit dialog is enabled, otherwise execute the default exit behavior.
         *
         * @param activity the activity from which the dialog is to be shown.
         * @param dialogFragmentClass the class used to build the dialog. Must be subclass of [DialogFragment].
         * @param defaultBehavior the action that is executed if the exit dialog is not enabled.
         */
        fun showExitDialog(activity: AppCompatActivity, dialogFragmentClass: Class<*> = ExitDialogFragment::class.java, defaultBehavior: Runnable) {
            // The flag is read on every call, so a remote change applies to the next exit. The
            // class is built by reflection: it needs a public no-argument constructor and must
            // extend DialogFragment, or the cast throws.
            if (RemoteConfigHelper.getBoolean(activity, "exit_dialog_enabled"))
                (dialogFragmentClass.newInstance() as DialogFragment).show(activity.supportFragmentManager, "exit_dialog")
            else defaultBehavior.run()
        }
    }
}
