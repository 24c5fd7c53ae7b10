/*
 * Shows dialogs through AlertDialogBuilder and short messages through Android's Toast. The
 * resource-id variants resolve their strings with Context.getString and then hand off to
 * showDialog. showDialog builds a dialog with a title, a message, a cancel button and a positive
 * button that runs the optional task. showToast stores a weak reference to the last toast in a
 * field that every caller shares, so that each new toast cancels the previous one first.
 */
package app.util

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.dialog.AlertDialogBuilder
import app.resources.ResourceIds2
import java.lang.ref.WeakReference

object MessageUtil {
    @JvmStatic
    fun showConfirmDialog(
        c: Context,
        title: String,
        msg: String?,
        btn: String,
        task: Runnable?
    ) {
        val b: AlertDialogBuilder.Builder = AlertDialogBuilder.newBuilder(c)
        b.setTitle(title)
        // A null message leaves the builder's message unset.
        if (msg != null) b.setMessage(msg)
        // A null task makes the click run nothing beyond the builder's own handling.
        b.setPositiveButton(btn) { dialog: DialogInterface?, which: Int -> task?.run() }
        b.setAutoDismiss(true)
        b.show()
    }

    @JvmStatic
    fun showDialogByResId(
        c: Context,
        titleId: Int,
        msgId: Int? = null,
        btnId: Int,
        checkBoxId: Int? = null,
        checkBoxChecked: Int = 4,
        task: Runnable?
    ) {
        val title = c.getString(titleId)
        // A null msgId gives a null message, which showDialog later turns into a newline.
        val msg = msgId?.let { c.getString(it) }
        val btn = c.getString(btnId)
        showDialog(c, title, msg, btn, checkBoxId, checkBoxChecked, task)
    }

    /**
     * Same as showDialogByResId, with checkBoxChecked left at its default of 4.
     */
    @JvmStatic
    fun showDialogByResIdSimple(
        c: Context,
        titleId: Int,
        msgId: Int?,
        btnId: Int,
        checkBoxId: Int?,
        task: Runnable?
    ) = showDialogByResId(c, titleId, msgId, btnId, checkBoxId, task = task)

    @JvmStatic
    fun showDialog(
        c: Context,
        title: CharSequence,
        msg: CharSequence? = null,
        btn: String,
        checkBoxId: Int? = null,
        checkBoxChecked: Int = 4,
        task: Runnable?
    ) {
        val b: AlertDialogBuilder.Builder = AlertDialogBuilder.newBuilder(c)
        b.setTitle(title)
        b.setTitleAlignment(4)
        // A null message becomes a single newline rather than staying unset.
        b.setMessage(msg ?: "\n")
        b.setMessageAlignment(4)
        // Despite its name, checkBoxChecked is used only as the button style.
        b.setButtonStyle(checkBoxChecked)
        b.setNegativeButton(ResourceIds2.strLabelCancel, null)
        // checkBoxId is passed as the button's second argument, or 0 when it is null.
        b.setPositiveButton(btn, checkBoxId ?: 0) { dialog: DialogInterface?, which: Int -> task?.run() }
        b.show()
    }

    fun showNoInternetDialog(c: Context, cancelable: Boolean, task: Runnable?) {
        val b: AlertDialogBuilder.Builder = AlertDialogBuilder.newBuilder(c)
        b.setTitle(app.resources.ResourceIds2.strTitleNoInternet)
        b.setMessage(app.resources.ResourceIds2.strMsgNoInternetLong)
        b.setNegativeButton(app.resources.ResourceIds2.strLabelClose, null)
        // The task is tied to dismissal, not to a button.
        if (task != null) b.setOnDismissListener { dialog: DialogInterface? -> task.run() }
        b.setCancelable(cancelable)
        b.setAutoDismiss(true)
        b.show()
    }

    /**
     * @param length Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    fun showToastRes(ctx: Context, msgId: Int, length: Int) {
        showToast(ctx, ctx.getString(msgId), length)
    }

    /**
     * Weak, so this object does not keep a shown toast alive; it stays null until the first
     * showToast call.
     */
    private var lastToast: WeakReference<Toast?>? = null

    /**
     * Cancels the previously shown toast, if any, before showing the new one.
     *
     * @param length Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    fun showToast(ctx: Context?, msg: CharSequence?, length: Int) {
        // Any failure while cancelling is swallowed, so the new toast is still shown.
        try {
            if (lastToast != null) {
                if (lastToast!!.get() != null) lastToast!!.get()!!.cancel()
            }
        } catch (e: Exception) {
        }
        val toast = Toast.makeText(ctx, msg, length)
        lastToast = WeakReference(toast)
        toast.show()
    }
}
