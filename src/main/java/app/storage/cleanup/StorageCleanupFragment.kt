/*
 * Builds a screen of cleanup cards, one for each kind of downloaded content that has files on
 * disk: translations, recitations, scripts, chapter info and tafsir. onViewCreated creates the
 * SettingsStore and the binding. The fragment lifecycle runs it before onResume, which rebuilds
 * every card through populateCards. Each add*Card method counts its items and returns early on
 * zero. Otherwise it sets hasCleanableItems and appends a card through addCard. The card's button
 * opens a detail fragment, or for chapter info a delete-confirmation dialog.
 */
package app.storage.cleanup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.data.ResourceReader
import app.ui.binding2.ScrollContainerBinding
import app.ui.binding2.StorageCleanupCardBinding
import app.dialog.AlertDialogBuilder
import java.io.File
import app.ui.touch.PriorityTouchListener
import com.pj.adhantimes.qibladirection.qiblacompass.R
import app.util.SettingsStore
import views.gone

class StorageCleanupFragment : SubscriptionStrings() {
  private lateinit var fileUtils: SettingsStore

  /**
   * Reset at the start of each populateCards pass and set by any card that gets added; it decides
   * whether the "nothing to clean up" text is shown.
   */
  private var hasCleanableItems = false
  private lateinit var binding: ScrollContainerBinding

  override fun getTitle(ctx: Context) = ctx.getString(R.string.titleStorageCleanup)

  override fun onCreateView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.frag_storage_cleanup_main, parent, false)
  }

  override fun onResume() {
    super.onResume()
    // Rebuilt on every resume, so the counts reflect files deleted on a detail screen the user
    // returns from.
    populateCards(binding)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fileUtils = SettingsStore.newInstance(view.context)
    binding = ScrollContainerBinding.bind(
      view
    )
  }

  private fun populateCards(b: ScrollContainerBinding) {
    // remove the cards of a previous pass, keeping only the first child
    while (b.container.childCount > 1) {
      // Removing the last child each time keeps the remaining indices valid; with 4 children it
      // removes indices 3, 2 and 1.
      b.container.removeViewAt(b.container.childCount - 1)
    }
    hasCleanableItems = false
    addTranslationCard(b)
    addRecitationCard(b)
    addScriptCard(b)
    addChapterInfoCard(b)
    addTafsirCard(b)
    // The message text is only replaced when no card was added; either way the message is made
    // visible below.
    if (!hasCleanableItems) {
      b.cleanupMessage.setText(R.string.nothingToCleanup)
    }
    b.cleanupMessage.visibility = View.VISIBLE
  }

  private fun addTranslationCard(b: ScrollContainerBinding) {
    val context = b.root.context
    // The return inside use is non-local because use is inline, so it leaves addTranslationCard,
    // and the reader is still closed.
    ResourceReader(context).use { reader ->
      val package_names = reader.downloadedTranslations
      val count = package_names.size
      if (count == 0) {
        return
      }
      hasCleanableItems = true
      val title = R.string.strTitleTranslations
      val description = getString(R.string.translationCanBeFreedUp, count)
      addCard(b, title, description, View.generateViewId()) {
        launchFragment(StorageCleanupFragment2::class.java)
      }
    }
  }

  private fun addRecitationCard(b: ScrollContainerBinding) {
    var count = 0
    var recitersCount = 0
    val recitationDir = fileUtils.recitationDir
    // A null directory, or a listFiles failure, leaves count at 0 and no card is added.
    recitationDir?.listFiles()?.filter { it.isDirectory }?.forEach { reciterFolder ->
      val countBefore = count
      // Example: reciter A with file sizes 0, 5 and 7 adds 2 to count and 1 to recitersCount;
      // reciter B with only empty files adds nothing.
      reciterFolder.listFiles()?.filter { it.isFile }?.forEach { file ->
        if (file.length() > 0) {
          // a reciter is counted through its first non-empty file
          if (count == countBefore) recitersCount++
          count++
        }
      }
    }
    if (count == 0) return

    hasCleanableItems = true
    val title = R.string.strTitleRecitations
    val description = getString(R.string.recitationCanBeFreedUp, count, recitersCount)
    addCard(b, title, description, View.generateViewId()) {
      launchFragment(RecitationStorageFragment::class.java)
    }

  }

  private fun addScriptCard(b: ScrollContainerBinding) {
    var count = 0
    // Only plain files directly inside scriptDir are counted; a null listing gives a count of 0.
    val scripts = fileUtils.scriptDir.listFiles()?.filter { it.isFile }
    scripts?.forEach { if (it.length() > 0) count++ }
    if (count == 0) return

    hasCleanableItems = true
    val title = R.string.strTitleScripts
    val description = getString(R.string.scriptCanBeFreedUp, count)

    addCard(b, title, description, View.generateViewId()) {
      launchFragment(ScriptStorageFragment::class.java)
    }
  }

  private fun addChapterInfoCard(b: ScrollContainerBinding) {
    val infoDir = fileUtils.chapterInfoDir
    // Sums non-empty files per language subfolder, and plain files at the top level add 0; for
    // example "en" with 3 and "ar" with 2 gives 5.
    val count = infoDir.listFiles()?.sumOf { lang ->
      if (lang.isDirectory) lang.listFiles()?.count { it.isFile && it.length() > 0 } ?: 0 else 0
    } ?: 0
    if (count == 0) return

    hasCleanableItems = true
    val title = R.string.titleChapterInfo
    val description = getString(R.string.chapterInfoCanBeFreedUp, count)

    // A fixed id, unlike the generated ids of the other cards, lets the dialog find this card and
    // hide it after deleting.
    addCard(b, title, description, R.id.chapterInfoCleanupCard) {
      showChapterInfoDirPickerDialog(fileUtils.chapterInfoDir, b)
    }

  }

  private fun addTafsirCard(b: ScrollContainerBinding) {
    var count = 0
    val tafsirDir = fileUtils.tafsirDir
    tafsirDir.listFiles()
      ?.filter { it.isDirectory }
      ?.forEach { tafsirFolder ->
        tafsirFolder.listFiles()?.filter { it.isFile }?.forEach {
          if (it.length() > 0) count++
        }
      }
    if (count == 0) return

    hasCleanableItems = true
    val title = R.string.strTitleTafsir
    val description = getString(R.string.tafseerCanBeFreedUp, count)

    addCard(b, title, description, View.generateViewId()) {
      launchFragment(TafsirStorageFragment::class.java)
    }
  }

  private fun addCard(
    binding: ScrollContainerBinding,
    @StringRes title: Int,
    description: String,
    @IdRes viewId: Int,
    onNavigate: () -> Unit
  ) {
    // With attachToParent true, the card is appended to the container, so cards appear in the call
    // order of populateCards.
    val cardBinding = StorageCleanupCardBinding
      .inflate(layoutInflater, binding.container, true)

    cardBinding.root.id = viewId
    cardBinding.title.setText(title)
    cardBinding.description.setText(description)

    cardBinding.buttonFreeUp.setOnTouchListener(PriorityTouchListener())
    cardBinding.buttonFreeUp.setOnClickListener { onNavigate() }
  }

  private fun showChapterInfoDirPickerDialog(chapterInfoDir: File, b: ScrollContainerBinding) {
    val context = b.root.context
    val build = AlertDialogBuilder.newBuilder(context)
    build.setTitle(R.string.titleChapterInfoCleanup)
    build.setMessage(context.getString(R.string.msgChapterInfoCleanup))
    build.setTitleAlignment(4)
    build.setMessageAlignment(4)
    build.setNegativeButton(R.string.strLabelCancel, null)
    build.setButtonStyle(5)
    // On confirm, the whole chapter info directory and its language folders are deleted and the
    // card is only hidden; the message and hasCleanableItems are not recomputed until the next
    // resume.
    build.setPositiveButton(R.string.strLabelDelete, -2345659) { _, _ ->
      chapterInfoDir.deleteRecursively()
      val cardView = b.container.findViewById<View>(R.id.chapterInfoCleanupCard)
      cardView?.gone()
    }
    build.setCancelable(true)
    build.show()
  }
}
