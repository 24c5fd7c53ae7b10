/*
 * Wraps the page number layout, a FrameLayout holding a background image and a text view, either
 * by inflating it fresh or by binding an existing view. Both inflate overloads end in bind, which
 * looks up the two children in order and throws with the resource name of the first one that is
 * missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class PageNumberBinding {
    private final FrameLayout root;

    public final AppCompatImageView frameBackground;

    public final AppCompatTextView textView;

    private PageNumberBinding(FrameLayout root, AppCompatImageView frameBackground,
                              AppCompatTextView textView) {
        this.root = root;
        this.frameBackground = frameBackground;
        this.textView = textView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the caller
     * must attach it.
     */
    public static PageNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout root rather than
        // the parent. Attaching is done afterwards by addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.lyt_page_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PageNumberBinding bind(View rootView) {
        int id;

        id = ResourceIds.frameBG;

        AppCompatImageView frameBackground = ViewBindings.findChildViewById(rootView, id);
        if (frameBackground != null) {

            id = ResourceIds.textView;

            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new PageNumberBinding((FrameLayout) rootView, frameBackground, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
