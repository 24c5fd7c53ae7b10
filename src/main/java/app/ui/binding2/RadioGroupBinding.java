/*
 * Wraps a view that is itself a PeaceRadioGroup and exposes that same object as both root and
 * radioGroup, with no child lookups.
 */
package app.ui.binding2;

import android.view.View;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

public final class RadioGroupBinding {
    private final PeaceRadioGroup root;

    public final PeaceRadioGroup radioGroup;

    private RadioGroupBinding(PeaceRadioGroup root, PeaceRadioGroup radioGroup) {
        this.root = root;
        this.radioGroup = radioGroup;
    }

    public PeaceRadioGroup getRoot() {
        return root;
    }

    public static RadioGroupBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a PeaceRadioGroup fails here with ClassCastException.
        PeaceRadioGroup radioGroup = (PeaceRadioGroup) rootView;
        return new RadioGroupBinding(radioGroup, radioGroup);
    }
}
