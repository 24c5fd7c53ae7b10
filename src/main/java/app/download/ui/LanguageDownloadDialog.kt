/*
 * Shows a full-screen language list and, when a language is tapped, downloads that language's
 * translation database through the system DownloadManager into the app's external files directory.
 * The tap listener removes the old partial file and starts the download under a temporary name. A
 * background thread polls the download's status and calls back. On success, the completion
 * listener renames the file into place, reloads translations on the UI thread and closes the
 * dialog. On failure it hides the animation, closes the dialog and shows a toast.
 */
package app.download.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.quran.adapter.DatabaseAdapter
import res.LayoutIds
import res.StringRes
import res.ViewIds
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import org.greenrobot.quranread.model.DatabaseModel
import org.greenrobot.quranread.model.MainViewModel

object LanguageDownloadDialog {

    /**
     * Both methods are called on the polling thread started by downloadFile, not on the UI thread.
     */
    interface DownloadCallback {
        fun onCompleted()
        fun onFailed()
    }

    /**
     * Downloads a file using DownloadManager and notifies completion via callback.
     */
    fun downloadFile(context: Context, url: String, fileName: String, callback: DownloadCallback?) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file is written straight into the app-specific external directory, for example
        // <dir>/translation.db.part, so callers know where it is without asking DownloadManager.
        val destinationPath = context.getExternalFilesDir(null)?.absolutePath + "/" + fileName
        request.setDestinationUri(Uri.fromFile(File(destinationPath)))
        val downloadId = downloadManager.enqueue(request)
        val query = DownloadManager.Query().setFilterById(downloadId)
        // Queries the enqueued download over and over until its status is successful or failed.
        // Any other status, such as pending or running, just repeats the query.
        Thread {
            var downloading = true
            while (downloading) {
                val cursor: Cursor = downloadManager.query(query)
                cursor.moveToFirst()
                // The flag is cleared here and the callback fires below, so onCompleted is called
                // once and then the loop ends.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    downloading = false
                }
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    callback?.onCompleted()
                } else if (status == DownloadManager.STATUS_FAILED) {
                    downloading = false
                    callback?.onFailed()
                }
                cursor.close()
            }
        }.start()
    }

    /**
     * Shows a dialog to select a language and download its translation database.
     */
    fun showLanguageDialog(
        activity: Activity,
        databaseModels: List<DatabaseModel>,
        mainViewModel: MainViewModel
    ) {
        // The window is sized to fill the screen and given a transparent background after show(),
        // so the inflated layout provides the whole visible look.
        val dialog = AlertDialog.Builder(activity)
            .setView(LayoutIds.mn_qr_dialog_language)
            .show()
            .apply {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        dialog.findViewById<ImageView>(ViewIds.closeIv)?.setOnClickListener {
            dialog.dismiss()
        }
        val lottieView = dialog.findViewById<LottieAnimationView>(ViewIds.lottieView)
        val languagesRv = dialog.findViewById<RecyclerView>(ViewIds.languagesRv)

        // The adapter hands the tapped position to the listener, which uses it as an index into
        // databaseModels, so both must be given the same list.
        val langAdapter =
            DatabaseAdapter(databaseModels, LanguageSelectListener(lottieView, databaseModels, activity, dialog, mainViewModel))
        languagesRv?.adapter = langAdapter
        langAdapter.notifyDataSetChanged()
    }

    /**
     * Runs for the tapped adapter position. It shows the animation, removes any leftover partial
     * download, then downloads the chosen model's db_url to translation.db.part, which replaces
     * translation.db once the download completes.
     */
    private class LanguageSelectListener(
        private val lottieView: LottieAnimationView?,
        private val databaseModels: List<DatabaseModel>,
        private val activity: Activity,
        private val dialog: AlertDialog,
        private val mainViewModel: MainViewModel
    ) : (Int) -> Unit {
        override fun invoke(position: Int) {
            lottieView?.visibility = View.VISIBLE
            val databaseModel = databaseModels[position]
            val dbPath = activity.getExternalFilesDir(null)?.absolutePath + "/" + "translation.db.part"
            val oldDb = File(dbPath)
            // Cleared first so the new download is written under the fixed name translation.db.part.
            if (oldDb.exists()) {
                oldDb.delete()
            }
            downloadFile(
                activity,
                databaseModel.db_url,
                "translation.db.part",
                DownloadCompletionListener(activity, dialog, mainViewModel, lottieView)
            )
        }
    }

    private class DownloadCompletionListener(
        private val activity: Activity,
        private val dialog: AlertDialog,
        private val mainViewModel: MainViewModel,
        private val lottieView: LottieAnimationView?
    ) : DownloadCallback {
        override fun onCompleted() {
            // The rename runs on the polling thread before the UI work is posted, so
            // loadTranslations sees translation.db already replaced.
            val dir = activity.getExternalFilesDir(null)?.absolutePath
            File("$dir/translation.db.part").renameTo(File("$dir/translation.db"))
            activity.runOnUiThread {
                mainViewModel.loadTranslations()
                lottieView?.visibility = View.GONE
            }
            dialog.dismiss()
        }
        override fun onFailed() {
            // UI changes are posted with runOnUiThread because this callback runs on the download
            // polling thread.
            activity.runOnUiThread { lottieView?.visibility = View.GONE }
            dialog.dismiss()
            activity.runOnUiThread {
                Toast.makeText(activity, activity.getString(StringRes.mn_qr_download_unsuccessfull), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
