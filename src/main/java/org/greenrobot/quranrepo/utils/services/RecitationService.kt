package org.greenrobot.quranrepo.utils.services

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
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

    /** The file being played, null when idle. */
    var currentFile: File? = null
        private set

    override fun onBind(intent: Intent?): IBinder = binder

    fun play(files: List<File>, speed: Float, onDone: () -> Unit) {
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
            onDone?.let { onDone = null; it() }
            return
        }
        currentFile = file
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        player.reset()
        player.setDataSource(file.absolutePath)
        player.setOnCompletionListener { playNext() }
        player.setOnPreparedListener {
            it.playbackParams = it.playbackParams.setSpeed(speed)
            it.start()
        }
        player.prepareAsync()
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        mediaPlayer?.takeIf { it.isPlaying }?.let { it.playbackParams = it.playbackParams.setSpeed(speed) }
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
        stop()
        super.onDestroy()
    }
}
