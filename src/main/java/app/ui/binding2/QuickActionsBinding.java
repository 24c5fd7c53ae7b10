/*
 * Binds an existing LinearLayout that holds a nested verse action bar and a translations text
 * view. bind finds the quickActions child, hands it to VerseActionBinding.bind, then finds
 * translations, and throws with the resource name of the first ID that is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class QuickActionsBinding {
    private final LinearLayout root;

    public final VerseActionBinding quickActions;

    public final AppCompatTextView translations;

    private QuickActionsBinding(LinearLayout root, VerseActionBinding quickActions,
                                AppCompatTextView translations) {
        this.root = root;
        this.quickActions = quickActions;
        this.translations = translations;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static QuickActionsBinding bind(View rootView) {
        int id;

        id = ResourceIds.quickActions;

        View _quickActions = ViewBindings.findChildViewById(rootView, id);
        if (_quickActions != null) {
            // The nested bind runs before translations is looked up, so a failure inside it
            // propagates even when translations is also missing.
            VerseActionBinding quickActions = VerseActionBinding.bind(_quickActions);

            id = ResourceIds.translations;

            AppCompatTextView translations = ViewBindings.findChildViewById(rootView, id);
            if (translations != null) {
                return new QuickActionsBinding((LinearLayout) rootView, quickActions, translations);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
