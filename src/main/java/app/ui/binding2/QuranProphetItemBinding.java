/*
 * Binds a LinearLayout item with an image icon and a text view, either inflated from the
 * prophet-item layout or handed in already built. inflate routes the new root through bind, which
 * resolves both children and builds the binding only when both exist. The lookup ids match those
 * in QuranProphetDuaItemBinding, so both item layouts need icon and text for bind to succeed.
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

public final class QuranProphetItemBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  private QuranProphetItemBinding(LinearLayout rootView,
      AppCompatImageView icon, AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static QuranProphetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflating, so attachToParent true with a null parent
    // throws at that call.
    View root = inflater.inflate(LayoutIds.lyt_quran_prophet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuranProphetItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Casting the root requires the item layout's top element to be a LinearLayout.
      return new QuranProphetItemBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
