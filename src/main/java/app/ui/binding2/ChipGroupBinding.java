/*
 * Gives typed access to the chip-group layout: a HorizontalScrollView root whose required
 * ChipGroup child is found once in bind. inflate creates the layout, attaches it to the parent
 * only on request, and then binds it.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ChipGroupBinding {
    private final HorizontalScrollView rootView;
    public final ChipGroup chipGroup;
    private ChipGroupBinding(HorizontalScrollView rootView, ChipGroup chipGroup){
        this.rootView = rootView;
        this.chipGroup = chipGroup;
    }
    @NonNull
    public static ChipGroupBinding bind(@NonNull View rootView) {
        int id = ResourceIds.chipGroup;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
        if (chipGroup != null) {
            // The cast assumes the layout's root is a HorizontalScrollView; any other root type
            // fails here with a ClassCastException instead of the missing-view error.
            return new ChipGroupBinding((HorizontalScrollView) rootView, chipGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static ChipGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, not parent; parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.lyt_chipgroup, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
