/*
 * Packs the arguments of one verse selection into an IntConsumer, so they can be handed on as a
 * single callback. All fields are final and are set once in the constructor, so every call on the
 * same instance reuses the same activity, request, id list, text builder and listener.
 */
package app.reader;

import android.text.SpannableStringBuilder;

import verses.VerseListener;

import java.util.ArrayList;
import java.util.function.IntConsumer;

import org.greenrobot.quranrepo.activities.ActivityReader;

import requests.ReaderRequest;

public final class VerseSelectionConsumer implements IntConsumer {

    public final ActivityReader activity;
    public final ReaderRequest request;
    public final int verse;
    public final ArrayList selectedIds;
    public final SpannableStringBuilder text;
    public final int position;
    public final VerseListener listener;

    public VerseSelectionConsumer(ActivityReader activity, ReaderRequest request, int verse, ArrayList selectedIds, SpannableStringBuilder text, int position, VerseListener listener) {
        this.activity = activity;
        this.request = request;
        this.verse = verse;
        this.selectedIds = selectedIds;
        this.text = text;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void accept(int verseNo) {
        // The number passed to accept goes last, after the values captured at construction.
        ActivityReader.handleVerseSelection(activity, request, verse, selectedIds, text, position, listener, verseNo);
    }

}
