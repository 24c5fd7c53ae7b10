/*
 * Inflates or binds a page section layout: a LinearLayout root holding a BismillahView, a
 * ChapterTitleView and a text view for the content. Both inflate overloads funnel into bind, so a
 * binding obtained either way has all three children resolved. The children are looked up in the
 * order bismillah, chapterTitle, content. The first one that is absent stops the search and is
 * named in the thrown exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.quranrepo.views.reader.BismillahView;
import org.greenrobot.quranrepo.views.reader.ChapterTitleView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PageSectionBinding {
    private final LinearLayout root;

    public final BismillahView bismillah;

    public final ChapterTitleView chapterTitle;

    public final AppCompatTextView content;

    private PageSectionBinding(@NonNull LinearLayout root, @NonNull BismillahView bismillah,
            @NonNull ChapterTitleView chapterTitle, @NonNull AppCompatTextView content) {
        this.root = root;
        this.bismillah = bismillah;
        this.chapterTitle = chapterTitle;
        this.content = content;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PageSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent's layout params apply to the root,
        // while leaving the decision to attach to the flag below.
        View root = inflater.inflate(LayoutIds.lyt_quran_page_section, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageSectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // If, say, chapterTitle is absent, id is left as ResourceIds.chapterTitle and the break
        // skips both the content lookup and the return.
        missingId: {
            id = ResourceIds.bismillah;
            BismillahView bismillah = ViewBindings.findChildViewById(rootView, id);
            if (bismillah == null) {
                break missingId;
            }

            id = ResourceIds.chapterTitle;
            ChapterTitleView chapterTitle = ViewBindings.findChildViewById(rootView, id);
            if (chapterTitle == null) {
                break missingId;
            }

            id = ResourceIds.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new PageSectionBinding((LinearLayout) rootView, bismillah, chapterTitle,
                    content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
