/*
 * Lists the example items passed under "examplelist" and plays an item's sound when it is tapped.
 * onCreate reads the list, and onViewCreated builds a fresh ExoPlayer and an adapter. The
 * adapter's click callback loads the tapped item's soundUrl into that player, and onDestroy stops
 * and releases the player.
 */
package org.greenrobot.elifba.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapters.HarakatExamplesAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import databinding.HarakatVowelsExamplesBinding
import org.greenrobot.elifba.model.HarakatExamplesModel

class HarakatVowelsExamplesFragment : Fragment() {

    private var _binding: HarakatVowelsExamplesBinding? = null
    private val binding get() = _binding!!
    private var examples: List<HarakatExamplesModel>? = null

    private lateinit var exoPlayer: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This is null when the argument is absent, which leaves the RecyclerView with no
            // adapter.
            examples = it.getParcelableArrayList<HarakatExamplesModel>("examplelist")?.toList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = HarakatVowelsExamplesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This requires onViewCreated to have run, since exoPlayer is lateinit.
        exoPlayer.stop()
        exoPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A player is created here for each view, the previous one released; the last is released
        // in onDestroy.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.prepare()


        val adapter = examples?.let { list ->
            HarakatExamplesAdapter(
                list
            ) { position ->
                val soundUrl = list[position].soundUrl
                // This replaces whatever item the player held, so it holds only the latest tap's
                // sound, and play is called only when the player is not already playing.
                exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(soundUrl)))
                if (!exoPlayer.isPlaying) {
                    exoPlayer.play()
                }
            }
        }
        binding.rvHarakatHarfExamples.adapter = adapter
    }

}
