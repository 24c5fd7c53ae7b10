/*
 * Builds one flat list of ReferenceItem rows for ReferenceAdapter, tagged 0 for the header, 1 for
 * a range's title row and 2 for each verse. bindViewWithIntent fills translationSlugs and creates
 * the adapter. initFromIntent then builds the rows from pendingRequest and the card found by
 * KEY_VERSE_ID, so it relies on both being set first. Adding a bookmark goes through requestVerse,
 * while removing one deletes it straight from BookmarkDatabase.
 */
package org.greenrobot.quranrepo.activities.reference;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.bookmark.BookmarkDatabase;
import app.homepage.ReferenceAdapter;
import app.model.Verse;
import app.reader.BaseReaderActivity;
import app.reader3.BookInfo;
import app.resources.LayoutIds;
import app.resources.ResourceIds2;
import app.ui.binding2.ListWithHeaderBinding;
import kotlin.Triple;
import listeners.BookmarkListener;
import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase;
import preferences.PreferencesStore;
import references.ReferenceHost;
import references.ReferenceItem;
import requests.ReaderRequest;

/**
 * The verses a homepage card refers to: a header with the card's title and message, then for each
 * place its title row (bookmark toggle, open in the reader) and its verses.
 */
public class ActivityReference extends BaseReaderActivity {
    /**
     * Intent extra keys read in bindViewWithIntent and initFromIntent.
     */
    public static final String KEY_TITLE = "reference.title";
    public static final String KEY_MESSAGE = "reference.message";
    public static final String KEY_VERSE_ID = "reference.verse_id";
    public static final String KEY_SHOW_HEADER = "reference.show_header";

    /** The translations shown, handed on to the reader. */
    public final List<String> translationSlugs = new ArrayList<>();
    private ReferenceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_exclusive_verses;
    }

    @Override
    protected boolean usesCustomHeader() {
        return true;
    }

    @Override
    protected void bindViewWithIntent(View layout, Intent intent, Bundle savedInstanceState) {
        String[] slugs = intent.getStringArrayExtra(ActivityReader.KEY_TRANSLATION_SLUGS);
        // A missing or empty extra falls back to the translations chosen in preferences.
        translationSlugs.addAll(slugs == null || slugs.length == 0 ? PreferencesStore.getTranslationSlugs(this) : Arrays.asList(slugs));
        ListWithHeaderBinding binding = ListWithHeaderBinding.bind(layout);
        binding.header.setTitleText(intent.getStringExtra(KEY_TITLE));
        // The header's back button goes through the back dispatcher, as a system back would.
        binding.header.setCallback(() -> getOnBackPressedDispatcher().onBackPressed());
        adapter = new ReferenceAdapter(this, new ReferenceHost(intent.getStringExtra(KEY_TITLE), intent.getStringExtra(KEY_MESSAGE)));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    @Override
    protected void initFromIntent(Intent intent, Bundle savedInstanceState) {
        ReaderRequest request = pendingRequest.get();
        // Without the extra, the id is -1. If no card is found, no ranges are listed and at most
        // the header row shows.
        Verse card = HomepageCollectionLayoutBase.findVerse(this, intent.getIntExtra(KEY_VERSE_ID, -1));
        List<ReferenceItem> items = new ArrayList<>();
        if (intent.getBooleanExtra(KEY_SHOW_HEADER, true)) {
            // The header row carries no verse data; the adapter gets its title and message from
            // the ReferenceHost.
            items.add(new ReferenceItem(0, null, 0, 0, 0, null, false));
        }
        Map<String, BookInfo> books = request.getBooks();
        boolean arabic = PreferencesStore.isArabicEnabled(this);
        // Each triple is chapter, first verse and last verse, inclusive. (2, 255, 257) gives one
        // title row and three verse rows.
        for (Triple<Integer, Integer, Integer> place : card == null ? new ArrayList<Triple<Integer, Integer, Integer>>() : card.getReferences()) {
            int chapter = place.getFirst(), from = place.getSecond(), to = place.getThird();
            String title = chapterInfos.get().getChapterName(this, chapter, true) + ", " + getString(ResourceIds2.strLabelVerseNoRange, from, to);
            // hasVerse sets the bookmark toggle's starting state for the whole range.
            items.add(new ReferenceItem(1, title, chapter, from, to, null, hasVerse(chapter, from, to)));
            for (int verse = from; verse <= to; verse++) {
                // Arabic is null when Arabic display is off; the translations come from
                // buildTranslation for each selected slug.
                items.add(new ReferenceItem(2, null, chapter, verse, verse, new app.reader3.Verse(chapter, verse,
                        arabic ? request.getArabicText(chapter, verse) : null,
                        buildTranslation(request, books, translationSlugs, chapter, verse), true), false));
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public int colorOf(int colorRes) {
        // Makes resolveColor reachable from outside the activity.
        return resolveColor(colorRes);
    }

    /** Bookmarks the range (the editor opens for its note); the listener hears of it. */
    public void addBookmark(int chapter, int fromVerse, int toVerse, BookmarkListener listener) {
        requestVerse(chapter, fromVerse, toVerse, listener);
    }

    public void removeBookmark(int chapter, int fromVerse, int toVerse, BookmarkListener listener) {
        // try-with-resources closes the database once removeBookmark returns; the listener
        // receives null.
        try (BookmarkDatabase bookmarks = new BookmarkDatabase(this)) {
            bookmarks.removeBookmark(chapter, fromVerse, toVerse, () -> listener.onBookmarkRemoved(null));
        }
    }
}
