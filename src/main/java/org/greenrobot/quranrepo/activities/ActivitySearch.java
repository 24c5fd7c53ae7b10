/*
 * Turns a typed query into result rows in one RecyclerView adapter, or shows the saved history
 * when the query is blank. onViewReady wires the views and shows history, while startLoading
 * fetches a ReaderRequest in the background. Until that request arrives, or while chapterInfos
 * holds nothing, a search yields no rows and the no-results view shows. performSearch tries the
 * verse-key pattern, then the juz pattern, then free text over chapter names and each verse's
 * Arabic text and selected translations. Text is compared only after normalize strips marks and
 * case.
 */
package org.greenrobot.quranrepo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.ChapterDetails;
import app.model.ChapterTitle;
import app.model.JuzInfo;
import app.model.SurahInfo;
import app.reader.ReaderViewModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds2;
import app.search.SearchHistory;
import app.search.SearchResultAdapter;
import app.ui.binding2.SearchResultsBinding;
import com.pj.adhantimes.qibladirection.qiblacompass.R;
import preferences.PreferencesStore;
import quran.ChapterInfos;
import requests.ReaderRequest;

/**
 * Searches the Quran: chapter names, "juz N", a verse "C:V" (with its tafsir), and the words of
 * the Arabic text and the checked translations. Before a search, the history shows; a history row
 * searches again.
 */
public class ActivitySearch extends ReaderViewModel {
    /**
     * Used with matches(), so the whole query must be the key: "2 : 255" gives chapter 2, verse
     * 255. Up to three digits each are accepted, so the verse range is checked in search.
     */
    private static final Pattern VERSE_KEY = Pattern.compile("(\\d{1,3})\\s*:\\s*(\\d{1,3})");
    /**
     * "juz" or "para" then one or two digits, in any case. "Para 30" gives 30; the 1–30 range is
     * checked in search.
     */
    private static final Pattern JUZ = Pattern.compile("(?:juz|para)\\s*(\\d{1,2})", Pattern.CASE_INSENSITIVE);
    /**
     * Arabic vowel and Quranic annotation marks plus the tatweel are removed, so vocalized text
     * matches a query typed without them.
     */
    private static final Pattern ARABIC_MARKS = Pattern.compile("[\\u064B-\\u065F\\u0670\\u06D6-\\u06ED\\u0640]");

    /**
     * Created in onViewReady and closed in onDestroy.
     */
    public SearchHistory searchHistory;
    private EditText queryView;
    private SearchResultsBinding results;
    private SearchResultAdapter adapter;
    /**
     * Stays null until the load callback in startLoading fires; search is skipped while it is
     * null.
     */
    private ReaderRequest request;

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_search;
    }

    @Override
    protected void onViewReady(View root, Intent intent, Bundle savedInstanceState) {
        searchHistory = new SearchHistory(this);
        queryView = root.findViewById(R.id.search);
        results = SearchResultsBinding.bind(root.findViewById(R.id.searchResults));
        adapter = new SearchResultAdapter(this);
        results.results.setLayoutManager(new LinearLayoutManager(this));
        results.results.setAdapter(adapter);
        queryView.setOnEditorActionListener(this::onEditorAction);
        showHistory();
    }

    @Override
    protected void startLoading(View root, Intent intent, Bundle savedInstanceState, ChapterInfos chapterInfos) {
        ReaderRequest.load(this, chapterInfos, loaded -> request = loaded);
    }

    private boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
        // A hardware Enter sends a key down and a key up; only the down searches.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
        // Typed searches are saved to history and match whole words only.
        performSearch(v.getText().toString(), true, false);
        return true;
    }

    private void showHistory() {
        adapter.setData(this, new ArrayList<>(searchHistory.getAll(LayoutIds.lyt_search_history_item)));
        adapter.notifyDataSetChanged();
        results.noResultsFound.setVisibility(View.GONE);
    }

    public void setQueryText(CharSequence text) {
        queryView.setText(text);
        queryView.setSelection(text.length());
    }

    /**
     * Searches the query; saveHistory keeps it in the history, wordPart also matches inside words
     * (else whole words only).
     */
    public void performSearch(String query, boolean saveHistory, boolean wordPart) {
        query = query.trim();
        if (query.isEmpty()) {
            showHistory();
            return;
        }
        // The box is rewritten only when its text differs, for example after trimming or for a
        // history row, so typing does not lose its caret position.
        if (!queryView.getText().toString().equals(query)) setQueryText(query);
        if (saveHistory) searchHistory.add(query);
        ArrayList<Object> found = new ArrayList<>();
        ChapterInfos infos = chapterInfos.get();
        // If the data has not loaded, found stays empty and the no-results message shows.
        if (infos != null && request != null) search(infos, request, query, wordPart, found);
        adapter.setData(this, found);
        adapter.notifyDataSetChanged();
        results.noResultsFound.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void search(ChapterInfos infos, ReaderRequest request, String query, boolean wordPart, ArrayList<Object> found) {
        Matcher key = VERSE_KEY.matcher(query);
        // A key query never falls through to a text search, so "2:999" yields no rows. "2:255"
        // yields a verse row with its Arabic text and a tafsir row.
        if (key.matches()) {
            int chapter = Integer.parseInt(key.group(1)), verse = Integer.parseInt(key.group(2));
            if (verse >= 1 && verse <= infos.getVerseCount(chapter)) {
                String name = infos.getChapterName(this, chapter) + " " + chapter + ":" + verse;
                found.add(new ChapterDetails(chapter, verse, infos.getVerseCount(chapter), request.getArabicText(chapter, verse), name));
                found.add(new ChapterTitle(chapter, verse, getString(ResourceIds2.strTitleTafsir), name));
            }
            return;
        }
        Matcher juz = JUZ.matcher(query);
        // As with keys, "juz 31" matches the pattern and returns with no rows.
        if (juz.matches()) {
            int n = Integer.parseInt(juz.group(1));
            if (n >= 1 && n <= 30) {
                String label = getString(ResourceIds2.strLabelJuzNo, n);
                found.add(new JuzInfo(n, label, label, label));
            }
            return;
        }
        String needle = normalize(query);
        // Pattern.quote makes characters such as "(" literal. In whole-word mode, no letter or
        // mark may touch the match: "lord" matches "lord," but not "lords".
        Pattern word = Pattern.compile(wordPart ? Pattern.quote(needle) : "(?<![\\p{L}\\p{M}])" + Pattern.quote(needle) + "(?![\\p{L}\\p{M}])");
        for (int chapter = 1; chapter <= ChapterInfos.CHAPTER_COUNT; chapter++) {
            ChapterInfos.ChapterInfo info = infos.getInfo(chapter);
            // Chapter names always use a plain substring test, whatever wordPart says.
            if (normalize(info.getName()).contains(needle) || normalize(info.arabicName).contains(needle)) {
                found.add(new SurahInfo(chapter, String.valueOf(chapter), info.getName(), info.arabicName));
            }
        }
        Collection<String> slugs = PreferencesStore.getTranslationSlugs(this);
        for (int chapter = 1; chapter <= ChapterInfos.CHAPTER_COUNT; chapter++) {
            int count = infos.getVerseCount(chapter);
            for (int verse = 1; verse <= count; verse++) {
                // Arabic is tried first, then each slug until one matches, so a verse adds at most
                // one row, showing the first matching text.
                String text = matchIn(word, request.getArabicText(chapter, verse));
                for (String slug : slugs) {
                    if (text == null) text = matchIn(word, request.getTranslation(slug, chapter, verse));
                }
                if (text != null) {
                    String name = infos.getChapterName(this, chapter) + " " + chapter + ":" + verse;
                    found.add(new ChapterDetails(chapter, verse, count, text, name));
                }
            }
        }
    }

    private static String matchIn(Pattern word, String text) {
        // Matching runs on the normalized text, but the original text is returned for display.
        return text != null && word.matcher(normalize(text)).find() ? text : null;
    }

    /** Lower case, without Arabic diacritics and Latin accents. */
    private static String normalize(String text) {
        String plain = ARABIC_MARKS.matcher(text).replaceAll("");
        // NFD splits accented letters into a base letter and a combining mark in U+0300–U+036F,
        // which is then removed: "é" becomes "e".
        plain = Normalizer.normalize(plain, Normalizer.Form.NFD).replaceAll("[\\u0300-\\u036F]", "");
        // Locale.ROOT keeps lower-casing the same on every device locale, for example Turkish.
        return plain.toLowerCase(Locale.ROOT);
    }

    @Override
    protected void onDestroy() {
        // Null when the activity is destroyed before onViewReady ran.
        if (searchHistory != null) searchHistory.close();
        super.onDestroy();
    }
}
