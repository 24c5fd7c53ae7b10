/*
 * Lists every chapter with a flag telling whether all its verse audio files for one reciter are on
 * disk, and downloads or deletes a chapter's files. loadData picks the reciter, and showChapters
 * stores it and fills the adapter. Only after that can downloadChapter and deleteChapter run,
 * because verseFile dereferences the stored reciter. A chapter counts as downloaded only when
 * every verse file exists and is non-empty, and this check is rerun when a download ends.
 */
package ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.recitation.RecitationVerseListener
import app.model.recitation.RecitationVerseLoader
import app.recitation.ChapterAdapter
import app.ui.reciter.BaseReciterFragment
import model.ChapterModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoBaseModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import preferences.PreferencesStore
import quran.ChapterInfos
import recitation.RecitationHelper
import recitation.RecitationSource
import java.io.File

/**
 * One reciter's audio by chapter (the reciter given under key.reciter_slug, else the chosen Arabic
 * reciter): a chapter's verses are downloaded into the recitation folder, or deleted again.
 */
class ReciterDetailFragment : BaseReciterFragment() {

    private val loader = RecitationVerseLoader()
    private var reciter: RecitationInfoBaseModel? = null
    private var adapter: ChapterAdapter? = null

    override fun createExtras(ctx: Context): Bundle? = null

    private fun verseFile(chapterNo: Int, verseNo: Int): File =
        File(mediaController.recitationDir, RecitationHelper.buildAudioFileName(reciter!!.slug, chapterNo, verseNo))

    /**
     * File.length is 0 for a missing file, so a missing file and an empty file both make the
     * chapter incomplete.
     */
    private fun isComplete(chapter: ChapterModel.Chapter): Boolean =
        (1..chapter.verseCount).all { verseFile(chapter.number, it).length() > 0 }

    override fun loadData(context: Context, forceReload: Boolean) {
        showLoading()
        // A reciter passed in the arguments takes precedence and skips the refresh.
        val given = getSafeArguments().getSerializable("key.reciter_slug") as? RecitationInfoBaseModel
        if (given != null) {
            showChapters(context, given)
            return
        }
        RecitationSource.refreshThen(context, forceReload) {
            // The refresh completes later; if the view is gone by then, nothing is shown.
            if (view == null) return@refreshThen
            // Falls back to the first listed recitation when the stored Arabic slug matches none.
            // With no recitations at all, the empty state is shown.
            val current = RecitationSource.arabicSource(PreferencesStore.getArabicSlug(context))
                ?: RecitationSource.getRecitations()?.firstOrNull()
            if (current == null) showEmpty(context) else showChapters(context, current)
        }
    }

    private fun showChapters(context: Context, model: RecitationInfoBaseModel) {
        reciter = model
        getSettingsHeader()?.setTitleText(model.reciterName)
        ChapterInfos.load(context) { infos ->
            if (view == null) return@load
            val models = (1..ChapterInfos.CHAPTER_COUNT).map {
                ChapterModel(ChapterModel.Chapter(it, infos.getVerseCount(it)), infos.getChapterName(context, it, true))
            }.toMutableList()
            models.forEach { it.downloaded = isComplete(it.chapter) }
            adapter = ChapterAdapter(this, models).also { binding.recyclerView.adapter = it }
            hideLoading()
        }
    }

    private fun getSettingsHeader() =
        (activity as? org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings)?.header

    fun downloadChapter(model: ChapterModel, position: Int) {
        val reciter = reciter ?: return
        val chapterNo = model.chapter.number
        // Only verses whose file is missing or empty are requested. For example, a 7-verse chapter
        // with 3 files on disk starts 4 loads.
        val missing = (1..model.chapter.verseCount).filter { verseFile(chapterNo, it).length() <= 0 }
        model.loading = true
        adapter?.notifyItemChanged(position)
        var remaining = missing.size
        val done = {
            model.loading = false
            model.downloaded = isComplete(model.chapter)
            adapter?.notifyItemChanged(position)
            Unit
        }
        // With nothing missing, done runs at once to clear the loading flag and refresh the row.
        if (remaining == 0) return done()
        for (verseNo in missing) {
            val file = verseFile(chapterNo, verseNo)
            file.parentFile?.mkdirs()
            // The reciter's model type decides which file slot gets the path; the other slot is
            // passed as null.
            val arabic = reciter as? RecitationInfoModel
            val translation = reciter as? RecitationTranslationInfoModel
            loader.load(
                if (arabic != null) file else null,
                if (translation != null) file else null,
                arabic, translation, chapterNo, verseNo,
                object : RecitationVerseListener {
                    override fun onError(error: Throwable?, verseFile: File?, verseTranslFile: File?, deleteVerseFile: Boolean, deleteTranslFile: Boolean) {
                        // Files are deleted on error when the loader's flags ask for it, so a
                        // later isComplete check does not count partial files.
                        if (deleteVerseFile) verseFile?.delete()
                        if (deleteTranslFile) verseTranslFile?.delete()
                    }

                    override fun onFinished() {
                        // done runs once onFinished has been called as many times as loads were
                        // started. Because it rechecks the files, a verse that failed leaves the
                        // chapter not downloaded.
                        if (--remaining == 0) done()
                    }
                })
        }
    }

    fun deleteChapter(model: ChapterModel, position: Int) {
        for (verseNo in 1..model.chapter.verseCount) {
            // Deletes every verse file whether or not it exists; for a missing file, delete just
            // returns false.
            verseFile(model.chapter.number, verseNo).delete()
        }
        model.downloaded = false
        adapter?.notifyItemChanged(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        loadData(view.context, false)
    }

    override fun onDestroy() {
        // Cancels pending verse loads when the fragment is destroyed.
        loader.cancelAll()
        super.onDestroy()
    }
}
