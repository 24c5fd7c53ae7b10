/*
 * Binds one script settings item: a LinearLayout root with a preview text view and a RadioButton.
 * inflate creates the item from its layout, attaches it on request, and binds it; bind returns
 * only when both children exist and otherwise throws with the resource name of the first missing
 * one.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ScriptItemBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView preview;
    public final RadioButton radio;
    private ScriptItemBinding(LinearLayout rootView, AppCompatTextView preview,
                              RadioButton radio) {
        this.rootView = rootView;
        this.preview = preview;
        this.radio = radio;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ScriptItemBinding bind(@NonNull View rootView) {
        // preview is checked before radio, so with both missing the message names preview.
        int id = ResourceIds.preview;
        AppCompatTextView preview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (preview != null) {
            id = ResourceIds.radio;
            RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radio != null){
                return new ScriptItemBinding((LinearLayout) rootView, preview, radio);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ScriptItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating without attaching returns the item's own LinearLayout, which bind casts;
        // attaching through addView needs a non-null parent.
        View view = inflater.inflate(LayoutIds.lyt_settings_script_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
