package app.player.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.model.recitation.RecitationVerseListener
import app.model.recitation.RecitationVerseLoader
import app.resources.DrawableRes
import app.ui.binding2.RecitationPlayerBinding
import app.util.SettingsStore
import events.VerseEvent
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import org.greenrobot.quranrepo.utils.services.RecitationService
import preferences.PreferencesStore
import recitation.RecitationHelper
import java.io.File

/**
 * The reader's recitation player: a verse's audio (Arabic and/or translation, by the audio option)
 * is downloaded when missing and played by RecitationService; then the verse repeats, the next
 * verse of the chapter follows (autoplay) or playback stops.
 */
class ReaderPlayer(val activity: ActivityReader) {
    val context: Context get() = activity
    private val loader = RecitationVerseLoader()
    private var service: RecitationService? = null
    private var pending: (() -> Unit)? = null
    private var repeat = PreferencesStore.getRepeat(activity)
    private var continueChapter = PreferencesStore.getContinueChapter(activity)
    private var speed = PreferencesStore.getPlaybackSpeed(activity)

    private var bar: RecitationPlayerBinding? = null
    private val menu by lazy { PlayerMenuPopup(this) }

    /** The verse playing (or loading), null when stopped. */
    var current: VerseEvent? = null
        private set

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as? RecitationService.LocalBinder)?.service ?: return
            pending?.let { pending = null; it() }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    init {
        activity.bindService(Intent(activity, RecitationService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The player bar in the container: play/stop (the reader's verse when stopped), the previous
     * and next verse, and the menu (repeat, autoplay, reciter, audio option, speed).
     */
    fun attach(container: ViewGroup) {
        val bar = RecitationPlayerBinding.inflate(activity.layoutInflater, container, true)
        this.bar = bar
        bar.playControl.setOnClickListener {
            if (current != null) stop() else start(VerseEvent(activity.readerState.chapter, maxOf(activity.readerState.verse, 1)))
        }
        bar.prevVerse.setOnClickListener { current?.let { if (it.verseNo > 1) start(VerseEvent(it.chapterNo, it.verseNo - 1)) } }
        bar.nextVerse.setOnClickListener {
            current?.let { if (it.verseNo < verseCount(it.chapterNo)) start(VerseEvent(it.chapterNo, it.verseNo + 1)) }
        }
        bar.menu.setOnClickListener { menu.show(it) }
    }

    private fun verseCount(chapter: Int) = activity.chapterInfos.get()?.getVerseCount(chapter) ?: 0

    /** Plays the verse; when it is the one playing, stops. */
    fun play(event: VerseEvent) {
        if (event == current) stop() else start(event)
    }

    private fun start(event: VerseEvent) {
        loader.cancelAll()
        service?.stop()
        setPlayingView(current, false)
        current = event
        setPlayingView(event, true)
        bar?.loader?.visibility = View.VISIBLE
        RecitationHelper.fetchRecitations(activity, false, false) { sources ->
            if (current != event) return@fetchRecitations
            val arabic = sources.first as RecitationInfoModel?
            val translation = sources.second as RecitationTranslationInfoModel?
            val dir = SettingsStore.newInstance(activity).recitationDir
            val verseFile = arabic?.let { File(dir, RecitationHelper.buildAudioFileName(it.slug, event.chapterNo, event.verseNo)) }
            val translFile = translation?.let { File(dir, RecitationHelper.buildAudioFileName(it.slug, event.chapterNo, event.verseNo)) }
            val files = listOfNotNull(verseFile, translFile)
            if (files.isEmpty()) {
                stop()
            } else if (files.all { it.length() > 0 }) {
                playFiles(event, files)
            } else {
                files.forEach { it.parentFile?.mkdirs() }
                loader.load(verseFile?.takeIf { it.length() == 0L }, translFile?.takeIf { it.length() == 0L },
                    arabic, translation, event.chapterNo, event.verseNo, object : RecitationVerseListener {
                        override fun onSuccess(verseFile: File?, verseTranslFile: File?) {
                            if (current == event) playFiles(event, files)
                        }

                        override fun onError(error: Throwable?, verseFile: File?, verseTranslFile: File?, deleteVerseFile: Boolean, deleteTranslFile: Boolean) {
                            if (deleteVerseFile) verseFile?.delete()
                            if (deleteTranslFile) verseTranslFile?.delete()
                            if (current != event) return
                            Toast.makeText(activity, error?.message ?: "", Toast.LENGTH_SHORT).show()
                            stop()
                        }
                    })
            }
        }
    }

    private fun playFiles(event: VerseEvent, files: List<File>) {
        bar?.loader?.visibility = View.GONE
        val play = { service!!.play(files, speed) { onVerseDone(event) } }
        if (service != null) play() else pending = play
    }

    private fun onVerseDone(event: VerseEvent) {
        if (current != event) return
        when {
            repeat -> start(event)
            continueChapter && event.verseNo < verseCount(event.chapterNo) -> start(VerseEvent(event.chapterNo, event.verseNo + 1))
            else -> stop()
        }
    }

    private fun setPlayingView(event: VerseEvent?, playing: Boolean) {
        event ?: return
        bar?.playControl?.setImageResource(if (playing) DrawableRes.dr_icon_pause2 else DrawableRes.dr_icon_play2)
        if (!playing) bar?.loader?.visibility = View.GONE
        activity.findVerseView(event.chapterNo, event.verseNo)?.setPlaying(playing)
    }

    fun stop() {
        loader.cancelAll()
        pending = null
        service?.stop()
        setPlayingView(current, false)
        current = null
    }

    fun setRepeat(repeat: Boolean) {
        this.repeat = repeat
        PreferencesStore.setRepeat(activity, repeat)
    }

    fun setContinueChapter(continueChapter: Boolean) {
        this.continueChapter = continueChapter
        PreferencesStore.setContinueChapter(activity, continueChapter)
    }

    fun setPlaybackSpeed(speed: Float) {
        this.speed = speed
        service?.setSpeed(speed)
    }

    /** A new audio option applies from the next verse played; the current one is restarted. */
    fun setAudioOption(option: Int) {
        current?.let { start(it) }
    }

    fun release() {
        stop()
        activity.unbindService(connection)
    }
}
