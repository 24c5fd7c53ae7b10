/*
 * Holds typed references to the children of an already inflated footnote sheet whose root is a
 * LinearLayout. bind looks up six required children in a fixed order and passes the authors child
 * to ChipGroupBinding.bind. It either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first child it could not find. Every
 * field is final and is set once by the private constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class FootnoteSheetBinding {
    private final LinearLayout root;

    public final ChipGroupBinding authors;

    public final AppCompatTextView desc;

    public final AppCompatImageView dragger;

    public final AppCompatTextView footnoteText;

    public final NestedScrollView scrollView;

    public final AppCompatTextView title;

    private FootnoteSheetBinding(LinearLayout root, ChipGroupBinding authors,
                                 AppCompatTextView desc, AppCompatImageView dragger,
                                 AppCompatTextView footnoteText, NestedScrollView scrollView,
                                 AppCompatTextView title) {
        this.root = root;
        this.authors = authors;
        this.desc = desc;
        this.dragger = dragger;
        this.footnoteText = footnoteText;
        this.scrollView = scrollView;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup sits inside the previous null check, so id always holds the ID of the step that
     * failed. For example, if authors and desc are found but dragger is absent, the message names
     * the dragger resource and the later lookups never run. findChildViewById searches the views
     * below rootView, not rootView itself. Its result is cast to the declared type, so a child of
     * another class throws ClassCastException instead of the missing-view error.
     */
    public static FootnoteSheetBinding bind(View rootView) {
        int id;

        id = ResourceIds.authors;

        View _authors = ViewBindings.findChildViewById(rootView, id);
        if (_authors != null) {
            ChipGroupBinding authors = ChipGroupBinding.bind(_authors);

            id = ResourceIds.desc;

            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc != null) {

                id = ResourceIds.dragger;

                AppCompatImageView dragger = ViewBindings.findChildViewById(rootView, id);
                if (dragger != null) {

                    id = ResourceIds.footnoteText;

                    AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
                    if (footnoteText != null) {

                        id = ResourceIds.scrollView;

                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {

                            id = ResourceIds.title;

                            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // rootView must itself be a LinearLayout; any other root class
                                // fails this cast with ClassCastException even when every child
                                // was found.
                                return new FootnoteSheetBinding((LinearLayout) rootView, authors, desc, dragger, footnoteText, scrollView, title);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
