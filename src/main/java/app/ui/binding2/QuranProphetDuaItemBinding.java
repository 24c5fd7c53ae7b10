/*
 * Binds a list item with a LinearLayout root holding an icon image and a text view; inflate
 * creates the tree from the dua-item layout and bind picks out the two children. It looks up the
 * same child ids as QuranProphetItemBinding and differs only in the layout it inflates.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class QuranProphetDuaItemBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  private QuranProphetDuaItemBinding(LinearLayout rootView, AppCompatImageView icon,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static QuranProphetDuaItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the view is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.lyt_quran_prophet_dua_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuranProphetDuaItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // icon is checked before text, so an item lacking both reports ResourceIds.icon.
    missingId: {
      id = ResourceIds.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new QuranProphetDuaItemBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
