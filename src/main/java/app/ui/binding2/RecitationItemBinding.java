/*
 * Binds one recitation settings item: a ConstraintLayout root holding a PeaceRadioButton and
 * reciter and style text views. inflate creates the item from its layout, attaches it to parent
 * only when asked, and passes the new root to bind, which requires all three children and
 * otherwise throws naming the first missing one.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;

public final class RecitationItemBinding {
    private final ConstraintLayout rootView;
    public final PeaceRadioButton radio;
    public final AppCompatTextView reciter;
    public final AppCompatTextView style;
    private RecitationItemBinding(ConstraintLayout rootView, PeaceRadioButton radio,
                                  AppCompatTextView reciter, AppCompatTextView style) {
        this.rootView = rootView;
        this.radio = radio;
        this.reciter = reciter;
        this.style = style;
    }
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static RecitationItemBinding bind(@NonNull View rootView) {
        // Lookups go radio, reciter, style; for example if radio is found and reciter is not, id
        // is reciter and style is never looked up.
        int id = ResourceIds.radio;
        PeaceRadioButton radio = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radio != null){
            id = ResourceIds.reciter;
            AppCompatTextView reciter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reciter != null) {
                id = ResourceIds.style;
                AppCompatTextView style = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (style != null){
                    return new RecitationItemBinding((ConstraintLayout) rootView,
                            radio, reciter, style);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static RecitationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so inflate returns the item's ConstraintLayout rather than parent;
        // parent may be null here, but must not be when attachToParent is true because addView is
        // then called on it.
        View view = inflater.inflate(LayoutIds.lyt_settings_recitation_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
