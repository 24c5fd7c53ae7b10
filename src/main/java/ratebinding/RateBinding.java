/*
 * Binds the rate layout, whose root must be a LinearLayout, to seventeen typed child views. These
 * are the buttons, a close area, five icon images, a top emoji, two sub-layouts and four text
 * views. bind resolves every child by id in the same order as the fields. It creates the binding
 * only when all of them are present, so every public field of an instance is non-null. inflate
 * inflates the layout unattached, adds it to the parent when asked and then delegates to bind.
 */
package ratebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** A view binding to help manipulate views of layout rate. */
public final class RateBinding {
  /**
   * This is typed as LinearLayout because bind casts the root. A root of any other type passes
   * every lookup but then fails with a ClassCastException at the cast.
   */
  private final LinearLayout rootView;

  public final View btnClose;
  public final View btnDismiss;
  public final View btnGoToStore;
  /**
   * Unlike the other buttons, this one is typed TextView. The generic lookup result is cast on
   * assignment, so a view with this id that is not a TextView throws a ClassCastException inside
   * bind.
   */
  public final TextView btnRate;
  public final View closeArea;
  /**
   * The five icons are separate fields, and each is required on its own. One absent icon fails the
   * whole bind.
   */
  public final ImageView ivIcon1;
  public final ImageView ivIcon2;
  public final ImageView ivIcon3;
  public final ImageView ivIcon4;
  public final ImageView ivIcon5;
  public final ImageView ivTopEmoji;
  public final View layoutRate;
  public final View layoutStore;
  public final TextView tvHeader;
  public final TextView tvMessage;
  public final TextView tvVersion;
  public final TextView tvVersionBottom;

  /**
   * The constructor is private, so bind is the only way to get an instance, and the constructor
   * receives only views that have already been checked for null.
   */
  private RateBinding(LinearLayout rootView, View btnClose, View btnDismiss, View btnGoToStore, TextView btnRate, View closeArea, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5, ImageView ivTopEmoji, View layoutRate, View layoutStore, TextView tvHeader, TextView tvMessage, TextView tvVersion, TextView tvVersionBottom) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.btnGoToStore = btnGoToStore;
    this.btnRate = btnRate;
    this.closeArea = closeArea;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivTopEmoji = ivTopEmoji;
    this.layoutRate = layoutRate;
    this.layoutStore = layoutStore;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvVersion = tvVersion;
    this.tvVersionBottom = tvVersionBottom;
  }

  /**
   * Returns the root as a LinearLayout, so callers can use its layout methods without a cast.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. The layout is always inflated unattached and then added
   * by hand, so a true attachToParent needs a non-null parent.
   */
  public static RateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seventeen ids, whether it was inflated here or
   * elsewhere. id records the id being looked up, so that after a break it names the first one not
   * found.
   */
  public static RateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnGoToStore;
      View btnGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStore == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.closeArea;
      View closeArea = ViewBindings.findChildViewById(rootView, id);
      if (closeArea == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ivTopEmoji;
      ImageView ivTopEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEmoji == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      View layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layoutStore;
      View layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionBottom;
      TextView tvVersionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionBottom == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child lookup has succeeded.
      return new RateBinding((LinearLayout) rootView, btnClose, btnDismiss, btnGoToStore, btnRate, closeArea, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivTopEmoji, layoutRate, layoutStore, tvHeader, tvMessage, tvVersion, tvVersionBottom);
    }
    // Reached only by a break from the labeled block. getResourceName gives the package:type/entry
    // form of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
