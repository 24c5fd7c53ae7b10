/*
 * Resolves the reader settings panel's required views from an already inflated LinearLayout root:
 * a reset text button, a LinearLayout container, a CardView container and a title. bind looks them
 * up in that order and returns a binding only when all four are present; getRoot then gives back
 * the root passed in. There is no inflate here, so callers inflate the layout themselves.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.resources.ResourceIds;

public final class ReaderSettingsBinding {

    private final LinearLayout rootView;
    public final AppCompatTextView btnReset;
    public final LinearLayout explorerLauncherContainer;
    public final CardView readerStyleContainer;
    public final AppCompatTextView title;

    private ReaderSettingsBinding(
            @NonNull LinearLayout rootView,
            AppCompatTextView btnReset,
            LinearLayout explorerLauncherContainer,
            CardView readerStyleContainer,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.explorerLauncherContainer = explorerLauncherContainer;
        this.readerStyleContainer = readerStyleContainer;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderSettingsBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so the exception below can name the view that
        // failed; with btnReset and explorerLauncherContainer found and readerStyleContainer
        // missing, id is readerStyleContainer and title is never searched.
        int id = ResourceIds.btnReset;
        AppCompatTextView btnReset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnReset != null) {
            id = ResourceIds.explorerLauncherContainer;
            LinearLayout explorerLauncherContainer =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (explorerLauncherContainer != null) {
                id = ResourceIds.readerStyleContainer;
                CardView readerStyleContainer =
                        (CardView) ViewBindings.findChildViewById(rootView, id);
                if (readerStyleContainer != null) {
                    id = ResourceIds.title;
                    AppCompatTextView title =
                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The LinearLayout cast requires the layout's root to be a LinearLayout.
                        return new ReaderSettingsBinding(
                                (LinearLayout) rootView,
                                btnReset,
                                explorerLauncherContainer,
                                readerStyleContainer,
                                title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
