/*
 * Inflates qibla_activity with no parent and resolves 13 required children into public final
 * fields, including image views, tab and degree text views and a camera PreviewView. The root is
 * exposed as a RelativeLayout. bind casts it only after every child lookup succeeds, so a missing
 * child is reported as NullPointerException before a wrong root type could surface as
 * ClassCastException. Only the one-argument inflate exists, so this class never attaches the root
 * to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;

import androidx.viewbinding.ViewBindings;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** A view binding to help manipulate views of layout qibla_activity. */
public final class QiblaActivityBinding {
  /**
   * Typed RelativeLayout because bind casts the root to it, so getRoot's callers can use it as one
   * without casting.
   */
  private final RelativeLayout rootView;

  public final ImageView arrowIV;
  public final View backBtn;
  public final View cameraRL;
  public final TextView cameraTab;
  public final ImageView compassIV;
  public final View compassLayout;
  public final TextView compassTab;
  public final ImageView compassTopIV;
  public final TextView degreeTV;
  public final View infoIV;
  public final ImageView lineIV;
  /**
   * PreviewView comes from the CameraX view library. The binding only holds the reference and
   * starts no camera.
   */
  public final PreviewView previewView;
  public final View topLL;

  private QiblaActivityBinding(RelativeLayout rootView, ImageView arrowIV, View backBtn, View cameraRL, TextView cameraTab, ImageView compassIV, View compassLayout, TextView compassTab, ImageView compassTopIV, TextView degreeTV, View infoIV, ImageView lineIV, PreviewView previewView, View topLL) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.backBtn = backBtn;
    this.cameraRL = cameraRL;
    this.cameraTab = cameraTab;
    this.compassIV = compassIV;
    this.compassLayout = compassLayout;
    this.compassTab = compassTab;
    this.compassTopIV = compassTopIV;
    this.degreeTV = degreeTV;
    this.infoIV = infoIV;
    this.lineIV = lineIV;
    this.previewView = previewView;
    this.topLL = topLL;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attach false, no layout params are generated for the root, so its
   * layout_ attributes are not applied until it is added to a parent.
   */
  public static QiblaActivityBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.qibla_activity, null, false));
  }

  /**
   * bind accepts a plain View so it can wrap a view inflated elsewhere. That view must contain all
   * 13 ids and must itself be a RelativeLayout.
   */
  public static QiblaActivityBinding bind(View rootView) {
    int id;
    // Lookups run from arrowIV to topLL. With id reassigned before each, a break leaves id on the
    // first absent view; for example, it names compassTab if compassTab and topLL are both
    // missing.
    missingId: {
      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cameraRL;
      View cameraRL = ViewBindings.findChildViewById(rootView, id);
      if (cameraRL == null) {
        break missingId;
      }

      id = R.id.cameraTab;
      TextView cameraTab = ViewBindings.findChildViewById(rootView, id);
      if (cameraTab == null) {
        break missingId;
      }

      id = R.id.compassIV;
      ImageView compassIV = ViewBindings.findChildViewById(rootView, id);
      if (compassIV == null) {
        break missingId;
      }

      id = R.id.compassLayout;
      View compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.compassTab;
      TextView compassTab = ViewBindings.findChildViewById(rootView, id);
      if (compassTab == null) {
        break missingId;
      }

      id = R.id.compassTopIV;
      ImageView compassTopIV = ViewBindings.findChildViewById(rootView, id);
      if (compassTopIV == null) {
        break missingId;
      }

      id = R.id.degreeTV;
      TextView degreeTV = ViewBindings.findChildViewById(rootView, id);
      if (degreeTV == null) {
        break missingId;
      }

      id = R.id.infoIV;
      View infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.lineIV;
      ImageView lineIV = ViewBindings.findChildViewById(rootView, id);
      if (lineIV == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The generic result is cast to PreviewView here, so a plain view with this id throws
      // ClassCastException instead of breaking out.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.topLL;
      View topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all lookups, so it is attempted only on a
      // root that holds every required child.
      return new QiblaActivityBinding((RelativeLayout) rootView, arrowIV, backBtn, cameraRL, cameraTab, compassIV, compassLayout, compassTab, compassTopIV, degreeTV, infoIV, lineIV, previewView, topLL);
    }
    // getResourceName turns the int into a package:id/name string, so the message names the
    // missing view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
