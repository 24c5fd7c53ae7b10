/*
 * Binds one settings row: a card root, a linear container, a material switch and an IconedTextView
 * label. inflate builds it from lyt_reader_settings_item_switch and calls bind. bind finds
 * container, switcher and text in that order and throws, naming the first missing id. The root
 * must be a CardView for the final cast.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class SettingsSwitchItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchMaterial switcher;

  @NonNull
  public final IconedTextView text;

  private SettingsSwitchItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull SwitchMaterial switcher,
      @NonNull IconedTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.switcher = switcher;
    this.text = text;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent is given to the inflater with attachToRoot false, so its layout parameters apply while
   * attaching stays under this method's control. If attachToParent is true and parent is null,
   * addView throws.
   */
  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_settings_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.switcher;
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = ResourceIds.text;
      IconedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, so every public field is non-null,
      // as its annotation states, and no partly bound row is returned.
      return new SettingsSwitchItemBinding((CardView) rootView, container, switcher, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
