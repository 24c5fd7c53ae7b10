/*
 * Shows one Arabic letter: its glyph, translation and pronunciation text, plus a button that plays
 * the letter's sound from a URL through an ExoPlayer. Factory.newInstance puts the letter model
 * into the arguments bundle, and onCreate reads it back under the same key. onCreateView inflates
 * the binding, and onViewCreated then fills the texts and wires the buttons. The previous and next
 * buttons call into the parent LetterDetailFragment, so this fragment only works as a child of
 * that fragment.
 */
package org.greenrobot.elifba.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import databinding.ArabicLetterDetailBinding
import org.greenrobot.elifba.model.ArabicLetterModel
import utils.onClick

class ArabicLetterDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so requireBinding throws NullPointerException if it is called
     * before the view exists.
     */
    private var binding: ArabicLetterDetailBinding? = null
    private var letterModel: ArabicLetterModel? = null
    private lateinit var player: ExoPlayer

    private fun requireBinding(): ArabicLetterDetailBinding {
        return binding!!
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The key must match the one written in newInstance; without arguments, letterModel
            // stays null and the three text views are set to null.
            letterModel = getParcelable<ArabicLetterModel>("arabic_letter_model")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ArabicLetterDetailBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = requireBinding().getRoot()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        player.stop()
        player.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new player is built for each view; the previous one is released here and the last one in
        // onDestroy. It is prepared before any media item is set.
        if (::player.isInitialized) player.release()
        player = ExoPlayer.Builder(requireContext()).build()
        player.prepare()

        requireBinding().mnElfTxtArabic.setText(letterModel?.arabicLetter)
        requireBinding().mnElfTxtTranslated.setText(letterModel?.translatedLetter)
        requireBinding().mnElfTxtPronunciation.setText(letterModel?.pronunciationLetter)

        // requireParentFragment throws IllegalStateException when this is not a child fragment,
        // and the cast throws ClassCastException for any other parent type.
        val parent = requireParentFragment() as LetterDetailFragment
        requireBinding().prevIv.onClick {
            parent.showPreviousLetter()
        }

        requireBinding().nextIv.onClick {
            parent.showNextLetter()
        }

        requireBinding().soundIv.onClick {
            // A tap does nothing when the model or its soundUrl is null; otherwise the media item
            // is replaced on each tap, and play is only started when nothing is playing.
            letterModel?.soundUrl?.apply {
                player.setMediaItem(MediaItem.fromUri(Uri.parse(this)))
                if (!player.isPlaying) player.play()
            }
        }
    }

    companion object Factory {
        /**
         * Use this instead of the constructor so that the model reaches onCreate through the
         * arguments bundle.
         */
        fun newInstance(param1: ArabicLetterModel): ArabicLetterDetailFragment {
            val fragment = ArabicLetterDetailFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("arabic_letter_model", param1)
            }
            return fragment
        }
    }
}
