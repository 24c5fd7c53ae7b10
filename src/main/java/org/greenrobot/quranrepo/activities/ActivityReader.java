/*
 * Quran reader screen. It turns the intent's extras into a ReaderState, expands that state into
 * ranges of {chapter, firstVerse, lastVerse}, and flattens the ranges into one list of
 * chapter-header and verse rows for a RecyclerView. The header widget is bound to this activity
 * and calls openVerse and openJuz, which change the state and rebuild the rows from the already
 * loaded request. Each rebuild also syncs the header's selectors, scrolls to the chosen verse and
 * writes a read-history record. getTranslationSlugs picks the translations from either the intent
 * or the saved preference.
 */
package org.greenrobot.quranrepo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.history.ReadHistoryDatabase;
import app.midenor.VerseItemView;
import app.player.ui.ReaderPlayer;
import app.reader.BaseReaderActivity;
import app.reader3.BookInfo;
import app.reader3.Verse;
import app.resources.LayoutIds;
import app.ui.binding2.ReaderBinding;
import org.greenrobot.quranrepo.QuranRepoActivity;
import org.greenrobot.quranrepo.views.reader.BismillahView;
import org.greenrobot.quranrepo.views.reader.ChapterInfoCardView;
import org.greenrobot.quranrepo.views.reader.ChapterTitleView;
import preferences.PreferencesStore;
import quran.ChapterInfos;
import requests.ReaderRequest;
import state.ReaderState;

/**
 * The Quran reader: a chapter, a juz or a verse range with the Arabic text and the checked
 * translations, the header's juz/chapter/verse selectors and settings, recitation through player.
 */
public class ActivityReader extends BaseReaderActivity {
    /**
     * Intent extras read by readIntent; the slugs extra is also read from results in
     * onResultReceived.
     */
    public static final String KEY_READ_TYPE = "reader.read_type";
    public static final String KEY_CHAPTER = "reader.chapter_no";
    public static final String KEY_VERSE = "reader.verse_no";
    public static final String KEY_FROM_VERSE = "reader.verse_from";
    public static final String KEY_TO_VERSE = "reader.verse_to";
    public static final String KEY_JUZ = "reader.juz_no";
    public static final String KEY_TRANSLATION_SLUGS = "reader.translation_slugs";
    public static final String KEY_SAVE_TRANSLATION_CHANGES = "reader.save_translation_changes";
    private static final int TYPE_HEADER = 0, TYPE_VERSE = 1;

    /**
     * Holds the current read type, chapter, juz, range and verse; every open and rebuild reads it
     * and changes it.
     */
    public final ReaderState readerState = new ReaderState();
    public ReaderPlayer player;
    public ReaderBinding binding;
    /** Rows: an Integer (a chapter's header) or a Verse. */
    private final List<Object> rows = new ArrayList<>();
    private final ReaderAdapter adapter = new ReaderAdapter();

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_reader;
    }

    @Override
    protected boolean usesCustomHeader() {
        return true;
    }

    @Override
    protected void setupReader(Bundle savedInstanceState) {
        super.setupReader(savedInstanceState);
        // Created after the base setup. bindViewWithIntent attaches it to the footer, and
        // onDestroy releases it.
        player = new ReaderPlayer(this);
    }

    @Override
    protected void bindViewWithIntent(View layout, Intent intent, Bundle savedInstanceState) {
        binding = ReaderBinding.bind(layout);
        // The state has to be read from the intent before the header and the rows are built from
        // it.
        readIntent(intent);
        binding.readerVerses.setLayoutManager(new LinearLayoutManager(this));
        binding.readerVerses.setAdapter(adapter);
        binding.readerHeader.setActivity(this);
        player.attach(binding.floatingFooter);
    }

    private void readIntent(Intent intent) {
        readerState.readType = intent.getIntExtra(KEY_READ_TYPE, ReaderState.READ_CHAPTER);
        readerState.chapter = intent.getIntExtra(KEY_CHAPTER, 1);
        readerState.juz = intent.getIntExtra(KEY_JUZ, 1);
        readerState.fromVerse = intent.getIntExtra(KEY_FROM_VERSE, 1);
        // Without KEY_TO_VERSE, the range is the single verse fromVerse.
        readerState.toVerse = intent.getIntExtra(KEY_TO_VERSE, readerState.fromVerse);
        // Verse 0 means no target: a chapter or juz opens at its top, while a verse range targets
        // its first verse.
        readerState.verse = intent.getIntExtra(KEY_VERSE, readerState.readType == ReaderState.READ_VERSES ? readerState.fromVerse : 0);
        readerState.saveTranslationChanges = intent.getBooleanExtra(KEY_SAVE_TRANSLATION_CHANGES, true);
        String[] slugs = intent.getStringArrayExtra(KEY_TRANSLATION_SLUGS);
        // Null means the intent named no translations, so the saved ones apply.
        readerState.translationSlugs = slugs == null ? null : Arrays.asList(slugs);
    }

    @Override
    protected void initFromIntent(Intent intent, Bundle savedInstanceState) {
        showRequest(pendingRequest.get());
    }

    @Override
    protected void onDataLoaded(ReaderRequest request) {
        // A reload (after the settings) returns to the verse being read: the first one shown.
        int row = ((LinearLayoutManager) binding.readerVerses.getLayoutManager()).findFirstVisibleItemPosition();
        // A header row is followed by its chapter's verse 1, so row + 1 is a Verse: a visible
        // header for chapter 2 at row 0 yields verse 2:1 at row 1. With no visible row there is
        // nothing to return to.
        Verse shown = row < 0 ? null : (Verse) rows.get(rows.get(row) instanceof Verse ? row : row + 1);
        showRequest(request);
        // Either scrolls within the new rows or, when that verse is no longer shown, reopens its
        // chapter.
        if (shown != null) openVerse(shown.chapterNo, shown.verseNo);
    }

    @Override
    protected void onResultReceived(ActivityResult result) {
        Intent data = result.getData();
        String[] slugs = data == null ? null : data.getStringArrayExtra(KEY_TRANSLATION_SLUGS);
        // Slugs are replaced only when the result carries them, and they are set before the base
        // handling runs.
        if (slugs != null) readerState.translationSlugs = Arrays.asList(slugs);
        super.onResultReceived(result);
    }

    /** The slugs shown: the reader's own when it does not save changes, else the saved ones. */
    public Collection<String> getTranslationSlugs() {
        // With saving turned off and slugs given by the intent, the intent's list wins; every
        // other case uses the stored preference.
        if (!readerState.saveTranslationChanges && readerState.translationSlugs != null) {
            return readerState.translationSlugs;
        }
        return PreferencesStore.getTranslationSlugs(this);
    }

    private void showRequest(ReaderRequest request) {
        ChapterInfos infos = chapterInfos.get();
        List<int[]> ranges = new ArrayList<>();
        // A juz may span several chapters, so it can give several ranges. A chapter read covers 1
        // to its verse count: chapter 1 with 7 verses gives {1, 1, 7}.
        if (readerState.readType == ReaderState.READ_JUZ) {
            ranges.addAll(request.getJuzRanges(readerState.juz));
        } else if (readerState.readType == ReaderState.READ_VERSES) {
            ranges.add(new int[]{readerState.chapter, readerState.fromVerse, readerState.toVerse});
        } else {
            ranges.add(new int[]{readerState.chapter, 1, infos.getVerseCount(readerState.chapter)});
        }
        boolean juz = readerState.readType == ReaderState.READ_JUZ;
        boolean arabic = PreferencesStore.isArabicEnabled(this);
        Collection<String> slugs = getTranslationSlugs();
        Map<String, BookInfo> books = request.getBooks();
        rows.clear();
        for (int[] range : ranges) {
            // A header is added only for a range that starts at verse 1: {2, 255, 257} gives three
            // verse rows and no header, while {1, 1, 7} gives header 1 followed by seven verses.
            if (range[1] == 1) rows.add(range[0]);
            for (int verse = range[1]; verse <= range[2]; verse++) {
                // The Arabic text is null when Arabic is switched off in the preferences.
                rows.add(new Verse(range[0], verse, arabic ? request.getArabicText(range[0], verse) : null,
                        buildTranslation(request, books, slugs, range[0], verse), juz));
            }
        }
        adapter.notifyDataSetChanged();
        int first = ranges.isEmpty() ? 0 : ranges.get(0)[0];
        // In juz mode the chapter follows the juz's first chapter, so the header's verse selector
        // uses it; the check skips an empty range list.
        if (juz && first > 0) readerState.chapter = first;
        binding.readerHeader.updateVisibility();
        if (juz) {
            binding.readerHeader.prepareJuzAdapter();
            binding.readerHeader.selectJuz(readerState.juz);
        } else {
            binding.readerHeader.prepareChapterAdapter();
            binding.readerHeader.selectChapter(readerState.chapter);
        }
        binding.readerHeader.setVerseAdapter(null, readerState.chapter);
        // Verse 0 still selects verse 1 in the header.
        binding.readerHeader.selectVerse(readerState.chapter, Math.max(readerState.verse, 1));
        if (readerState.verse > 0) scrollToVerse(readerState.chapter, readerState.verse);
        // Every rebuild writes history, including each open from the header.
        saveHistory(ranges);
    }

    private void saveHistory(List<int[]> ranges) {
        if (ranges.isEmpty()) return;
        int[] first = ranges.get(0), last = ranges.get(ranges.size() - 1);
        // try-with-resources closes the history database after its single write.
        try (ReadHistoryDatabase history = new ReadHistoryDatabase(this)) {
            // The record runs from the first range's chapter and start verse to the last range's
            // end verse; ranges {2, 142, 252} store chapter 2, verse 142 and verse 252.
            history.addRecord(readerState.readType, PreferencesStore.getReaderStyle(this), readerState.juz,
                    first[0], first[1], last[2], null);
        }
    }

    private int rowOf(int chapter, int verse) {
        // A linear search over all rows; it returns -1 when the verse is not among them.
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof Verse && ((Verse) row).chapterNo == chapter && ((Verse) row).verseNo == verse) return i;
        }
        return -1;
    }

    private void scrollToVerse(int chapter, int verse) {
        int row = rowOf(chapter, verse);
        if (row < 0) return;
        ((LinearLayoutManager) binding.readerVerses.getLayoutManager()).scrollToPositionWithOffset(row, 0);
        // The view holder exists only after the scroll's layout pass, so the highlight is posted.
        // If the row is still not bound, the highlight is skipped.
        binding.readerVerses.post(() -> {
            RecyclerView.ViewHolder holder = binding.readerVerses.findViewHolderForAdapterPosition(row);
            if (holder != null && holder.itemView instanceof VerseItemView) ((VerseItemView) holder.itemView).highlight();
        });
    }

    /** Shows the verse: scrolls to it when shown, else opens its chapter at it. */
    public void openVerse(int chapter, int verse) {
        readerState.verse = verse;
        if (rowOf(chapter, verse) >= 0) {
            scrollToVerse(chapter, verse);
            // A verse already in the rows keeps the current chapter, juz or range, and the list
            // only moves to it.
            binding.readerHeader.selectVerse(chapter, verse);
            return;
        }
        readerState.readType = ReaderState.READ_CHAPTER;
        readerState.juz = 1; // as a chapter opened from the index (readIntent's default)
        readerState.chapter = chapter;
        // Otherwise the whole chapter is rebuilt from the loaded request, and showRequest then
        // scrolls to readerState.verse.
        showRequest(pendingRequest.get());
    }

    /** Shows the juz. */
    public void openJuz(int juz) {
        readerState.readType = ReaderState.READ_JUZ;
        readerState.juz = juz;
        // Verse 0 opens the juz at its top.
        readerState.verse = 0;
        showRequest(pendingRequest.get());
    }

    /** Opens the Quran home when the reader was the task's root, so back leads somewhere. */
    public void finishTaskRoot() {
        startActivity(new Intent(this, QuranRepoActivity.class));
    }

    /** The row showing the verse, when bound. */
    public VerseItemView findVerseView(int chapter, int verse) {
        int row = rowOf(chapter, verse);
        // Null when the verse is not in the rows or its row is not bound, for example when it is
        // scrolled off screen.
        RecyclerView.ViewHolder holder = row < 0 ? null : binding.readerVerses.findViewHolderForAdapterPosition(row);
        return holder != null && holder.itemView instanceof VerseItemView ? (VerseItemView) holder.itemView : null;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before setupReader created the player.
        if (player != null) player.release();
        super.onDestroy();
    }

    private class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof Verse ? TYPE_VERSE : TYPE_HEADER;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_VERSE) {
                view = new VerseItemView(ActivityReader.this, parent, null, false);
            } else {
                LinearLayout header = new LinearLayout(parent.getContext());
                header.setOrientation(LinearLayout.VERTICAL);
                // Children are added in the order onBindViewHolder reads them by index: card,
                // title, bismillah.
                header.addView(new ChapterInfoCardView(ActivityReader.this));
                header.addView(new ChapterTitleView(parent.getContext()));
                header.addView(new BismillahView(parent.getContext()));
                view = header;
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof Verse) {
                ((VerseItemView) holder.itemView).setVerse((Verse) row);
                return;
            }
            int chapter = (Integer) row;
            LinearLayout header = (LinearLayout) holder.itemView;
            ChapterInfoCardView card = (ChapterInfoCardView) header.getChildAt(0);
            // The info card shows content only when a whole chapter is read; in juz or verse-range
            // mode it gets null.
            card.setInfo(readerState.readType == ReaderState.READ_CHAPTER ? chapterInfos.get().getInfo(chapter) : null);
            ((ChapterTitleView) header.getChildAt(1)).setChapterNumber(chapter);
            // Chapter 9 has no bismillah; in chapter 1 it is the first verse.
            header.getChildAt(2).setVisibility(chapter == 1 || chapter == 9 ? View.GONE : View.VISIBLE);
        }
    }
}
