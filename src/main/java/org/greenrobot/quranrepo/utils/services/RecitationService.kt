/*
 * Plays a list of audio files one after another through a single reused MediaPlayer, then calls a
 * one-shot completion callback after the last file. A client binds and gets the service object
 * from LocalBinder. It then calls play, pausePlayback, resumePlayback, setSpeed or stop directly.
 * Each file's completion listener calls playNext, which takes the next file until the queue is
 * empty. The headset receiver is registered for the service's whole lifetime and shares
 * playbackState with it.
 */
package org.greenrobot.quranrepo.utils.services

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Binder
import android.os.IBinder
import app.connectivity.HeadsetReceiver
import java.io.File

/**
 * Plays recitation audio files with a MediaPlayer: the files of one verse one after another
 * (Arabic, then translation), then tells the reader's player that the verse is done.
 */
class RecitationService : Service() {
    inner class LocalBinder : Binder() {
        val service: RecitationService get() = this@RecitationService
    }

    private val binder = LocalBinder()
    private var mediaPlayer: MediaPlayer? = null
    private var queue = ArrayDeque<File>()
    private var onDone: (() -> Unit)? = null
    private var speed = 1f

    /** Whether a headset unplug paused the playback (HeadsetReceiver resumes it on plug). */
    class PlaybackState { var isPausedByHeadset = false }

    val playbackState = PlaybackState()
    private val headsetReceiver = HeadsetReceiver(this)

    /** The file being played, null when idle. */
    var currentFile: File? = null
        private set

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        registerReceiver(headsetReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG).apply {
            addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        })
    }

    fun pausePlayback() {
        mediaPlayer?.takeIf { it.isPlaying }?.pause()
    }

    fun resumePlayback() {
        mediaPlayer?.start()
    }

    fun play(files: List<File>, speed: Float, onDone: () -> Unit) {
        // Clears the previous queue and its callback first, so a replaced queue never reports
        // completion.
        stop()
        this.speed = speed
        this.onDone = onDone
        queue = ArrayDeque(files)
        playNext()
    }

    private fun playNext() {
        val file = queue.removeFirstOrNull()
        if (file == null) {
            release()
            // The callback is cleared before it runs, so it fires at most once per play call, even
            // if it starts new playback.
            onDone?.let { onDone = null; it() }
            return
        }
        currentFile = file
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        // reset puts a reused player back into the idle state that setDataSource needs.
        player.reset()
        player.setDataSource(file.absolutePath)
        player.setOnCompletionListener { playNext() }
        player.setOnPreparedListener {
            // Reads the speed property when preparation ends, so a setSpeed call made while
            // preparing applies to this file.
            it.playbackParams = PlaybackParams().setSpeed(speed)
            it.start()
        }
        player.prepareAsync()
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        // While paused, only the stored value changes; it takes effect when the next file is
        // prepared.
        mediaPlayer?.takeIf { it.isPlaying }?.let { it.playbackParams = PlaybackParams().setSpeed(speed) }
    }

    fun stop() {
        onDone = null
        queue.clear()
        release()
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        currentFile = null
    }

    override fun onDestroy() {
        unregisterReceiver(headsetReceiver)
        stop()
        super.onDestroy()
    }
}
