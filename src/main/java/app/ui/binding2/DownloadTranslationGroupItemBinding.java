/*
 * Binds one translation-group item: a LinearLayout root with a RecyclerView list and an
 * IconedTextView title. inflate creates the item from its layout, attaches it only when asked, and
 * hands the root to bind, which checks list before title and throws naming whichever is missing
 * first.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.quranrepo.widgets.IconedTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class DownloadTranslationGroupItemBinding {
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final IconedTextView title;
    private DownloadTranslationGroupItemBinding(LinearLayout rootView, RecyclerView list,
                                                IconedTextView title){
        this.rootView = rootView;
        this.list = list;
        this.title = title;
    }
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DownloadTranslationGroupItemBinding bind(@NonNull View rootView) {
        // If list is absent, title is never looked up and the error names list, even when title is
        // missing too.
        int id = ResourceIds.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = ResourceIds.title;
            IconedTextView title = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new DownloadTranslationGroupItemBinding((LinearLayout) rootView, list, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static DownloadTranslationGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // With attachToRoot false the inflater still uses parent, which may be null, for layout
        // params and returns the item's own root; the item is attached through addView only when
        // attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(LayoutIds.lyt_download_translation_group_item,
                parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
