/*
 * Inflates or binds the popup used by a spinner: a LinearLayout with a clear icon, a close icon, a
 * RecyclerView2 list, an editable search field and a title. The one-argument inflate delegates
 * with no parent. The three-argument one inflates unattached, optionally adds the view to parent,
 * and calls bind. bind looks up the five children in a fixed order, returns a binding only when
 * every one is present, and otherwise throws with the resource name of the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class SpinnerPopupBinding {
    private final LinearLayout root;

    public final AppCompatImageView btnClear;

    public final AppCompatImageView close;

    public final RecyclerView2 list;

    public final AppCompatEditText search;

    public final AppCompatTextView title;

    private SpinnerPopupBinding(LinearLayout root, AppCompatImageView btnClear,
                                AppCompatImageView close, RecyclerView2 list,
                                AppCompatEditText search, AppCompatTextView title) {
        this.root = root;
        this.btnClear = btnClear;
        this.close = close;
        this.list = list;
        this.search = search;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToParent false, addView is skipped and the root stays detached
     * with no layout params.
     */
    public static SpinnerPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpinnerPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.lyt_reader_spinner_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null. If btnClear and close are found but list is absent, id still
     * holds ResourceIds.list, so the message names list and search and title are never looked up.
     */
    public static SpinnerPopupBinding bind(View rootView) {
        int id;

        id = ResourceIds.btnClear;

        AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
        if (btnClear != null) {

            id = ResourceIds.close;

            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close != null) {

                id = ResourceIds.list;

                RecyclerView2 list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {

                    id = ResourceIds.search;

                    // search is an AppCompatEditText here, unlike the TextView bound to the search
                    // ID in the toolbar binding, so each layout must use the class its binding
                    // expects.
                    AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
                    if (search != null) {

                        id = ResourceIds.title;

                        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new SpinnerPopupBinding((LinearLayout) rootView, btnClear, close,
                                    list, search, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
