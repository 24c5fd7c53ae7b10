/*
 * Binds a juz card: a LinearLayout root with a header text view and a RecyclerView of chapters.
 * bind looks up chapterList before header and returns a binding only when both exist; otherwise it
 * throws with the resource name of the first absent one. inflate builds the card from its layout
 * and always ends in bind.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class JuzCardBinding {
    private final LinearLayout rootView;
    public final RecyclerView chapterList;
    public final AppCompatTextView header;
    private JuzCardBinding(LinearLayout rootView, RecyclerView chapterList,
                           AppCompatTextView header){
        this.rootView = rootView;
        this.chapterList = chapterList;
        this.header = header;
    }
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static JuzCardBinding bind(@NonNull View rootView) {
        // Example: header present, chapterList missing; the first check fails, id stays
        // chapterList, and the message is built from that ID.
        int id = ResourceIds.chapterList;
        RecyclerView chapterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (chapterList != null) {
            id = ResourceIds.header;
            AppCompatTextView header = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (header != null){
                return new JuzCardBinding((LinearLayout) rootView, chapterList, header);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static JuzCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card's own LinearLayout, which bind needs
        // for its cast.
        View view = inflater.inflate(LayoutIds.lyt_reader_index_juz_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
