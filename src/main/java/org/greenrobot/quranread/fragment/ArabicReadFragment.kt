/*
 * Shows the Arabic Quran text as a right-to-left ViewPager2 of pages, built by grouping the view
 * model's ayahs by page number. The selected page drives the toolbar title and the 1-based page in
 * filteredAyahsData, and the ayahsByPage observer saves each shown page as a recent-reading
 * bookmark. Toolbar clicks from the host activity either open the language dialog or save a plain
 * bookmark. The audio button runs a permission request, then a one-time download dialog, then
 * toggles playback on the visible page's child fragment. A tap-through tutorial overlay runs until
 * its shown flag is stored.
 */
package org.greenrobot.quranread.fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ads.AlarmScheduler
import app.ads.AnimRes
import app.ads.AppStateUtils
import app.ads.TransitionOptions
import app.download.ui.DownloadPrefs
import app.download.ui.LanguageDownloadDialog
import app.download.ui.ReadingOption
import app.quran.AyahPageFragment
import app.quran.adapter.AyahGroupPagerAdapter
import res.LayoutIds
import res.RawRes
import res.StringRes
import res.ViewIds
import databinding.ArabicReadBinding
import org.greenrobot.quranread.QuranReadActivity
import org.greenrobot.quranread.QuranReadActivity.ToolBarClickListener
import org.greenrobot.quranread.model.MainViewModel
import org.greenrobot.quranread.room.Bookmark
import utils.NavHelper

class ArabicReadFragment : Fragment(), ToolBarClickListener {

    private lateinit var binding: ArabicReadBinding
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Tutorial tap counter starting at 1: values 1 and 2 swap the animation and text, and any
     * later value closes the overlay.
     */
    private var tutorialStep = 1

    /**
     * On slide-out end, the returned listener loads the given raw animation into tutorialAnim,
     * slides it in from the right and plays it, so the new clip only appears once the old one has
     * left.
     */
    private fun createAnimationListener(tutorialRes: Int): Animation.AnimationListener {
        val animFromRight = AnimationUtils.loadAnimation(context, AnimRes.qw_cmn_from_right)
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.tutorialAnim.setAnimation(tutorialRes)
                binding.tutorialAnim.startAnimation(animFromRight)
                binding.tutorialAnim.playAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }
    }

    /**
     * The read permission always comes from AlarmScheduler, and write permission is added only
     * below Android 10 (API 29). On grant, the first time shows the download dialog and later
     * grants play audio directly.
     */
    private fun requestStoragePermission() {
        val permissions = mutableListOf(AlarmScheduler.readStoragePermission())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        AlarmScheduler.requestPermissions(
            permissions,
            StringRes.mn_qr_denied_message
        ) {
            Log.d("PageFragment", "onPermissionGranted")

            // Check if dialog has been shown before
            val shouldShowDialog = context?.let { ctx ->
                !DownloadPrefs.isDownloadDialogShown(ctx)
            } ?: true

            // The flag is stored before the dialog appears, so cancelling it still sends later
            // grants straight to playback; with no context the flag is not stored and the dialog
            // can show again.
            if (shouldShowDialog) {
                // Show dialog only if this is the first time
                context?.let { ctx ->
                    DownloadPrefs.setDownloadDialogShown(ctx)
                }
                showDownloadAudioDialog()
            } else {
                // Directly play audio for subsequent requests
                playCurrentPageAudio()
            }
        }
    }

    /**
     * Saves the current page as a recent-page bookmark (the last argument is true), named from the
     * first ayah of ayahsByPage; it returns without saving while that list is null or empty.
     */
    private fun saveReadingPosition() {
        val notes = viewModel.notes


        // Use the ayahs list for the current page
        val paragraph = viewModel.ayahsByPage.value.takeIf { !it.isNullOrEmpty() } ?: return

        // Pager index is 0-based, so index 4 is stored as page 5.
        val pagePosition = binding.pager.currentItem + 1
        val note = Bookmark(
            surahLocaleName = paragraph[0].surahLocaleName,
            surahArabicName = paragraph[0].surahName,
            pagePosition,
            time = System.currentTimeMillis(),
            isArabic = true,
            1 == 1
        )

        // Each save removes at most one entry, the first in notes, before adding; with three notes
        // one is dropped and one added.
        if (notes.size >= 3) {
            val removeNote = notes[0]
            viewModel.removeBookmark(removeNote)

        }
        // Save or add the reading position
        viewModel.addBookmark(note)
    }

    /**
     * Finds the page fragment by the tag "f" plus the pager position, e.g. "f4" for the fifth
     * page; if none exists or it is not an AyahPageFragment, nothing plays.
     */
    fun playCurrentPageAudio() {
        val fragmentTag = "f${binding.pager.currentItem}"
        val existingFragment = childFragmentManager.findFragmentByTag(fragmentTag)
        (existingFragment as? AyahPageFragment)?.togglePlayback()
    }

    /**
     * Returns without a dialog when the fragment has no context. The window is stretched to full
     * screen with a transparent background so only the inflated layout shows; cancel and close
     * just dismiss, while yes dismisses and starts playback.
     */
    fun showDownloadAudioDialog() {
        val dialog = context?.let { AlertDialog.Builder(it).setView(LayoutIds.mn_qr_dialog_download_audio).show() }
            ?: return

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set up the UI elements
        dialog.findViewById<TextView>(ViewIds.cancelButton)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(ViewIds.yesButton)?.setOnClickListener {
            // Handle the yes button click
            dialog.dismiss()
            playCurrentPageAudio()
        }

        // Set up the close button
        dialog.findViewById<ImageView>(ViewIds.closeIv)?.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * LANGUAGE opens the language dialog only when bookmarkData has a value and an activity is
     * attached; any other option saves the current page with isRecentPage false, outside the
     * three-entry trimming in saveReadingPosition.
     */
    override fun onToolBarClick(itemNumber: ReadingOption) {
        if (itemNumber == ReadingOption.LANGUAGE) {
            // The list loaded at start; one dialog a tap.
            viewModel.bookmarkData.value?.let {
                activity?.let { activity ->
                    LanguageDownloadDialog.showLanguageDialog(activity, it, viewModel)
                }
            }
        } else {
            val paragraph = viewModel.ayahsByPage.value.takeIf { !it.isNullOrEmpty() } ?: return

            val pagePosition = binding.pager.currentItem + 1
            val note = Bookmark(
                surahLocaleName = paragraph[0].surahLocaleName,
                surahArabicName = paragraph[0].surahName,
                pagePosition,
                time = System.currentTimeMillis(),
                isArabic = true,
                isRecentPage = false
            )

            viewModel.addBookmark(note)
        }
    }

    /**
     * Registers as the toolbar listener; the cast throws if the host is not a QuranReadActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
        (activity as QuranReadActivity).setToolBarClickListener(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The tutorial overlay replaces the content only while the tutorial flag is unset;
        // otherwise the layout's default visibility stands.
        binding = ArabicReadBinding.inflate(inflater, container, false)

        // Check if the tutorial has been shown before
        context?.let { ctx ->
            if (!DownloadPrefs.isTutorialShown(ctx)) {
                // Show tutorial if it hasn't been shown before
                binding.tutorialLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            }
        }
        return binding.root
    }

    /**
     * Registration is repeated on each resume, so this fragment is the listener again whenever it
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as QuranReadActivity).setToolBarClickListener(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // groupBy keeps the order in which pages first appear, so pager position i is the i-th
        // distinct page; with no ayahs loaded the adapter is null and the pager stays empty.
        val pageGroupsData = viewModel.ayahsLiveData.value?.groupBy { it.page }?.values
        val paragraphs = pageGroupsData?.toList()
        binding.pager.adapter = paragraphs?.let {
            AyahGroupPagerAdapter(this@ArabicReadFragment, it)
        }
        // RTL layout puts position 0 on the right, so swiping follows Arabic reading direction.
        binding.pager.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // Update ViewModel and save position on page change
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // filteredAyahsData holds a 1-based page number while pager positions are 0-based,
                // so position 0 is stored as 1.
                // The ayahsByPage observer below saves it as the reading position.
                viewModel.filteredAyahsData.value = position + 1
                // The toolbar title is the locale surah name of the selected page's first ayah.
                val surahLocaleName = paragraphs?.get(position)?.get(0)?.surahLocaleName
                surahLocaleName?.let { activity?.let { activity -> (activity as? QuranReadActivity)?.setToolbarTitle(it) } }
                // Use the paragraph data to get the surah name
            }
        })

        // Converts the stored 1-based page to an index, e.g. 5 becomes 4, without animation; a
        // null value throws here.
        binding.pager.setCurrentItem(viewModel.filteredAyahsData.value?.minus(1)!!, false)
        // Observed once the pager is at the page, so each shown page is saved once.
        viewModel.ayahsByPage.observe(viewLifecycleOwner) { ayahsForPage ->
            saveReadingPosition()
        }

        // Load the animations
        val animSlideOutRight = AnimationUtils.loadAnimation(context, AnimRes.qw_cmn_to_left)

        // One slide-out animation object is shared by both tutorial steps, and its listener is
        // replaced on each tap, so only the newest listener runs.
        var animationListener: Animation.AnimationListener

        binding.tutorialLayout.setOnClickListener {
            // Step 1 shows tut_1 with the page-navigation text, step 2 shows tut_3 with the
            // translation text, and the third tap hides the overlay and stores the shown flag.
            when (tutorialStep) {
                1 -> {
                    animationListener = createAnimationListener(RawRes.tut_1)


                    // Start the slide-out animation
                    binding.tutorialAnim.startAnimation(animSlideOutRight)
                    // Set the animation listener
                    animSlideOutRight.setAnimationListener(animationListener)
                    binding.tutorialText.text = getString(StringRes.mn_qr_navigate_pages)
                    tutorialStep++
                }

                2 -> {
                    animationListener = createAnimationListener(RawRes.tut_3)

                    // Start the slide-out animation
                    binding.tutorialAnim.startAnimation(animSlideOutRight)
                    // Set the animation listener
                    animSlideOutRight.setAnimationListener(animationListener)
                    binding.tutorialText.text = getString(StringRes.mn_qr_view_translation)

                    tutorialStep++
                }

                else -> {
                    binding.tutorialLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE

                    // Mark the tutorial as shown
                    context?.let { ctx ->
                        DownloadPrefs.setTutorialShown(ctx)
                    }
                }
            }
        }


        // ViewPager2 clamps out-of-range indexes, so taps past the last or before the first page
        // stay on the end page.
        binding.nextButton.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }

        binding.prevButton.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)

        }

        binding.permissionButton.setOnClickListener {
            requestStoragePermission()

        }
        binding.translateButton.setOnClickListener {
            // Navigation to the translation screen is skipped while AppStateUtils reports it
            // blocked; otherwise NavHelper moves from this destination with the shared transition
            // options.
            if (!AppStateUtils.isNavigationBlocked(this)) {
                NavHelper.navigate(
                    findNavController(),
                    ViewIds.quranArabicReadFragment,
                    ViewIds.action_quranArabicReadFragment_to_translateReadFragment2,
                    null,
                    TransitionOptions.instance.buildOptions()
                )
            }
        }
    }
}
