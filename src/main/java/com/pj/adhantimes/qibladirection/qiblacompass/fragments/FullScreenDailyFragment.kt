/*
 * Shows one daily text (Arabic, translation and place reference) full screen and lets the user
 * share it as plain text or as a PNG image of the sharedLL layout. onCreate reads the three
 * strings from arguments, onViewCreated shows them, and the text share reuses them. Sharing a
 * photo renders the view to a bitmap on the main thread and writes it to a fixed cache file on the
 * IO dispatcher. It then hands the file to ShareUtils back on the main thread.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.ShareUtils
import app.binding.FullScreenDailyBinding
import app.prayer.daily.DailyContentUtils
import com.pj.adhantimes.qibladirection.qiblacompass.R
import utils.onClick
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullScreenDailyFragment : Fragment() {

    private var _binding: FullScreenDailyBinding? = null
    private val binding get() = _binding!!
    private var arabicText = ""
    private var translatedText = ""
    private var placeInSurah = ""

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onShareTextClick(view: View) {
        // For the parts "A", "B" and "C" this builds "A\n\nB\n\nC", with a blank line between
        // parts.
        val textToShare = "$arabicText\n\n$translatedText\n\n$placeInSurah"
        context?.let { DailyContentUtils.shareText(it, textToShare, getString(R.string.share_text)) }
    }

    private fun onSharePhotoClick(view: View) {
        sharePhoto()
    }

    private fun sharePhoto() {
        // drawToBitmap must run on the main thread after the layout has been measured; it throws
        // if the view is not laid out yet.
        val bitmap =
            binding.sharedLL.drawToBitmap() // binding == ViewBinding instance of the layout

        context?.let { context ->
            // Save bitmap to file in cache dir
            val file = File(context.cacheDir, "shared_image.png")

            // Tied to the view lifecycle, so the write and share are cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    FileOutputStream(file).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                }
                // Context is read again after the IO step because the fragment may have been
                // detached while the file was written.
                this@FullScreenDailyFragment.context?.let {
                    ShareUtils.shareFile(it, file)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the three fields keep their empty defaults.
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", which is then displayed.
            arabicText = requireArguments().getString("arabic_text").toString()
            translatedText = requireArguments().getString("translated_text").toString()
            placeInSurah = requireArguments().getString("place_in_surah").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FullScreenDailyBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.arabicTv.text = arabicText
        binding.translatedTv.text = translatedText
        binding.placeInSurahTv.text = placeInSurah

        binding.icBack.onClick(::onBackClick)
        binding.shareTextTv.onClick(::onShareTextClick)
        binding.sharePhotoTv.onClick(::onSharePhotoClick)
    }
}
