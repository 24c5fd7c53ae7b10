/*
 * Shows the letters with harakat examples held in the activity-shared AlphabetViewModel and plays
 * an example's sound when its row is tapped. On the first visit a centred info dialog is shown,
 * and TutorialPrefs then records that it was seen. One ExoPlayer belongs to the fragment instance
 * rather than to its view. It is built and prepared in onViewCreated, reused by every adapter
 * built when the LiveData emits, and stopped and released only in onDestroy.
 */
package org.greenrobot.elifba.fragments

import app.adapters.LetterHarakatAdapter
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import databinding.AllLettersWithHarakatBinding
import helpers.TutorialPrefs
import res.R
import org.greenrobot.elifba.model.AlphabetViewModel

class AllLettersWithHarakatFragment : Fragment() {
    /**
     * Set in onCreateView; requireBinding throws if it is read while this is null.
     */
    private var binding: AllLettersWithHarakatBinding? = null
    private val requireBinding get() = binding!!
    /**
     * Lateinit, so it must be built in onViewCreated before any tap handler or onDestroy touches
     * it.
     */
    private lateinit var exoPlayer: ExoPlayer
    private val viewModel: AlphabetViewModel by activityViewModels()

    private fun showInfoDialog() {
        context?.let {
            val dialog = AlertDialog.Builder(it)
                .setView(R.layout.mn_elf_dialog_letters_info)
                .show()

            val window = dialog.window
            // Gravity and flags are edited on the window's attributes and then written back,
            // because the changes take effect only once they are reassigned to the window.
            val wlp = window?.attributes
            wlp?.gravity = Gravity.CENTER
            if (wlp != null) {
                wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            if (window != null) {
                window.attributes = wlp
            }
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            val yesButton = dialog.findViewById<TextView>(R.id.yesButton)
            yesButton?.setOnClickListener { dismissDialog(dialog, it) }
        }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AllLettersWithHarakatBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player outlives view recreation, so it is released here with the fragment instead of
        // in onDestroyView.
        exoPlayer.stop()
        exoPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The info dialog is shown only until it has been marked as seen
        if (!TutorialPrefs.isShown(requireContext())) {
            showInfoDialog()
            // The dialog is marked as seen as soon as it is shown, so it does not come back even
            // if it is closed without tapping the button.
            TutorialPrefs.markShown(requireContext())
        }
        // A recreated view reuses the existing player instead of building a second one.
        if (!::exoPlayer.isInitialized) {
            exoPlayer = ExoPlayer.Builder(requireContext()).build()
            exoPlayer.prepare()
        }

        viewModel.harakatExamples.observe(viewLifecycleOwner) { letters ->
            letters?.let {
                // Each emission replaces the adapter, and the click callback turns the row
                // position into that row's soundUrl.
                val adapter = LetterHarakatAdapter(it) { position ->
                    val soundUrl = it[position].soundUrl
                    val uri = Uri.parse(soundUrl)
                    // setMediaItem replaces whatever was loaded, and play is only called when the
                    // player is not already playing.
                    exoPlayer.setMediaItem(MediaItem.fromUri(uri))
                    if (!exoPlayer.isPlaying) exoPlayer.play()
                }
                requireBinding.recyclerView.adapter = adapter
            }
        }
    }
}
