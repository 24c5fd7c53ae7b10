/*
 * A spinner that, each time it is clicked open, uses reflection on private popup fields to reach
 * the dropdown's PopupWindow and makes its content container clip to its outline. It also links
 * adapters to itself. Any adapter that implements DynamicWidthAware is given this spinner when it
 * is set. setAdapterWithDynamicWidth also wraps the adapter in a DynamicWidthAdapter before
 * setting it. NoOpItemSelectedListener gives callers a selection listener that ignores the
 * nothing-selected event.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.lang.reflect.Field;

import adapters.DynamicWidthAdapter;
import adapters.DynamicWidthAware;

public class Spinner2 extends AppCompatSpinner {

    public Spinner2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Spinner2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    // Reaches the dropdown's PopupWindow through the private "mPopup" fields and clips it to its outline.
    private void clipPopupToOutline() {
        // Every failure in the chain, such as a missing field, a failed cast, a null content view
        // or a parent that is not a View, falls through to the catch below.
        try {
            Field spinnerPopupField;
            Field dropdownPopupField;
            Object spinnerPopupObj;
            Object dropdownPopupObj;
            {
                // The lookup relies on the runtime class being Spinner2 itself, so that its direct
                // superclass declares the field. A subclass of Spinner2 would make
                // getDeclaredField throw.
                Class<?> ownerClass = this.getClass().getSuperclass();

                if (ownerClass == null) {
                    return;
                }

                spinnerPopupField = ownerClass.getDeclaredField("mPopup");
                spinnerPopupField.setAccessible(true);
                // A null popup object ends the method quietly, and the dropdown is then left
                // unclipped.
                spinnerPopupObj = spinnerPopupField.get(this);
                if (spinnerPopupObj == null) {
                    return;
                }
            }

            {
                // The field is looked up on the popup object's superclass, not on its own class. A
                // popup type whose superclass has no such field throws here.
                Class<?> ownerClass = spinnerPopupObj.getClass().getSuperclass();

                if (ownerClass == null) {
                    return;
                }

                dropdownPopupField = ownerClass.getDeclaredField("mPopup");
                dropdownPopupField.setAccessible(true);
                dropdownPopupObj = dropdownPopupField.get(spinnerPopupObj);
                if (dropdownPopupObj == null) {
                    return;
                }
            }

            PopupWindow popupWindow = (PopupWindow) dropdownPopupObj;
            // The content view's parent is the container that the PopupWindow wraps around the
            // content; clipping that container applies to its outline.
            ViewParent contentContainer = popupWindow.getContentView().getParent();
            ((View) contentContainer).setClipToOutline(true);
        } catch (Exception e) {
            // A failure is only printed. The dropdown still shows, just without clipping.
            e.printStackTrace();
        }
    }

    @Override
    public boolean performClick() {
        // super opens the dropdown, so the popup's container can exist only after this call
        // returns.
        boolean superPerformClick = super.performClick();
        clipPopupToOutline();

        return superPerformClick;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);

        // An adapter that implements DynamicWidthAware receives a reference to this spinner after
        // super has installed it.
        if (adapter instanceof DynamicWidthAware) {
            ((DynamicWidthAware) adapter).setSpinner(this);
        }
    }

    /**
     * The original adapter gets this spinner first. The wrapper then goes through setAdapter,
     * which also passes the spinner to the wrapper if the wrapper is DynamicWidthAware.
     */
    public void setAdapterWithDynamicWidth(SpinnerAdapter adapter) {
        if (adapter instanceof DynamicWidthAware) {
            ((DynamicWidthAware) adapter).setSpinner(this);
        }
        setAdapter(new DynamicWidthAdapter(this, adapter));
    }

    /**
     * This is a base for listeners that care only about selections: subclasses implement
     * onItemSelected, and the nothing-selected callback is ignored.
     */
    public static abstract class NoOpItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
