/*
 * Shows the themes from the activity-scoped BackgroundViewModel in a carousel where the
 * neighbouring pages peek in, starting at the index passed in the arguments. A carousel item click
 * and each of the two buttons first run the host activity's interstitial, then call
 * launchThemeLoad for the chosen theme. launchThemeLoad checks the theme's MediaFileCache file and
 * downloads it on the IO dispatcher when it is missing or empty. It then opens
 * CallScreenPreviewActivity and keeps the loading overlay up while this work runs. The host must
 * be an IslamicCallScreenActivity, since every click path casts to it.
 */
package org.greenrobot.islamiccallscreen.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.ThemeDetailBinding
import themes.MediaFileCache
import okhttp3.ResponseBody
import app.remote.ThemeRepository
import app.ui.BackgroundViewModel
import carousel.HorizontalMarginItemDecoration
import carousel.ThemeCarouselAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.islamiccallscreen.IslamicCallScreenActivity
import res.R
import org.greenrobot.islamiccallscreen.api.Background
import org.greenrobot.islamiccallscreen.preview.CallScreenPreviewActivity
import java.io.FileOutputStream
import kotlin.math.abs

class ThemeDetailFragment : Fragment() {

    /**
     * Read from the "clickedIndex" argument in onCreate, defaulting to 0, and used once to place
     * the pager.
     */
    private var clickedIndex: Int = 0


    lateinit var binding: ThemeDetailBinding

    /**
     * Shared with other fragments of the same activity, so items is the same list the carousel
     * shows and the buttons index into.
     */
    val viewModel: BackgroundViewModel by activityViewModels()

    private fun onPreviewButtonClick(view: View) {

        (activity as IslamicCallScreenActivity).showInterstitial {
            val current = binding.viewPager.currentItem
            // When items is empty, lastIndex is -1 and the range 0..-1 is empty, so nothing is
            // launched.
            if (current in 0.. viewModel.items.lastIndex) {
                val theme = viewModel.items[current]
                launchThemeLoad(theme)
            }
        }
    }

    /**
     * Does the same as onPreviewButtonClick: it loads and previews the current page's theme.
     */
    private fun onApplyButtonClick(view: View) {
        (activity as IslamicCallScreenActivity).showInterstitial {
            val current = binding.viewPager.currentItem
            if (current in 0.. viewModel.items.lastIndex) {
                val theme = viewModel.items[current]
                launchThemeLoad(theme)
            }
        }
    }

    private fun writeResponseToFile(
        responseBody: ResponseBody,
        fullFilePath: String
    ) {
        // Both use blocks close their streams even when a read or write throws.
        responseBody.byteStream().use { inputStream ->
            FileOutputStream(fullFilePath).use { outputStream ->
                val buffer = ByteArray(4096)
                // The sequence ends when the lambda returns null, and takeIf maps the
                // end-of-stream value -1 to null; each pass writes at most 4096 bytes.
                generateSequence {
                    val byteCount = inputStream.read(buffer)
                    byteCount.takeIf { it != -1 }
                }.forEach { byteCount ->
                    outputStream.write(buffer, 0, byteCount)
                }
            }
        }
    }


    private fun setupViewPager() {
        // Keeps one page laid out on each side, so the neighbours exist to be shown peeking in.
        binding.viewPager.offscreenPageLimit = 1

        val offsetPx = resources.getDimension(R.dimen.viewpager_next_item_visible)
        val pageMarginPx = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val viewPagerSlideDistance = pageMarginPx + offsetPx
        binding.viewPager.setPageTransformer { page, position ->
            page.translationX = -viewPagerSlideDistance * position
            page.scaleY = 1 - (0.25f * abs(position))
            page.alpha = 0.25f + (1 - abs(position))
        }

        binding.viewPager.addItemDecoration(
            HorizontalMarginItemDecoration(
                requireContext(),
                R.dimen.viewpager_current_item_horizontal_margin
            )
        )
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.loadingLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun launchThemeLoad(theme: Background) {
        // Returns when the fragment is not attached, because the download needs a context.
        val context = context ?: return
        // This scope is cancelled when the view is destroyed, so binding is not used after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val soundFile = MediaFileCache.getFile(context, theme)

            try {
                setProgressVisible(true)

                // Download the theme file only when it is not cached yet
                if (!soundFile.exists() || soundFile.length() <= 0) {
                    withContext(Dispatchers.IO) {
                        val response = ThemeRepository.downloadFile2(context, theme.url)
                        // A non-success response becomes an exception that the catch below
                        // absorbs, so no preview opens.
                        if (!response.isSuccessful) throw IllegalStateException(response.errorBody()?.string())

                        response.body()?.let {
                            try {
                                writeResponseToFile(it, soundFile.absolutePath)
                            } catch (e: Exception) {
                                // Removes the partial file, so the next attempt sees it missing
                                // and downloads again instead of treating a truncated file as
                                // cached.
                                soundFile.delete()
                                throw e
                            }
                        }
                    }
                }

                // Reached once the file was already cached or the download finished without
                // throwing.
                openPreviewActivity(theme)

            } catch (e: Exception) {
                // Load failures are ignored; the progress indicator is hidden below
            } finally {
                setProgressVisible(false)
            }
        }
    }

    fun openPreviewActivity(theme: Background) {
        setProgressVisible(false)

        val intent = Intent(activity, CallScreenPreviewActivity::class.java)
        intent.putExtra("theme", theme)
        startActivity(intent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            clickedIndex = it.getInt("clickedIndex")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThemeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()

        // Item clicks pass through the interstitial just like the two buttons.
        binding.viewPager.adapter =
            ThemeCarouselAdapter(viewModel.items) { theme ->
                (activity as IslamicCallScreenActivity).showInterstitial {
                    launchThemeLoad(theme)
                }
            }


        // Set after the adapter so the index maps to a page; false jumps there without a scroll
        // animation.
        binding.viewPager.setCurrentItem(clickedIndex, false)


        binding.setCallScreenText.setOnClickListener {
            onPreviewButtonClick(it)
        }

        binding.setToPersonImage.setOnClickListener {
            onApplyButtonClick(it)
        }

    }

}
