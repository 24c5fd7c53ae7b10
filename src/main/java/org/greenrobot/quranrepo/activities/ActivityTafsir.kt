/*
 * Shows one verse's tafsir at a time in a WebView. onViewReady reads chapter and verse from intent
 * extras. startLoading, and each return from settings, call showVerse, which checks the verse
 * against the chapter's verse count, updates the header arrows and asks TafsirRepository for the
 * list of tafsirs. The chosen tafsir's text is read on ChapterInfos.EXECUTOR and posted back
 * through main, where an answer for a verse no longer shown is dropped.
 */
package org.greenrobot.quranrepo.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.reader.ReaderViewModel
import app.resources.LayoutIds
import app.ui.binding2.TafsirPageBinding
import org.greenrobot.quranrepo.api.models.tafsir.TafsirModel
import kotlinx.serialization.json.Json
import preferences.PreferencesStore
import quran.ChapterInfos
import repository.TafsirRepository
import storage.StorageClient

/**
 * The tafsir of a verse, in the tafsir chosen in settings (the first one listed until one is
 * chosen), with the previous and next verse a tap away. The text comes from the app's server.
 */
class ActivityTafsir : ReaderViewModel() {
    private lateinit var binding: TafsirPageBinding
    /**
     * Both default to 1 when the intent lacks the extras.
     */
    private var chapter = 1
    private var verse = 1
    /**
     * Background results are posted here so that views are touched only on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = LayoutIds.activity_tafsir

    override fun usesCustomHeader(): Boolean = true

    override fun onViewReady(root: View, intent: Intent, savedInstanceState: Bundle?) {
        binding = TafsirPageBinding.bind(root)
        chapter = intent.getIntExtra(ActivityReader.KEY_CHAPTER, 1)
        verse = intent.getIntExtra(ActivityReader.KEY_VERSE, 1)
        binding.back.setOnClickListener { finish() }
        binding.settings.setOnClickListener {
            // When settings returns, onResultReceived reloads the verse, so a newly chosen tafsir
            // shows.
            startActivityWithCallback(Intent(this, org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings::class.java)
                .putExtra("key.settings_destination", 4), null)
        }
        // The arrows pass verse ± 1; showVerse ignores values outside the chapter, so navigation
        // never crosses into another chapter.
        binding.tafsirHeader.prevVerseButton.setOnClickListener { showVerse(verse - 1) }
        binding.tafsirHeader.nextVerseButton.setOnClickListener { showVerse(verse + 1) }
    }

    override fun startLoading(root: View, intent: Intent, savedInstanceState: Bundle?, chapterInfos: ChapterInfos) {
        showVerse(verse)
    }

    override fun onResultReceived(result: androidx.activity.result.ActivityResult) {
        showVerse(verse)
    }

    private fun showVerse(verse: Int) {
        val infos = chapterInfos.get() ?: return
        // An out-of-range verse leaves this.verse and the screen as they were.
        if (verse < 1 || verse > infos.getVerseCount(chapter)) return
        this.verse = verse
        val header = binding.tafsirHeader
        // INVISIBLE keeps the hidden button's space in the header.
        header.prevVerseButton.visibility = if (verse > 1) View.VISIBLE else View.INVISIBLE
        header.nextVerseButton.visibility = if (verse < infos.getVerseCount(chapter)) View.VISIBLE else View.INVISIBLE
        // At verse 1 this label reads 0, but its button is hidden.
        header.prevVerseName.text = getString(app.resources.ResourceIds2.strLabelVerseNo, verse - 1)
        header.nextVerseName.text = getString(app.resources.ResourceIds2.strLabelVerseNo, verse + 1)
        binding.loader.visibility = View.VISIBLE
        TafsirRepository.fetch(this, false) {
            val tafsirs = TafsirRepository.cachedTafsirs()?.values?.flatten().orEmpty()
            val key = PreferencesStore.getTafsirKey(this)
            // Falls back to the first tafsir listed. With no tafsirs at all, the title shows only
            // the chapter and verse, and the loader hides.
            val tafsir = tafsirs.firstOrNull { it.key == key } ?: tafsirs.firstOrNull()
            header.tafsirTitle.text = listOfNotNull(tafsir?.name, infos.getChapterName(this, chapter) + " $chapter:$verse")
                .joinToString(" — ")
            if (tafsir == null) {
                binding.loader.visibility = View.GONE
                return@fetch
            }
            ChapterInfos.EXECUTOR.execute {
                val text = try {
                    // Unknown JSON fields are ignored. Any failure, such as a network or parse
                    // error, becomes null and shows the generic error message.
                    Json { ignoreUnknownKeys = true }.decodeFromString(TafsirModel.serializer(),
                        StorageClient.getText(this, "v1/quran_repo/tafsir/${tafsir.key}/$chapter/$verse")).text
                } catch (e: Exception) {
                    null
                }
                main.post {
                    // The captured verse parameter is compared with the current one: if the user
                    // has moved on, this stale result is dropped.
                    if (isDestroyed || this.verse != verse) return@post
                    binding.loader.visibility = View.GONE
                    // htmlEncode makes any markup in the tafsir show as literal text inside one
                    // paragraph.
                    binding.webView.loadDataWithBaseURL(null, "<p>" + TextUtils.htmlEncode(text ?: getString(app.resources.ResourceIds2.strMsgSomethingWrongFixing)) + "</p>",
                        "text/html", "utf-8", null)
                }
            }
        }
    }
}
