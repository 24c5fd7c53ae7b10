/*
 * Inflates or binds one verse row of the reader: a LinearLayout holding a bottom border view, the
 * Arabic text, the translation text and a nested verse header. inflate builds the layout without
 * attaching it, optionally adds it to the parent, then passes it to bind. bind resolves the four
 * children in a fixed order and returns a binding only when all are present. At the first absent
 * child it throws a NullPointerException whose message carries that child's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ReaderVerseBinding {
    private final LinearLayout root;

    /**
     * Typed only as View, so any view class with the bottomBorder ID is accepted without a cast
     * failure.
     */
    public final View bottomBorder;

    public final AppCompatTextView textArabic;

    /**
     * Looked up by the ID translTextSpannable, not by an ID matching this field's name.
     */
    public final AppCompatTextView translationText;

    /**
     * A nested binding: the child with ID verseHeader is found here, and
     * VerseActionBinding.bind then binds its own children.
     */
    public final VerseActionBinding verseHeader;

    private ReaderVerseBinding(LinearLayout root, View bottomBorder,
                               AppCompatTextView textArabic, AppCompatTextView translationText,
                               VerseActionBinding verseHeader) {
        this.root = root;
        this.bottomBorder = bottomBorder;
        this.textArabic = textArabic;
        this.translationText = translationText;
        this.verseHeader = verseHeader;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ReaderVerseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // There is no single-argument overload here, so callers always pass a parent; it may be
        // null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.lyt_reader_verse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReaderVerseBinding bind(View rootView) {
        int id;

        id = ResourceIds.bottomBorder;

        View bottomBorder = ViewBindings.findChildViewById(rootView, id);
        if (bottomBorder != null) {

            id = ResourceIds.textArabic;

            AppCompatTextView textArabic = ViewBindings.findChildViewById(rootView, id);
            if (textArabic != null) {

                id = ResourceIds.translTextSpannable;

                AppCompatTextView translationText = ViewBindings.findChildViewById(rootView, id);
                if (translationText != null) {

                    id = ResourceIds.verseHeader;

                    // Only the nested root is checked here. Anything VerseActionBinding.bind
                    // throws propagates unchanged, and only after the three plain views were
                    // already found.
                    View _verseHeader = ViewBindings.findChildViewById(rootView, id);
                    if (_verseHeader != null) {
                        VerseActionBinding verseHeader = VerseActionBinding.bind(_verseHeader);
                        // The cast to LinearLayout happens only after all four children succeed,
                        // so a root of another class shows up as ClassCastException rather than as
                        // a missing view.
                        return new ReaderVerseBinding((LinearLayout) rootView, bottomBorder,
                                textArabic, translationText, verseHeader);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
