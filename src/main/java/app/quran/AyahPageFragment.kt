package app.quran

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import bh.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.download.ui.LanguageDownloadDialog
import app.ui.binding.FragmentAyahPageBinding
import org.greenrobot.quranread.model.AyahWithSurahNameModel
import java.io.File
import java.util.Locale

class AyahPageFragment : Fragment() {
    /**
     * Page ayahs read from the arguments; when null or empty, no text is rendered and
     * togglePlayback returns at once.
     */
    var ayahs: List<AyahWithSurahNameModel>? = null
    private var pageNumber: Int? = null
    /**
     * Set true when togglePlayback starts playback, and false when it pauses or onPause runs; this
     * decides which branch the next toggle takes.
     */
    var paused = false
    var player: ExoPlayer? = null
    /**
     * Position of the ayah to play or being played, used both as an index into audioFiles and as
     * the marker-split text chunk to highlight.
     */
    var ayahIndex = 0
    /**
     * Absolute local paths under the app's external files directory, in the same order as ayahs.
     */
    val audioFiles: MutableList<String> = mutableListOf()
    private lateinit var binding: FragmentAyahPageBinding
    /**
     * Prefix that each audio file name is appended to when downloading.
     */
    private val audioBaseUrl =
        app.download.ui.DownloadConfig.instance.baseUrl()

    companion object {
        // The argument keys must match the ones onCreate reads back.
        fun newInstance(
            pageNumber: Int,
            ayahWithSurahNameModels: ArrayList<AyahWithSurahNameModel>
        ): AyahPageFragment {
            val fragment = AyahPageFragment()
            val args = Bundle().apply {
                putInt("pageNumber", pageNumber)
                putParcelableArrayList("pageAyahList", ayahWithSurahNameModels)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, pageNumber and ayahs stay null, and the page shows no text.
        arguments?.let {
            pageNumber = it.getInt("pageNumber")
            ayahs = it.getParcelableArrayList<AyahWithSurahNameModel>("pageAyahList")?.toList()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAyahPageBinding.inflate(inflater, container, false)
        // Releases any player left from an earlier view of this fragment before a new one is
        // built.
        player?.release()
        // The player is built here, before onViewCreated attaches its listener, and it has no
        // media item yet. Because playWhenReady is false, nothing plays until togglePlayback.
        player = ExoPlayer.Builder(requireContext()).build().apply {
            prepare()
            playWhenReady = false
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
    }

    /**
     * Pausing rewinds the current file and resets paused, so the next toggle reloads the file at
     * ayahIndex from its start.
     */
    override fun onPause() {
        super.onPause()
        paused = false
        player?.pause()
        player?.seekTo(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text, the file list and the header are built only when there are ayahs. The listener is
        // attached either way.
        if (!ayahs.isNullOrEmpty()) {
            showAyahText(ayahs!!)
            buildAudioFiles(ayahs!!)
            // The header fills in the page number and the juz of the page's first ayah.
            binding.juzText.text = String.format(
                getString(R.string.mn_qr_page_x_juz_x),
                pageNumber,
                ayahs!![0].juz
            )
        }

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                // When a file ends, the next one is loaded and prepared; playWhenReady stays set
                // from play(), so it continues on its own. After the last file, the player is
                // rewound and a transparent background is laid over the whole text.
                if (state == Player.STATE_ENDED) {
                    ayahIndex++
                    if (ayahIndex < audioFiles.size) {
                        player?.setMediaItem(MediaItem.fromUri(Uri.parse(audioFiles[ayahIndex])))
                        player?.prepare()
                        highlightCurrentAyah()
                    } else {
                        player?.pause()
                        player?.seekTo(0)
                        val theText = SpannableString(binding.ayahsText.text)
                        theText.setSpan(
                            BackgroundColorSpan(0),
                            0,
                            binding.ayahsText.text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.ayahsText.setText(theText, TextView.BufferType.SPANNABLE)
                    }
                }
            }
        })
    }

    private fun showAyahText(ayahs: List<AyahWithSurahNameModel>) {
        val contentText = ayahs.map { it.text }
        var text = ""
        contentText.forEachIndexed { index, ayah ->
            val ayahModel = ayahs[index]
            val ayahNumber = ayahModel.numberInSurah.toLocalizedNumber()
            if (ayahModel.numberInSurah == 1) {
                text += if (contentText.first() == ayah) "" else "\n\n\n"
                text += " ${ayahModel.surahName}\n\n"
            }
            text += " $ayah \u2985$ayahNumber\u2986"

        }
        val spannable = SpannableString(text)
        // ayah numbers are wrapped in \u2985 ... \u2986 markers
        val regex = Regex("\u2985[^\u2986]+\u2986")
        val matchResults = regex.findAll(text)
        matchResults.forEach { matchResult ->
            val start = matchResult.range.first
            val end = matchResult.range.last + 1
            val color = context?.let { ContextCompat.getColor(it, R.color.mn_qr_blue) }
            val foregroundSpan = color?.let { ForegroundColorSpan(it) }
            spannable.setSpan(foregroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.ayahsText.text = spannable
        makeAyahsClickable()
    }

    private fun makeAyahsClickable() {
        val spannableString = SpannableString(binding.ayahsText.text)
        val ayahTexts = binding.ayahsText.text.split("\u2986")
        ayahTexts.forEach { ayah ->
            val startIndex = binding.ayahsText.text.indexOf(ayah)
            // The extra 1 puts the closing marker, which split removed, back inside the range.
            val endIndex = startIndex + ayah.length + 1

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A tap highlights that chunk and moves ayahIndex to it, so the next toggle
                    // starts from the tapped ayah.
                    highlightRange(spannableString, startIndex, endIndex)
                    binding.ayahsText.setText(spannableString)
                    ayahIndex = ayahTexts.indexOf(ayah)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The copy keeps the blue number spans from showAyahText. LinkMovementMethod is what
        // routes taps to the ClickableSpans.
        binding.ayahsText.setText(spannableString, TextView.BufferType.SPANNABLE)
        binding.ayahsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Finds the range of chunk ayahIndex the same way makeAyahsClickable does, and highlights it
     * on a copy that keeps the clickable spans.
     */
    private fun highlightCurrentAyah() {
        val theText = SpannableString(binding.ayahsText.text)
        val selectedAyah = binding.ayahsText.text.split("\u2986")[ayahIndex]
        val startIndex = binding.ayahsText.text.indexOf(selectedAyah)
        val endIndex = startIndex + selectedAyah.length + 1
        highlightRange(theText, startIndex, endIndex)
        binding.ayahsText.setText(theText, TextView.BufferType.SPANNABLE)
        binding.ayahsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Removes every background span, lays a transparent one over the whole text, and then colors
     * only the given range, so at most one ayah appears highlighted.
     */
    private fun highlightRange(spannableString: SpannableString, startIndex: Int, endIndex: Int) {
        spannableString.getSpans(0, spannableString.length, BackgroundColorSpan::class.java)
            .forEach { spannableString.removeSpan(it) }
        spannableString.setSpan(
            BackgroundColorSpan(0),
            0,
            binding.ayahsText.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            BackgroundColorSpan(Color.parseColor("#F1EAE6")),
            startIndex,
            endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Formats the number through mn_qr_number_res using a Resources set to the "ar" locale. It
     * then puts the original locale back and reapplies the configuration, so the fragment's own
     * strings keep their language.
     */
    private fun Int.toLocalizedNumber(): String {
        val currentConfiguration = resources.configuration
        val originalLocale = currentConfiguration.locale
        val arabicConfiguration = resources.configuration
        arabicConfiguration.locale = Locale("ar")
        val arabicResources: Resources =
            Resources(activity?.assets, DisplayMetrics(), arabicConfiguration)
        val arabicLang = arabicResources.getString(
            R.string.mn_qr_number_res,
            this
        )
        currentConfiguration.locale = originalLocale
        resources.updateConfiguration(currentConfiguration, null)
        return arabicLang
    }

    // zero-padded surah number followed by zero-padded ayah number
    private fun buildAudioFileName(surahNumber: Int, numberInSurah: Int): String {
        // Both numbers are padded to three digits: surah 2, ayah 255 gives "002255.mp3", and surah
        // 114, ayah 6 gives "114006.mp3".
        return when {
            surahNumber < 10 -> "00"
            surahNumber < 100 -> "0"
            else -> ""
        } + surahNumber.toString() + when {
            numberInSurah < 10 -> "00"
            numberInSurah < 100 -> "0"
            else -> ""
        } + numberInSurah + ".mp3"
    }

    private fun buildAudioFiles(ayahs: List<AyahWithSurahNameModel>) {
        // Cleared first, so positions stay aligned with ayahs when the list is rebuilt.
        audioFiles.clear()
        ayahs.forEach { ayah ->
            val audioFileName = buildAudioFileName(ayah.surahNumber, ayah.numberInSurah)
            audioFiles.add(context?.getExternalFilesDir(null)?.absolutePath + "/" + audioFileName)
        }
    }

    /**
     * Checks the same directory and file name that buildAudioFiles uses for its paths.
     */
    private fun fileExists(context: Context, fileName: String): Boolean {
        val file = File(context.getExternalFilesDir(null)?.absolutePath + "/" + fileName)
        return file.exists()
    }

    /**
     * Either pauses, or starts the file at ayahIndex, or first downloads the missing files and
     * starts once all of them have arrived.
     */
    fun togglePlayback() {
        if (ayahs.isNullOrEmpty()) return
        // Every ayah of the page needs its file; the missing ones are downloaded first. A null
        // context takes the playback branch.
        val missing = context?.let { ctx ->
            ayahs!!.map { buildAudioFileName(it.surahNumber, it.numberInSurah) }.filter { !fileExists(ctx, it) }
        }.orEmpty()
        if (missing.isEmpty()) {
            // Pausing is the only stop; the next toggle reloads the file at ayahIndex, so a
            // resumed ayah restarts from its beginning.
            if (paused) {
                paused = false
                player?.pause()
            } else {
                paused = true
                // An ayahIndex outside audioFiles starts nothing, although paused is still set
                // true.
                if (ayahIndex < audioFiles.size && ayahIndex >= 0) {
                    player?.setMediaItem(MediaItem.fromUri(Uri.parse(audioFiles[ayahIndex])))
                    player?.prepare()
                    player!!.play()
                    highlightCurrentAyah()
                }
            }
        } else {
            // The spinner stays visible until the last download completes or one fails.
            binding.downloadProgress.visibility = View.VISIBLE
            // Counted down on the main thread as each download completes.
            var remaining = missing.size
            missing.forEach { audioFileName ->
                val audioUrl = audioBaseUrl + audioFileName
                val context = context ?: return@forEach
                LanguageDownloadDialog.downloadFile(
                    context,
                    audioUrl,
                    audioFileName,
                    object : LanguageDownloadDialog.DownloadCallback {

                        override fun onCompleted() {
                            // The spinner is hidden and playback starts only when the page's last
                            // missing file is in. Earlier completions do nothing.
                            activity?.runOnUiThread {
                                if (--remaining == 0) {
                                    binding.downloadProgress.visibility = View.GONE
                                    paused = true
                                    if (ayahIndex < audioFiles.size && ayahIndex >= 0) {
                                        player?.setMediaItem(MediaItem.fromUri(Uri.parse(audioFiles[ayahIndex])))
                                        player?.prepare()
                                        player!!.play()
                                        highlightCurrentAyah()
                                    }
                                }

                            }
                        }

                        // A failure hides the spinner and shows a toast, but remaining is not
                        // decremented, so playback does not start automatically from this attempt.
                        override fun onFailed() {
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.post {
                                binding.downloadProgress.visibility = View.GONE
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.mn_qr_download_unsuccessfull),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            }
            // Rebuilds the path list right after the downloads are queued; the paths depend only
            // on the ayahs, not on the download results.
            buildAudioFiles(ayahs!!)
        }
    }

}
