package app.reader;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.resources.ColorResources;
import app.resources.DimenResources;
import resources.FontResources;

import footnotes.FootnoteController;
import styling.TextStyler;

import app.ui.reader.BookmarkEditor;

import formatting.TextFormatter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.bookmark.BookmarkDatabase;

import misc.BundleParam;

import markup.MarkupParser;

import reader.TranslationSaver;
import spans.VerseSpanOptions;

import app.data.ResourceReader;

import listeners.BookmarkListener;

import model.Bookmark;

import quran.ChapterInfos;
import requests.ReaderRequest;

import app.reader3.BookInfo;
import app.reader3.Footnote;
import app.reader3.Verse;
import data.VerseNote;

import android.text.style.TypefaceSpan;

/**
 * Loading order: startLoading loads the request and stores it in pendingRequest before
 * initFromIntent runs, so subclasses can read it there.
 */
public abstract class BaseReaderActivity extends ReaderViewModel implements BookmarkListener {

    private BookmarkDatabase verseQuery; // Bookmark database
    private BookmarkEditor noteManager;
    /**
     * Only the most recent listener gets the forwarded note callbacks; each requestVerse or
     * requestNoteRange call replaces it. While null, the callbacks are dropped.
     */
    private BookmarkListener pendingListener; // Current pending listener for callbacks
    /**
     * Set before initFromIntent and before onDataLoaded, so both can read the current request from
     * it.
     */
    public final AtomicReference<ReaderRequest> pendingRequest = new AtomicReference<>(); // Pending reader request data
    public ResourceReader contentLoader;
    public TextStyler verseRenderer; // Reader renderer
    public FootnoteController footnoteController; // Footnote manager
    public int textColor, selectedColor, accentColor, highlightColor, dimColor, footnoteTextSize; // Core reader parameters
    public Typeface urduTypeface; // Urdu Typeface
    public int lastPosition = 0;

    @Override
    protected void onResultReceived(ActivityResult result) {
        // Settings answer with result code 112 (ActivitySettings); then the reader reloads with the
        // changed settings. A cancelled result leaves it unchanged.
        if (result.getResultCode() == 112) {
            footnoteController.refresh();
            loadCurrentData();
        }
    }

    @Override
    protected void setupReader(Bundle savedInstanceState) {
        contentLoader = new ResourceReader(this);
        verseQuery = new BookmarkDatabase(this);
        // Needs verseQuery, so it must be created after it. This activity is the editor's
        // listener, so editor events go through the forwarding methods to pendingListener.
        noteManager = new BookmarkEditor(this, chapterInfos, verseQuery, this);
        verseRenderer = new TextStyler(this);
        footnoteController = new FootnoteController(this);
        // Text and accent share the same color resource.
        textColor = resolveColor(ColorResources.colorSecondary);
        selectedColor = resolveColor(ColorResources.colorBGReaderVerseSelected);
        accentColor = resolveColor(ColorResources.colorSecondary);
        highlightColor = resolveColor(ColorResources.colorPrimaryAlpha10);
        dimColor = resolveColor(ColorResources.colorPrimaryAlpha50);
        footnoteTextSize = getDimensionPixel(DimenResources.dmnCommonSize3);
        urduTypeface = getFont(FontResources.font_urdu);
    }

    /**
     * Loads the reader request for the given chapter infos, then initializes from the intent
     *
     * @param root               Root view
     * @param intent             Intent
     * @param savedInstanceState Saved state
     * @param chapterInfos       Chapter infos
     */
    @Override
    protected final void startLoading(View root, Intent intent, Bundle savedInstanceState, ChapterInfos chapterInfos) {
        ReaderRequest.load(this, chapterInfos, (request) -> {
            restoreWithRequest(savedInstanceState, (ReaderRequest) request);
        });
    }

    /**
     * Common method to start rendering UI
     */
    @Override
    protected void onViewReady(View layout, Intent intent, Bundle savedInstanceState) {
        // Passes the activity's current intent, not the intent argument.
        bindViewWithIntent(layout, getIntent(), savedInstanceState);
    }

    /**
     * Event method to notify that request data is loaded and further processing
     * with the data can happen
     *
     * @param request Request data
     */
    protected void onDataLoaded(ReaderRequest request) {

    }

    /**
     * Called with the activity intent once the reader request is loaded
     */
    protected abstract void initFromIntent(Intent intent, Bundle savedInstanceState);

    /**
     * Called with the activity intent once the view is ready
     */
    protected abstract void bindViewWithIntent(View layout, Intent intent, Bundle savedInstanceState);

    /**
     * Requests the bookmark of a verse; the result is passed to the editor and the listener
     *
     * @param book      Book ID
     * @param chapter   Chapter ID
     * @param verse     Verse ID
     * @param listener  Listener for the result
     */
    public void requestVerse(int book, int chapter, int verse, BookmarkListener listener) {
        pendingListener = listener;
        // The result goes to the listener captured here, not to pendingListener, so a later
        // request that replaces pendingListener does not redirect it.
        verseQuery.addBookmark(book, chapter, verse, null, (bookmark) -> {
            dispatchResult(listener, (Bookmark) bookmark);
        });
    }

    /**
     * Checks for a bookmark of a verse
     *
     * @param book Book ID
     * @param chapter Chapter ID
     * @param verse Verse pos
     * @return TRUE if bookmark is there FALSE if not
     */
    public boolean hasVerse(int book, int chapter, int verse) {
        return verseQuery.hasBookmark(book, chapter, verse);
    }

    /**
     * Loads the bookmark of a verse in the editor
     *
     * @param book    Book ID
     * @param chapter Chapter ID
     * @param verse   Verse ID
     * @param param   Listener for the callbacks
     */
    public void requestNoteRange(int book, int chapter, int verse, BookmarkListener param) {
        pendingListener = param;
        noteManager.loadBookmark(book, chapter, verse);
    }

    @Override
    public void onBookmarkUpdated(Bookmark bookmark) {
        if (pendingListener != null) {
            pendingListener.onBookmarkUpdated(bookmark);
        }
    }

    @Override
    public void onBookmarkRemoved(Bookmark bookmark) {
        if (pendingListener != null) {
            pendingListener.onBookmarkRemoved(bookmark);
        }
    }

    @Override
    public void onBookmarkAdded(Bookmark bookmark) {
        if (pendingListener != null) {
            pendingListener.onBookmarkAdded(bookmark);
        }
    }

    /**
     * Opens the editor before notifying the listener. Unlike the forwarding methods, listener is
     * not null-checked here.
     */
    private void dispatchResult(BookmarkListener listener, Bookmark bookmark) {
        noteManager.editBookmark(bookmark);
        listener.onBookmarkAdded(bookmark);
    }

    /**
     * Show footnote display UI
     *
     * @param clicked Verse
     * @param listener BookmarkListener
     */
    public void showFootnote(Verse clicked, BookmarkListener listener) {
        footnoteController.loadFootnote(clicked, listener);
    }

    /**
     * Method to hide footnote display
     *
     * @param clicked Verse
     */
    public void hideFootnote(Verse clicked) {
        footnoteController.hideFootnote(clicked);
    }

    /**
     * Method to apply highlight
     *
     * @param clicked Clicked marking
     * @param id Marking ID
     * @param param Other passed parameters
     */
    public void applyHighlight(Set clicked, int id, BundleParam param) {
        footnoteController.applyHighlight(clicked, id, param);
    }

    /**
     * Action method to notify that a style is being applied to a verse in footnote
     *
     * @param clicked   Clicked marking
     * @param id        Marking id for styling
     * @param param     Style value
     */
    public void applyStyle(Set clicked, int id, String param) {
        footnoteController.applyStyle(clicked, id, param);
    }

    /**
     * Get footnote title for footnote view
     */
    public CharSequence getTitleText(Verse clicked) {
        return verseRenderer.buildTitle(clicked);
    }

    /**
     * Get footnote content for footnote view
     */
    public CharSequence buildFootnoteText(Verse clicked, List<VerseNote> bookmarks, Map<String, BookInfo> credentials) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // An empty list skips the loop and returns an empty builder. last marks the final note,
        // which gets a single newline instead of a blank line.
        int count = bookmarks.size(), last = count - 1;
        CharSequence builder, finalString;
        BookInfo english;
        Typeface finalTypeface;
        VerseNote bookmark;
        String key;

        for (int i = 0; i < count; i++) {
            bookmark = bookmarks.get(i);
            builder = buildVerseText(clicked, bookmark);
            // A note with no text has no verse text line.
            if (builder != null) {
                spannableStringBuilder.append(builder).append("\n");
            }
            key = bookmark.getVerseKey();
            // Notes whose key has no entry get no details text but still get their separator.
            english = credentials.get(key);
            if (english != null) {
                String details = english.format(false);
                // Urdu notes use the Urdu font, all others sans serif; the saved flag is passed on
                // to the formatter.
                finalTypeface = bookmark.isUrdu() ? urduTypeface : Typeface.SANS_SERIF;
                boolean saved = TranslationSaver.isAvailable(key);
                finalString = TextFormatter.format(details,
                        textColor, footnoteTextSize, finalTypeface, saved);
                spannableStringBuilder.append(finalString);
            }
            // With 3 notes: "\n\n" after the first two, "\n" after the third.
            spannableStringBuilder.append((i < last) ? "\n\n" : "\n");
        }
        return spannableStringBuilder;
    }

    /**
     * Builds the styled text of a verse note for footnote view
     *
     * @param clicked   Verse
     * @param bookmark  Verse note
     * @return Styled text, or null if the note has no text
     */
    private CharSequence buildVerseText(Verse clicked, VerseNote bookmark) {
        String linkFormat = bookmark.getText();
        if (TextUtils.isEmpty(linkFormat)) {
            return null;
        }
        SpannableStringBuilder builder;
        // The span options get a one-element set holding only this note's key.
        Set linkSet = Collections.singleton(bookmark.getVerseKey());
        VerseSpanOptions spanner = new VerseSpanOptions(linkSet, accentColor, highlightColor, dimColor,
                this::applyStyle, (pos) -> openFootnoteAt(clicked, bookmark, pos));
        // A space is appended before parsing, so the result is one character longer than the note
        // text, and the spans below cover that space too.
        Spanned linked = MarkupParser.parse(linkFormat + " ", spanner);
        builder = new SpannableStringBuilder(linked);
        Typeface typeface = bookmark.isUrdu() ? urduTypeface : Typeface.SANS_SERIF;
        // The typeface span covers the whole text, from 0 to the end.
        builder.setSpan(new TypefaceSpan(typeface), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (TranslationSaver.isAvailable(bookmark.getVerseKey())) {
            // Saved translations are also shown in italic, on top of the typeface.
            builder.setSpan(new StyleSpan(Typeface.ITALIC), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Opens the footnote at the given position of a verse note
     *
     * @param clicked Verse
     * @param note    Verse note
     * @param pos     Position id
     */
    private void openFootnoteAt(Verse clicked, VerseNote note, int pos) {
        // getFootnote may yield null; showNote then shows a message instead of the footnote.
        Footnote footnote = note.getFootnote(pos);
        showNote(clicked, footnote, note.isUrdu());
    }

    /**
     * Show footnote, or a message if it is missing
     *
     * @param component Verse
     * @param footnote  Footnote reference
     * @param ur        Whether to show this in Urdu or not
     */
    public void showNote(Verse component, Footnote footnote, boolean ur) {
        if (footnote != null) {
            footnoteController.displayNote(component, footnote, ur);
        } else {
            Toast.makeText(this, "Footnote not found, please report us.", Toast.LENGTH_LONG).show();
        }
    }

    /** The translations of a verse in the slugs' order, titled by book when there are several. */
    protected CharSequence buildTranslation(ReaderRequest request, Map<String, BookInfo> books, Collection<String> slugs, int chapter, int verse) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        for (String slug : slugs) {
            String text = request.getTranslation(slug, chapter, verse);
            if (text == null) continue;
            if (out.length() > 0) out.append("\n\n");
            if (slugs.size() > 1 && books.get(slug) != null) {
                int start = out.length();
                out.append(books.get(slug).getName()).append('\n');
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            VerseSpanOptions options = new VerseSpanOptions(java.util.Collections.singleton(slug), accentColor, highlightColor, dimColor,
                    this::applyStyle, pos -> showFootnote(new Verse(chapter, verse, null, null, false), null));
            out.append(MarkupParser.parse(text, options));
        }
        return out;
    }

    /**
     * Loads the reader request for the current chapter infos
     */
    protected void loadCurrentData() {
        ChapterInfos current = chapterInfos.get();
        ReaderRequest.load(this, current, (request) -> {
            onRequestLoaded((ReaderRequest) request);
        });
    }

    /**
     * Update status when request is loaded
     *
     * @param request Request
     */
    private void onRequestLoaded(ReaderRequest request) {
        // Stored before onDataLoaded runs, so subclasses see the new request there.
        pendingRequest.set(request);
        onDataLoaded(request);
    }

    @Override
    protected void onDestroy() {
        // Each helper is null-checked, so destroying before setupReader created them does not
        // throw. They are released before super.onDestroy.
        if (contentLoader != null) {
            contentLoader.close();
        }
        if (verseQuery != null) {
            verseQuery.close();
        }
        if (noteManager != null) {
            noteManager.close();
        }
        if (footnoteController != null) {
            footnoteController.release();
        }
        // The renderer has no close call; only the reference is cleared.
        verseRenderer = null;
        super.onDestroy();
    }

    private void restoreWithRequest(Bundle savedInstanceState, ReaderRequest request) {
        // Must happen before initFromIntent, which reads the request.
        pendingRequest.set(request);
        initFromIntent(getIntent(), savedInstanceState);
    }
}
