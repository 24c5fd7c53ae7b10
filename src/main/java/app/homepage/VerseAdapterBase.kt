/*
 * Provides the shared RecyclerView plumbing for homepage verse rows. It inflates
 * ExclusiveVerseItemBinding, sizes and wires each row once, and hands filling and click handling
 * to the subclass's bindVerse. buildText is the helper subclasses use to turn a title, an optional
 * subtitle and an optional translation into one styled text. Text sizes and colors are resolved
 * once from the Context at construction and reused for every row.
 */
package app.homepage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ExclusiveVerseItemBinding
import app.model.Verse
import app.resources.ColorResources
import app.resources.DimenResources
import app.text.CornerSpan
import app.ui.touch.PriorityTouchListener
import app.ui.touch.TouchEffect
import util.ContextUtils

/**
 * columns is used as the width given to each row's layout params, not as a count of columns.
 */
abstract class VerseAdapterBase(
    ctx: Context,
    private val columns: Int,
    private val references: List<Verse>
) : RecyclerView.Adapter<VerseAdapterBase.MideNorHolder>() {
    private val smallTextSize = ContextUtils.getDimensionPixelSize(ctx, DimenResources.dmnCommonSize2)
    private val largeTextSize = ContextUtils.getDimensionPixelSize(ctx, DimenResources.dmnCommonSizeLarge)
    private val whiteColor = ColorStateList.valueOf(ContextUtils.getColor(ctx, ColorResources.white))
    private val greyColor = ColorStateList.valueOf(Color.parseColor("#D0D0D0"))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MideNorHolder {
        return MideNorHolder(ExclusiveVerseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MideNorHolder, position: Int) {
        holder.bind(references[position])
    }

    override fun getItemCount(): Int = references.size

    /**
     * A newline is added before a part only when that part is present. A title alone gives one
     * line, and a title plus translation gives two. The title gets a bold, large, white span. The
     * subtitle gets a small grey span plus CornerSpan, and the translation a small grey light
     * span. Each span covers only its own part's range, because it is set on that part's
     * SpannableString before appending.
     */
    protected fun buildText(title: String, subTitle: CharSequence?, translation: String?): CharSequence {
        return SpannableStringBuilder().apply {
            SpannableString(title).apply {
                setSpan(TextAppearanceSpan("sans-serif", Typeface.BOLD, largeTextSize, whiteColor, null), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let { append(it) }
            subTitle?.let {
                SpannableString(it).apply {
                    setSpan(TextAppearanceSpan("sans-serif", Typeface.NORMAL, smallTextSize, greyColor, null), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(CornerSpan(20, false, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.let { append("\n").append(it) }
            }
            translation?.apply {
                SpannableString(this).apply {
                    setSpan(TextAppearanceSpan("sans-serif-light", Typeface.NORMAL, smallTextSize, greyColor, null), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.let { append("\n").append(it) }
            }
        }
    }

    /**
     * Called from MideNorHolder.bind for each position. The implementations shown set binding.text
     * and the row's click listener.
     */
    abstract fun bindVerse(binding: ExclusiveVerseItemBinding, verse: Verse)

    inner class MideNorHolder(private val binding: ExclusiveVerseItemBinding) : RecyclerView.ViewHolder(binding.rootView) {
        // Runs once per holder, not per bind, so the touch listener and width stay fixed while
        // recycled rows receive new verses.
        init {
            binding.rootView.apply {
                setOnTouchListener(PriorityTouchListener(TouchEffect.TouchPriority.LOW))
                layoutParams = ViewGroup.LayoutParams(columns, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        fun bind(verse: Verse) = bindVerse(binding, verse)
    }
}
