/*
 * A collapsible card in the reader that summarizes one chapter. It shows the title, the revelation
 * place with a matching image, and the verse, ruku and order counts as rounded pills. It stays
 * hidden until setInfo receives a non-null ChapterInfo, and hides again on null. Tapping the
 * header toggles setExpanded, which rotates the arrow and switches the content between zero height
 * and wrap-content. Tapping the content builds an Intent from the stored info and passes it to the
 * ActivityReader given at construction.
 */
package org.greenrobot.quranrepo.views.reader;

import spans.RoundedBackgroundSpan;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import app.ui.binding2.ChapterInfoCardBinding;

import java.util.Locale;
import java.util.Objects;

import org.greenrobot.quranrepo.activities.ActivityChapInfo;
import org.greenrobot.quranrepo.activities.ActivityReader;

import quran.ChapterInfos.ChapterInfo;

import drawing.DensityUtils;

import util.LayoutUtils;

public class ChapterInfoCardView extends CardView {

    /**
     * Only the ActivityReader constructor sets this field; setInfo and the content click both call
     * it.
     */
    private ActivityReader activity;

    public ChapterInfoCardView(ActivityReader activity) {
        this(activity, null);
        // The field is assigned after the delegated constructors return, so it is still null
        // during construction. Nothing in the constructor reads it.
        this.activity = activity;
    }

    public ChapterInfoCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final ChapterInfoCardBinding binding;
    private ChapterInfo info;
    private boolean expanded;
    /**
     * Field initializers and the block below run right after super returns, so getContext is
     * already available. This value is fixed for the view's lifetime.
     */
    private final boolean isRtl = getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    private final int handleColor;
    private final int darkBlueColor;

    {
        handleColor = ContextCompat.getColor(getContext(), ColorResources.bottom_drawer_handle_view_color);
        darkBlueColor = ContextCompat.getColor(getContext(), ColorResources.home_text_dark_blue);
    }

    public ChapterInfoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated without a parent and added as the only child at the end of the
        // constructor.
        binding = ChapterInfoCardBinding.inflate(LayoutInflater.from(context));

        // The card starts collapsed and GONE; setInfo is what makes it visible.
        setExpanded(false);
        setVisibility(View.GONE);

        binding.header.setOnClickListener(this::onToggleClicked);
        binding.content.setOnClickListener(this::onChapterInfoClicked);

        // Radius and elevation are given in dp and converted to pixels.
        setRadius(DensityUtils.dpToPx(getContext(), 10));
        setCardElevation(DensityUtils.dpToPx(getContext(), 4));
        setCardBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.colorBGChapterInfoCard));

        // The card sets its own params: full width, with 5 dp on every side except the bottom,
        // which is then raised to 10 dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutUtils.setMargins(params, DensityUtils.dpToPx(context, 5));
        params.bottomMargin = DensityUtils.dpToPx(context, 10);
        setLayoutParams(params);
        addView(binding.getRoot());
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;

        // The arrow rests at 0 degrees in LTR and 180 in RTL, and turns to -90 when expanded in
        // either direction.
        int drawableLevelBase = isRtl ? 180 : 0;
        binding.arrow.setRotation(expanded ? -90 : drawableLevelBase);

        // A height of 0 collapses the content without changing its visibility. requestLayout is
        // needed because the params are changed in place.
        binding.content.getLayoutParams().height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        binding.content.requestLayout();
    }

    private void onToggleClicked(View v) {
        setExpanded(!expanded);
    }

    private void onChapterInfoClicked(View v) {
        // A tap before any info is set is ignored.
        if (info == null) {
            return;
        }

        Intent intent = new Intent(getContext(), ActivityChapInfo.class);
        // These keys must match the ones the launched activity reads. The language is the screen's
        // locale's tag (the module's language), for example "en-US".
        intent.putExtra("reader.chapter_no", info.chapterNo);
        intent.putExtra("language", getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        // This needs the activity field, which the AttributeSet constructors leave unset.
        activity.launchActivity(intent, null);
    }

    private Spannable buildInfoSpan(String text) {
        Spannable spannable = new SpannableString(text);
        RoundedBackgroundSpan backgroundSpan = new RoundedBackgroundSpan(handleColor, darkBlueColor);
        backgroundSpan.setRadius(DensityUtils.dpToPx(getContext(), 7));
        // One span covers the whole string, so each label and its count form a single rounded
        // pill.
        spannable.setSpan(backgroundSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public void setInfo(ChapterInfo info) {
        this.info = info;

        // A null info hides the card and skips the bindings, so the old texts remain.
        if (info == null) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // Only the exact value "meccan" selects the Makki text and image; anything else, including
        // null, selects Madani.
        boolean makki = Objects.equals(info.revelationType, "meccan");
        String chapterTitle = getContext().getString(ResourceIds2.strLabelSurah, info.getName());
        binding.title.setText(chapterTitle);
        binding.revlType.setText(makki ? ResourceIds2.strTitleMakki : ResourceIds2.strTitleMadani);
        binding.image.setImageResource(makki ? DrawableRes.dr_makkah_old : DrawableRes.dr_madina_old);


        // Each pill reads as the label string, a colon and space, then the number.
        String ver = activity.str(ResourceIds2.strTitleChapInfoVerses) + ": " + info.verseCount;
        String ruk = activity.str(ResourceIds2.strTitleChapInfoRukus) + ": " + info.rukuCount;
        String ord = activity.str(ResourceIds2.strLabelOrder) + ": " + info.order;

        // concat keeps each part's span, so the result is three separate pills joined by plain
        // spaces.
        CharSequence text = TextUtils.concat(
                buildInfoSpan(ver),
                " ",
                buildInfoSpan(ruk),
                " ",
                buildInfoSpan(ord)
        );

        binding.info.setText(text);
    }
}
