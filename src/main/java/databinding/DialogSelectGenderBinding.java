/*
 * Resolves the two CompoundButton options and two plain views of
 * mn_pwg_fragment_salah_learning_dialog into final fields. inflate builds and optionally attaches
 * the root, and bind checks the four ids in order, returning the holder or throwing for the first
 * one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_pwg_fragment_salah_learning_dialog. */
public final class DialogSelectGenderBinding {
  private final View rootView;

  public final CompoundButton femaleOption;
  public final CompoundButton maleOption;
  public final View cancelButton;
  public final View confirmButton;

  private DialogSelectGenderBinding(View rootView, CompoundButton femaleOption, CompoundButton maleOption, View cancelButton, View confirmButton) {
    this.rootView = rootView;
    this.femaleOption = femaleOption;
    this.maleOption = maleOption;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public View getRoot() {
    return rootView;
  }

  public static DialogSelectGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. The addView below attaches it only on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mn_pwg_fragment_salah_learning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectGenderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.femaleOption;
      // Typing the options as CompoundButton accepts any checkable subclass, such as RadioButton
      // or CheckBox. A non-checkable view with this id throws ClassCastException here.
      CompoundButton femaleOption = ViewBindings.findChildViewById(rootView, id);
      if (femaleOption == null) {
        break missingId;
      }

      id = R.id.maleOption;
      CompoundButton maleOption = ViewBindings.findChildViewById(rootView, id);
      if (maleOption == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogSelectGenderBinding(rootView, femaleOption, maleOption, cancelButton, confirmButton);
    }
    // Reached only after a break, with id holding the lookup that returned null. The message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
