/*
 * Shows a verse's translations or one footnote in a single bottom sheet that is built on first use
 * and then reused. loadFootnote reads, from the host's pending reader request, the text of each
 * translation slug listed in preferences, marks books whose language code is Urdu, and hands the
 * notes to the host to build the sheet text; displayNote shows one footnote's text instead. While
 * the sheet is showing, refresh reloads the remembered verse, and applyHighlight and applyStyle
 * call it after recording their input. release dismisses the sheet and drops it, so the next show
 * builds a new one.
 */
package footnotes;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reader.BaseReaderActivity;
import app.resources.ColorResources;
import app.reader3.BookInfo;
import app.reader3.Footnote;
import app.reader3.Verse;
import data.VerseNote;
import listeners.BookmarkListener;
import misc.BundleParam;
import preferences.PreferencesStore;
import requests.ReaderRequest;

/**
 * The footnote sheet of a verse: each checked translation's text of the verse with its book, and a
 * footnote's text when one of its links is tapped.
 */
public class FootnoteController {
    private final BaseReaderActivity host;
    private BottomSheetDialog sheet;
    private TextView sheetText;
    private Verse shownVerse;
    private final Set<Object> highlighted = new HashSet<>();
    private final Map<Integer, String> styles = new HashMap<>();

    public FootnoteController(BaseReaderActivity host) {
        this.host = host;
    }

    /** Opens the sheet with the verse's translations. */
    public void loadFootnote(Verse verse, BookmarkListener listener) {
        shownVerse = verse;
        // With no pending request nothing is shown, but the verse is already remembered for a
        // later refresh.
        ReaderRequest request = host.pendingRequest.get();
        if (request == null) return;
        List<VerseNote> notes = new ArrayList<>();
        Map<String, BookInfo> books = request.getBooks();
        for (String slug : PreferencesStore.getTranslationSlugs(host)) {
            String text = request.getTranslation(slug, verse.chapterNo, verse.verseNo);
            // Slugs that the request has no text for are skipped, so the sheet can list fewer
            // books than the preferences name.
            if (text == null) continue;
            BookInfo info = books.get(slug);
            // A slug with no book info counts as not Urdu.
            boolean urdu = info != null && "ur".equals(info.getLangCode());
            notes.add(new VerseNote(slug, text, urdu, Collections.<Integer, Footnote>emptyMap()));
        }
        show(host.getTitleText(verse), host.buildFootnoteText(verse, notes, books));
    }

    public void displayNote(Verse verse, Footnote footnote, boolean urdu) {
        show(host.getTitleText(verse), footnote.text);
    }

    private void show(CharSequence title, CharSequence text) {
        // Built once and reused; the link movement method lets taps reach the clickable footnote
        // links in the text.
        if (sheet == null) {
            sheet = new BottomSheetDialog(host);
            sheetText = new TextView(host);
            int pad = host.dpToPx(16);
            sheetText.setPadding(pad, pad, pad, pad);
            sheetText.setBackgroundColor(host.resolveColor(ColorResources.colorBackgroundSheetDialog));
            sheetText.setMovementMethod(LinkMovementMethod.getInstance());
            sheet.setContentView(sheetText);
        }
        sheet.setTitle(title);
        sheetText.setText(text);
        sheet.show();
    }

    public void hideFootnote(Verse verse) {
        if (sheet != null) sheet.dismiss();
        // Clearing the verse makes refresh do nothing until another verse is loaded.
        shownVerse = null;
    }

    /** Shows the open sheet again with the current settings. */
    public void refresh() {
        if (sheet != null && sheet.isShowing() && shownVerse != null) {
            loadFootnote(shownVerse, null);
        }
    }

    public void applyHighlight(Set keys, int id, BundleParam param) {
        highlighted.addAll(keys);
        refresh();
    }

    public void applyStyle(Set keys, int id, String value) {
        styles.put(id, value);
        refresh();
    }

    public void release() {
        if (sheet != null) sheet.dismiss();
        // With the sheet dropped, the next show builds a new sheet and text view.
        sheet = null;
    }
}
