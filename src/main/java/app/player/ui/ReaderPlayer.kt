package app.player.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.Toast
import app.model.recitation.RecitationVerseListener
import app.model.recitation.RecitationVerseLoader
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
        val play = { service!!.play(files, speed) { onVerseDone(event) } }
        if (service != null) play() else pending = play
    }

    private fun onVerseDone(event: VerseEvent) {
        if (current != event) return
        val count = activity.chapterInfos.get()?.getVerseCount(event.chapterNo) ?: 0
        when {
            repeat -> start(event)
            continueChapter && event.verseNo < count -> start(VerseEvent(event.chapterNo, event.verseNo + 1))
            else -> stop()
        }
    }

    private fun setPlayingView(event: VerseEvent?, playing: Boolean) {
        event ?: return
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
