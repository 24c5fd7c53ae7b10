/*
 * Renders one verse as a reader row with a header (serial label and action buttons), the Arabic
 * text, its translation, and a background that can be highlighted and faded. The constructor
 * inflates the binding, wires the long-press detector and the color animator, and binds the verse
 * when one is given. setVerse rebinds the same view to another verse. highlight paints the host's
 * selected color, clearHighlightRunnable starts a one-second fade to transparent one second later,
 * and the animator's end callback clears the highlight state. The playing flag from setPlaying
 * takes precedence: it blocks new highlights and decides the color left after a fade.
 */
package app.midenor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ui.binding2.ReaderVerseBinding;

import events.VerseEvent;

import listeners.BookmarkListener;

import model.Bookmark;

import app.navigation.IntentFactory;

import org.greenrobot.quranrepo.activities.ActivityReader;

import app.reader.BaseReaderActivity;

import recitation.RecitationHelper;

import app.resources.ColorResources;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import preferences.PreferencesStore;
import reader.ScriptFonts;
import styling.TextStyler;
import util.ContextUtils;

import android.text.method.LinkMovementMethod;

import app.reader3.Verse;

/**
 * The view acts as the BookmarkListener for its own bookmark button, so the add and remove
 * callbacks redraw only this row's icon.
 */
public class VerseItemView extends FrameLayout implements BookmarkListener {

    public final BaseReaderActivity host;
    public final TextStyler actions;
    /**
     * Read once from host.selectedColor at construction and used as the fade's start value.
     * highlight and setPlaying read host.selectedColor again when they run.
     */
    private final int highlightColor;
    private final int normalColor;
    /**
     * In compact mode the action bar is hidden and long press does nothing.
     */
    private final boolean compact;
    private Verse verse;
    private boolean playing;
    /**
     * highlighted stays true from highlight until the fade ends, while animating is true only
     * while the fade runs. setVerse uses both, together with highlightedVerse, to decide whether a
     * recycled row keeps the highlight color.
     */
    private boolean highlighted;
    private boolean animating;
    private ValueAnimator colorAnimator;
    private final ReaderVerseBinding binding;
    /**
     * Main-looper handler that runs the delayed fade start and is also given to the
     * GestureDetector.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The verse number painted by the current highlight, or -1 when there is none. The fade
     * applies colors only while the bound verse still has this number.
     */
    private int highlightedVerse = -1;
    /**
     * Defaults to true, so the border is visible when setupGestures first runs from the
     * constructor.
     */
    private boolean showBottomBorder = true;

    private final GestureDetector.SimpleOnGestureListener
            gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public void onLongPress(MotionEvent e) {
            // Compact rows ignore long press, and so does a view with no host or no bound verse.
            if (!compact && host != null && verse != null) {
                host.showFootnote(verse, VerseItemView.this);
            }
        }
    };

    /**
     * One Runnable instance is kept so that removeCallbacks in highlight can cancel a pending fade
     * start before a new one is posted.
     */
    private final Runnable clearHighlightRunnable = this::startHighlightAnimation;

    private void onVerseInfoClicked(View v) {
        if (host != null) {
            host.showFootnote(verse, this);
        }
    }

    private void onPlayClicked(int chapter, int verse, View v) {
        // Recitation works only from ActivityReader with a non-null player. From any other host,
        // or with no player, the tap does nothing.
        if (host instanceof ActivityReader) {
            var m = ((ActivityReader) host).player;
            if (m != null) {
                m.play(new VerseEvent(chapter, verse));
            }
        }
    }

    private static void openTafsir(Context context, int chapter, int verse, View v) {
        IntentFactory.openTafsir(context, chapter, verse);
    }

    private void toggleBookmark(int chapter, int verse, View v) {
        // The bookmark covers a single verse, so from and to are both this verse. Both branches
        // pass this view so the later bookmark callbacks can redraw the icon.
        if (host.hasVerse(chapter, verse, verse)) {
            host.requestNoteRange(chapter, verse, verse, this);
        } else {
            host.requestVerse(chapter, verse, verse, this);
        }
    }

    // Applies the animated color only while this view still shows the highlighted verse.
    private void onHighlightUpdate(ValueAnimator animator) {
        // Cancelling also fires onAnimationEnd, which resets the highlight state and sets the
        // resting color.
        if (host.isAnimationDisabled()) {
            colorAnimator.cancel();
            return;
        }
        if (verse != null && verse.verseNo == highlightedVerse) {
            setBackgroundColor((int) animator.getAnimatedValue());
        }
    }

    // Returns whether the gesture detector consumed the event.
    private static boolean onGestureTouch(
            GestureDetector gestureDetector, View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * host must be non-null because its verseRenderer and selectedColor are read at once. verse
     * may be null, in which case nothing is bound until setVerse is called.
     */
    public VerseItemView(BaseReaderActivity host, ViewGroup parent, Verse verse, boolean compact) {
        super(host);
        this.host = host;
        this.actions = host.verseRenderer;
        this.highlightColor = host.selectedColor;
        // Rows fade back to transparent.
        this.normalColor = Color.TRANSPARENT;
        this.compact = compact;
        this.verse = verse;
        // Inflated with attachToParent false and then added to this FrameLayout, so parent only
        // supplies layout parameters.
        binding = ReaderVerseBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        addView(binding.getRoot());
        initViews();
        if (verse != null) {
            updateVerse(verse);
        }
    }

    private void initViews() {
        setupGestures();
        setupAnimator();
    }

    private void bindActions() {
        var actionsBinding = binding.verseHeader;
        // Compact rows hide the whole action container and skip every listener below, so the bound
        // verse is not read here.
        if (compact) {
            actionsBinding.actionContainer.setVisibility(GONE);
            return;
        }
        Context context = getContext();
        actionsBinding.actionContainer.setVisibility(VISIBLE);
        // The button shows only when recitation is enabled and the host is ActivityReader, the
        // same host check that onPlayClicked makes.
        boolean recitation = RecitationHelper.isEnabled() && host instanceof ActivityReader;
        actionsBinding.recitationButton.setVisibility(recitation ? VISIBLE : GONE);
        actionsBinding.verseOptionsButton.setOnClickListener(this::onVerseInfoClicked);
        // Chapter and verse are copied into locals, so the click lambdas keep the numbers from
        // this bind. A rebind through setVerse installs new lambdas. This line needs a non-null
        // bound verse.
        int chapter = verse.chapterNo;
        int verse = this.verse.verseNo;
        actionsBinding.recitationButton.setOnClickListener(
                v -> onPlayClicked(chapter, verse, v));
        actionsBinding.tafsirButton.setOnClickListener(
                v -> openTafsir(context, chapter, verse, v));
        ViewCompat.setTooltipText(
                actionsBinding.tafsirButton, context.getString(ResourceIds2.strTitleTafsir));
        // The icon's first state comes from the host's check for a single-verse bookmark.
        updateBookmarkIcon(host.hasVerse(chapter, verse, verse));
        actionsBinding.bookmarkButton.setOnClickListener(v -> toggleBookmark(chapter, verse, v));
        ViewCompat.setTooltipText(actionsBinding.bookmarkButton, context.getString(ResourceIds2.strLabelBookmark));
    }

    private void updateBookmarkIcon(boolean fill) {
        int color = ContextCompat.getColor(
                getContext(), ColorResources.home_text_light_blue);
        binding.verseHeader.bookmarkButton.setColorFilter(color);
        // Only the drawable depends on fill; the tint is the same in both states.
        int drawable = fill ? DrawableRes.ic_boomarked : DrawableRes.ic_unmarked;
        binding.verseHeader.bookmarkButton.setImageResource(drawable);
    }

    private void startHighlightAnimation() {
        // A running fade is cancelled first, so its end callback resets the state before the new
        // fade starts.
        if (colorAnimator.isRunning()) {
            colorAnimator.cancel();
        }
        colorAnimator.start();
    }

    private void setupAnimator() {
        // Fades from the color captured at construction to transparent over 1000 ms. ArgbEvaluator
        // interpolates each channel, so onHighlightUpdate receives ARGB ints.
        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), highlightColor, normalColor);
        colorAnimator.setDuration(1000);
        colorAnimator.addUpdateListener(this::onHighlightUpdate);
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                highlighted = false;
                animating = false;
                // After a fade the row keeps the playing color if recitation is on, and is
                // otherwise transparent. highlightedVerse goes back to -1 so later updates and
                // setVerse see no highlight.
                setBackgroundColorSuper(playing ? highlightColor : normalColor);
                highlightedVerse = -1;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }
        });
    }

    private void setupGestures() {
        setId(View.generateViewId());
        GestureDetector gestureDetector = new GestureDetector(getContext(),
                gestureListener, handler);
        // Touches on the inflated root go to the detector. When the detector does not consume an
        // event, the listener returns false and the event reaches the view's own handling.
        binding.getRoot().setOnTouchListener(
                (v, event) -> onGestureTouch(gestureDetector, v, event));
        binding.bottomBorder.setVisibility(showBottomBorder ? VISIBLE : GONE);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        int icon = playing ? DrawableRes.dr_icon_pause2 : DrawableRes.dr_icon_play2;
        binding.verseHeader.recitationButton.setImageResource(icon);
        // While a highlight or fade is active the background is left alone, and onAnimationEnd
        // applies the playing color afterwards.
        if (!highlighted) {
            setBackgroundColor(playing ? host.selectedColor : Color.TRANSPARENT);
        }
    }

    public void applyTextStyle() {
        actions.applyTo(binding.textArabic);
        // The stored script's font, as the settings' Arabic preview takes it.
        String script = PreferencesStore.getScriptSlug(getContext());
        // Scripts with a custom font get that typeface loaded from the font path. All other
        // scripts are styled by the renderer's setTextStyle instead.
        if (ScriptFonts.hasCustomFont(script)) {
            binding.textArabic.setTypeface(ContextUtils.getFontTypeface(getContext(), ScriptFonts.getFontPath(script)));
        } else {
            actions.setTextStyle(binding.textArabic, -1);
        }
        actions.applyBase(binding.translationText);
    }

    public void highlight() {
        // While this row is playing, highlight is ignored so the playing color is not replaced.
        if (playing) {
            return;
        }
        // A fade still running from an earlier call is stopped before the new highlight is set.
        colorAnimator.cancel();
        setBackgroundColor(host.selectedColor);
        if (verse != null) {
            highlightedVerse = verse.verseNo;
        }
        highlighted = true;
        // Removing before posting restarts the one-second wait on repeated calls instead of
        // queuing several fades. For example, calls at 0 ms and 600 ms start the fade at 1600 ms.
        handler.removeCallbacks(clearHighlightRunnable);
        handler.postDelayed(clearHighlightRunnable, 1000);
    }

    private void bindVerse(Verse verse) {
        applyTextStyle();
        int chapter = verse.chapterNo;
        int verseNumber = verse.verseNo;
        String verseSerial;
        String descVerseNo;
        // Verses that show their chapter get a label with the chapter name, looked up from the
        // host's chapterInfos. Other verses get a label built from numbers only.
        if (verse.showsChapter()) {
            String chapterName = host.chapterInfos.get()
                    .getChapterName(getContext(), chapter);
            verseSerial = getContext().getString(
                    ResourceIds2.strLabelVerseSerialWithChapter,
                    chapterName, chapter, verseNumber);
            descVerseNo = getContext().getString(
                    ResourceIds2.strDescVerseNoWithChapter, chapterName, verseNumber);
        } else {
            verseSerial = getContext().getString(
                    ResourceIds2.strLabelVerseSerial, chapter, verseNumber);
            descVerseNo = getContext().getString(
                    ResourceIds2.strDescVerseNo, verseNumber);
        }
        binding.verseHeader.verseSerial.setContentDescription(descVerseNo);
        binding.verseHeader.verseSerial.setText(verseSerial);
        // A null Arabic text hides the view, so a recycled row never shows the previous verse's
        // Arabic.
        binding.textArabic.setVisibility(verse.arabicText != null ? VISIBLE : GONE);
        if (verse.arabicText != null) {
            binding.textArabic.setText(verse.arabicText);
        }
        binding.translationText.setText(verse.translation);
        // LinkMovementMethod makes link spans in the translation respond to taps.
        binding.translationText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Rebinds both the action bar and the text. bindActions reads the verse field, so the field
     * must already hold this verse, as it does in both callers.
     */
    private void updateVerse(Verse verse) {
        bindActions();
        bindVerse(verse);
    }

    public void setVerse(Verse verse) {
        this.verse = verse;
        // A recycled row keeps the highlight color only while a highlight is pending, its fade has
        // not started, and the new verse has the highlighted verse number. Otherwise the row
        // resets to transparent. verse must be non-null here.
        if (highlighted && !animating && highlightedVerse == verse.verseNo) {
            setBackgroundColor(highlightColor);
        } else {
            setBackgroundColor(normalColor);
        }
        updateVerse(verse);
    }

    @Override
    public void onBookmarkAdded(Bookmark bookmark) {
        updateBookmarkIcon(true);
    }

    @Override
    public void onBookmarkRemoved(Bookmark bookmark) {
        updateBookmarkIcon(false);
    }

    private void setBackgroundColorSuper(int color) {
        super.setBackgroundColor(color);
    }

    public Verse getVerse() {
        return verse;
    }

    public void setRequireBottomBorder(boolean show) {
        // Overrides the visibility set during setupGestures at construction.
        showBottomBorder = show;
        binding.bottomBorder.setVisibility(show ? VISIBLE : GONE);
    }
}
