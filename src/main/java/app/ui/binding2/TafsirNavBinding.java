/*
 * Binds the navigation bar of a tafsir view: previous and next verse buttons with their name
 * labels, a title, and previous and next tafsir labels, all under a LinearLayout root. bind
 * resolves seven children in a fixed order and returns a binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID. The fields are final and
 * set once, so changing a widget class means changing the field, the constructor parameter and the
 * lookup together.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class TafsirNavBinding {
    private final LinearLayout root;

    /**
     * Set from the btnNextVerse ID. Field names differ from the resource IDs here, so renaming
     * either side must keep this mapping in step.
     */
    public final LinearLayout nextVerseButton;

    public final LinearLayout prevVerseButton;

    public final AppCompatTextView nextVerseName;

    public final AppCompatTextView prevVerseName;

    public final AppCompatTextView tafsirTitle;

    /**
     * Found by the textNextTafsir ID and typed as IconedTextView, so the layout must declare that
     * class or the generic lookup throws ClassCastException.
     */
    public final IconedTextView nextTafsirText;

    public final IconedTextView prevTafsirText;

    private TafsirNavBinding(LinearLayout root, LinearLayout nextVerseButton,
                             LinearLayout prevVerseButton, AppCompatTextView nextVerseName,
                             AppCompatTextView prevVerseName, AppCompatTextView tafsirTitle,
                             IconedTextView nextTafsirText, IconedTextView prevTafsirText) {
        this.root = root;
        this.nextVerseButton = nextVerseButton;
        this.prevVerseButton = prevVerseButton;
        this.nextVerseName = nextVerseName;
        this.prevVerseName = prevVerseName;
        this.tafsirTitle = tafsirTitle;
        this.nextTafsirText = nextTafsirText;
        this.prevTafsirText = prevTafsirText;
    }

    /**
     * Each lookup sits inside the previous null check, so later IDs are queried only after earlier
     * ones succeed. For example, with tafsirTitle missing, id equals ResourceIds.tafsirTitle and
     * the two tafsir text lookups never run.
     */
    public static TafsirNavBinding bind(View rootView) {
        int id;

        id = ResourceIds.btnNextVerse;

        LinearLayout nextVerseButton = ViewBindings.findChildViewById(rootView, id);
        if (nextVerseButton != null) {

            id = ResourceIds.btnPrevVerse;

            LinearLayout prevVerseButton = ViewBindings.findChildViewById(rootView, id);
            if (prevVerseButton != null) {

                id = ResourceIds.nextVerseName;

                AppCompatTextView nextVerseName = ViewBindings.findChildViewById(rootView, id);
                if (nextVerseName != null) {

                    id = ResourceIds.prevVerseName;

                    AppCompatTextView prevVerseName = ViewBindings.findChildViewById(rootView, id);
                    if (prevVerseName != null) {

                        id = ResourceIds.tafsirTitle;

                        AppCompatTextView tafsirTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tafsirTitle != null) {

                            id = ResourceIds.textNextTafsir;

                            IconedTextView nextTafsirText = ViewBindings.findChildViewById(rootView, id);
                            if (nextTafsirText != null) {

                                id = ResourceIds.textPrevTafsir;

                                IconedTextView prevTafsirText = ViewBindings.findChildViewById(rootView, id);
                                if (prevTafsirText != null) {
                                    return new TafsirNavBinding((LinearLayout) rootView,
                                            nextVerseButton, prevVerseButton, nextVerseName,
                                            prevVerseName, tafsirTitle, nextTafsirText,
                                            prevTafsirText);
                                }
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
