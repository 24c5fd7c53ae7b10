/*
 * Shows one entry passed in the fragment arguments under "selected_asma", with a horizontal picker
 * built from the list in the activity-scoped HomeViewModel, and shares the current entry as text
 * or as a PNG image of its layout. onCreate parses the argument into selectedAsma. onViewCreated
 * binds it to three text views and builds the picker, whose clicks replace selectedAsma and
 * rebind. Text sharing reads selectedAsma, while photo sharing draws asmaLayout as it is shown.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.pj.adhantimes.qibladirection.qiblacompass.fragments

import adapters.AsmaSelectAdapter
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AsmaelHousnaShareBinding
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.model.AsmaelHousnaModel
import com.pj.adhantimes.qibladirection.qiblacompass.model.HomeViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.ShareUtils
import utils.onClick
import app.prayer.daily.DailyContentUtils

class AsmaelHousnaShareFragment : Fragment() {
    private var binding: AsmaelHousnaShareBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val requireBinding: AsmaelHousnaShareBinding get() = binding!!

    private val viewModel: HomeViewModel by activityViewModels()

    private var selectedAsma: AsmaelHousnaModel? = null

    companion object{


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed lookup, while older levels use the untyped call with a
        // safe cast, so a wrong type gives null. With null, nothing is bound and no picker is
        // built.
        selectedAsma = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("selected_asma", AsmaelHousnaModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("selected_asma") as? AsmaelHousnaModel
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       binding =  AsmaelHousnaShareBinding.inflate(inflater,container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views while it sits without one, for example on the
        // back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.icBack.setOnClickListener(::onBackClicked)


        selectedAsma?.let { asma ->
            bindAsma(asma)
            // Each emission replaces the layout manager and adapter. A null list is skipped.
            viewModel.asmaelHousnaView.observe(viewLifecycleOwner) { list ->
                list ?: return@observe

                val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                requireBinding.rvAsmaelHousna.layoutManager = layoutManager
                // The callback updates both selectedAsma and the text views, so later shares use
                // the picked entry.
                requireBinding.rvAsmaelHousna.adapter = AsmaSelectAdapter(asma, list) { selected ->
                    selectedAsma = selected
                    bindAsma(selected)
                }

                // Scroll so the selected item sits in the horizontal centre of the screen
                requireBinding.rvAsmaelHousna.post {
                    val itemWidth = resources.getDimensionPixelSize(R.dimen.tiny_asmael_housna_width)
                    val itemMargin = resources.getDimensionPixelSize(R.dimen.tiny_asmael_housna_margin)
                    // post runs after layout, so the root width is measured. Example: with a width
                    // of 1080, an item of 200 and a margin of 16, the padding is 440 and the
                    // offset is 456 px. Index number - 1 treats number as 1-based.
                    val pagePadding = (requireBinding.root.width - itemWidth) / 2
                    val offset = pagePadding + itemMargin
                    layoutManager.scrollToPositionWithOffset(asma.number - 1, offset)
                }
            }
        }

        requireBinding.btnShareText.onClick(::onShareTextClicked)
        requireBinding.btnSharePhoto.onClick(::onSharePhotoClicked)
    }

    private fun onBackClicked(view: View) =
        findNavController().navigateUp()

    private fun onShareTextClicked(view: View) {
        selectedAsma?.let { shareText(it) }
    }

    private fun onSharePhotoClicked(view: View) {
        sharePhoto()
    }

    private fun bindAsma(asma: AsmaelHousnaModel) {
        requireBinding.tvArabic.text = asma.arabic
        requireBinding.tvName.text = asma.name
        requireBinding.tvMeaning.text = asma.meaning
    }

    private fun sharePhoto() {
        // drawToBitmap runs on the main thread and throws if the layout has not been laid out yet.
        val bitmap = requireBinding.asmaLayout.drawToBitmap()
        val ctx = context ?: return

        // The fixed name means each share overwrites the previous image in the cache.
        val outputFile = File(ctx.cacheDir, "asmael_housna_share_tmp.png")
        viewLifecycleOwner.lifecycleScope.launch {
            // The disk write runs off the main thread. PNG is lossless, so the quality value of
            // 100 has no effect.
            withContext(Dispatchers.IO) {
                FileOutputStream(outputFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            }
            // The context is read again because the fragment may have detached during the write.
            // The viewLifecycleOwner scope cancels this when the view is destroyed.
            context?.let {  ctx -> ShareUtils.shareFile(ctx, outputFile) }
        }
    }


    private fun shareText(asma: AsmaelHousnaModel) {

        // trimIndent drops the blank first and last lines and the shared indent, leaving three
        // lines: Arabic, name and meaning.
        val shareText = """
            ${asma.arabic}
            ${asma.name}
            ${asma.meaning}
        """.trimIndent()

        DailyContentUtils.shareText(requireContext(), shareText, getString(R.string.share_text))
    }
}
