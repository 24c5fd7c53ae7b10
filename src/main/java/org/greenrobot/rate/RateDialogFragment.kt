/*
 * Shows a five-star rating dialog. Tapping star n sets currentRate to n, fills stars 1 through n,
 * and swaps the emoji, header and message for that rating. Depending on canRedirectToStore, the
 * rate button either swaps the rating panel for a store panel or closes the dialog with a feedback
 * result. The store button saves the rating and calls goToMarket. The dismiss button, close
 * button, close area and cancel each report didClose true with the current rating. All setup runs
 * in onCreateView after the binding is inflated, because the star list holds views from that
 * binding.
 */
package org.greenrobot.rate

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import rating.R
import ratebinding.RateBinding
import app.ads.AppInfo
import app.ads.AppStateUtils

class RateDialogFragment : BaseRateDialogFragment() {
    private var _binding: RateBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val DEFAULT_RATE = 0
    }

    /**
     * All three lists are indexed by star position 0 to 4, so each must keep five entries in the
     * same order; rateIconListener reads all three with one index.
     */
    private lateinit var topEmojiList: List<Int>
    private lateinit var topHeaderEmotionList: List<Int>
    private lateinit var rateIconList: List<ImageView>
    /**
     * Horizontal padding in pixels, set from 24dp in onCreateView and applied to the message once
     * a star is picked.
     */
    private var mainMessagePadding: Int = 0

    private fun initLists() {
        topHeaderEmotionList = listOf(
            R.string.mn_rate_mobcraze_1_star_header,
            R.string.mn_rate_mobcraze_2_star_header,
            R.string.mn_rate_mobcraze_3_star_header,
            R.string.mn_rate_mobcraze_4_star_header,
            R.string.mn_rate_mobcraze_5_star_header
        )

        topEmojiList = listOf(
            R.drawable.mn_rate_mobcraze_img_popup2,
            R.drawable.mn_rate_mobcraze_img_popup3,
            R.drawable.mn_rate_mobcraze_img_popup4,
            R.drawable.mn_rate_mobcraze_img_popup5,
            R.drawable.mn_rate_mobcraze_img_popup6,
        )

        // These views come from the current binding, so this list is rebuilt each time
        // onCreateView inflates a new one.
        rateIconList = listOf(
            binding.ivIcon1,
            binding.ivIcon2,
            binding.ivIcon3,
            binding.ivIcon4,
            binding.ivIcon5
        )
        // All five stars share one listener, which finds the tapped star by its position in
        // rateIconList.
        for (rateIcon in rateIconList) {
            rateIcon.setOnClickListener(rateIconListener)
        }
    }

    private fun initTopEmoji() {
        binding.ivTopEmoji.setImageResource(R.drawable.mn_rate_mobcraze_img_popup1)
        // The version goes into two views; the top one is hidden once a star is picked, while the
        // bottom one stays.
        val version = AppInfo.getVersion(context)
        binding.tvVersion.text = version
        binding.tvVersionBottom.text = version
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or other cancel is reported the same way as the close buttons, with
        // didClose true.
        listener?.onRateResult(isFeedback = true, didClose = true, rate = currentRate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class's returned view is discarded; this dialog shows the root of its own
        // binding instead.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = RateBinding.inflate(inflater, container, false)

        // initTopEmoji and initLists both read the binding, so they must follow the inflate above.
        initTopEmoji()
        initLists()
        mainMessagePadding = AppStateUtils.dpToPx(context, 24)

        // If canRedirectToStore allows it, the dialog stays open and switches to the store panel.
        // Otherwise it closes and reports didClose false.
        binding.btnRate.setOnClickListener {
            if (canRedirectToStore()) {
                binding.layoutRate.visibility = View.GONE
                binding.layoutStore.visibility = View.VISIBLE
            } else {
                dismiss()
                listener?.onRateResult(isFeedback = true, didClose = false, rate = currentRate)
            }
        }

        val closeClickListener = View.OnClickListener {
            dismiss()
            listener?.onRateResult(isFeedback = true, didClose = true, rate = currentRate)
        }

        binding.btnDismiss.setOnClickListener(closeClickListener)
        binding.btnClose.setOnClickListener(closeClickListener)
        binding.closeArea.setOnClickListener(closeClickListener)

        // Nothing happens if the fragment has no context. When it has one, the rating is stored
        // through RateStorage before goToMarket is called.
        binding.btnGoToStore.setOnClickListener {
            context?.let { context ->
                RateStorage.saveRate(context, currentRate)
                goToMarket(context)
            }
        }

        // Every new view starts on the rating panel with the store panel hidden.
        binding.layoutRate.visibility = View.VISIBLE
        binding.layoutStore.visibility = View.GONE

        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    // --- RateIconListener ---
    private val rateIconListener = View.OnClickListener { view ->
        val itemRate = rateIconList.indexOf(view)
        // indexOf gives the tapped star's position, and the rating is one higher; tapping ivIcon3,
        // for example, gives itemRate 2 and currentRate 3.
        val rateNumber = itemRate + 1
        currentRate = rateNumber

        binding.ivTopEmoji.setImageResource(topEmojiList[itemRate])
        binding.tvHeader.setText(topHeaderEmotionList[itemRate])
        binding.tvVersion.visibility = View.GONE
        binding.tvMessage.setText(R.string.mn_rate_mobcraze_please_give_5_stars)
        binding.tvMessage.setPadding(mainMessagePadding, 0, mainMessagePadding, 0)

        // Fill stars up to rate
        for (i in 0..itemRate) {
            // With itemRate 2, stars at indices 0, 1 and 2 are filled here, and the loop below
            // clears indices 3 and 4.
            rateIconList[i].setImageResource(R.drawable.mn_rate_mobcraze_star_selected)
        }

        // Unfill remaining stars
        for (i in rateNumber until rateIconList.size) {
            rateIconList[i].setImageResource(R.drawable.mn_rate_mobcraze_star_unselected)
        }

        // The label is chosen by the same canRedirectToStore check that the rate button's click
        // handler makes.
        if (canRedirectToStore()) {
            binding.btnRate.setText(R.string.mn_rate_mobcraze_rate_now)
        } else {
            binding.btnRate.setText(R.string.mn_rate_mobcraze_thanks)
        }
    }
}
