/*
 * Resolves the twenty-one views of mn_tc_activity_tasbeeh_mortys into typed final fields. The
 * layout id comes from app.res.LayoutIds while every view id comes from tasbeeh.R, so the lookups
 * succeed only when both name the same resources. Both inflate overloads end in bind, which
 * returns only after every view is found and otherwise throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import tasbeeh.R;

/** Binding of mn_tc_activity_tasbeeh_mortys, the counter's other design. */
public final class ActivityTasbeehMortysBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  private final View rootView;

  /**
   * Views kept as plain View expose only listeners, visibility and the like; callers cast for
   * anything more.
   */
  public final View icBackIv;
  public final View soundButton;
  public final View addDikrIV;
  public final View changePaletIv;
  /**
   * Text views are typed so callers can set text directly: the date, the dhikr name, the target
   * and two counts.
   */
  public final TextView dateTv;
  public final View selectDikhrLayout;
  public final TextView dhikrNameTv;
  public final View selectorArrow;
  public final View classical;
  public final View digital;
  public final View decreaseTargetButton;
  public final TextView targetTv;
  public final View increaseTargetButton;
  public final View digitalLayout;
  /**
   * digitalTasbeeh and classicTasbeeh are typed ImageView so callers can change their images
   * without a cast.
   */
  public final ImageView digitalTasbeeh;
  public final TextView countTv;
  public final View classicLayout;
  public final ImageView classicTasbeeh;
  public final View classicTapArea;
  public final TextView countTv2;
  public final View resetButton;

  /**
   * Private; bind is the only caller, after all twenty-one lookups have returned non-null.
   */
  private ActivityTasbeehMortysBinding(View rootView, View icBackIv, View soundButton, View addDikrIV, View changePaletIv, TextView dateTv, View selectDikhrLayout, TextView dhikrNameTv, View selectorArrow, View classical, View digital, View decreaseTargetButton, TextView targetTv, View increaseTargetButton, View digitalLayout, ImageView digitalTasbeeh, TextView countTv, View classicLayout, ImageView classicTasbeeh, View classicTapArea, TextView countTv2, View resetButton) {
    this.rootView = rootView;
    this.icBackIv = icBackIv;
    this.soundButton = soundButton;
    this.addDikrIV = addDikrIV;
    this.changePaletIv = changePaletIv;
    this.dateTv = dateTv;
    this.selectDikhrLayout = selectDikhrLayout;
    this.dhikrNameTv = dhikrNameTv;
    this.selectorArrow = selectorArrow;
    this.classical = classical;
    this.digital = digital;
    this.decreaseTargetButton = decreaseTargetButton;
    this.targetTv = targetTv;
    this.increaseTargetButton = increaseTargetButton;
    this.digitalLayout = digitalLayout;
    this.digitalTasbeeh = digitalTasbeeh;
    this.countTv = countTv;
    this.classicLayout = classicLayout;
    this.classicTasbeeh = classicTasbeeh;
    this.classicTapArea = classicTapArea;
    this.countTv2 = countTv2;
    this.resetButton = resetButton;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityTasbeehMortysBinding inflate(LayoutInflater inflater) {
    // No parent: the view stays detached, and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityTasbeehMortysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes the parent to inflate only for layout params; the view is added explicitly below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(app.res.LayoutIds.mn_tc_activity_tasbeeh_mortys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from icBackIv to resetButton, and the first null ends the search.
   */
  public static ActivityTasbeehMortysBinding bind(View rootView) {
    int id;
    // Labelled block as early exit: id is assigned before each lookup, so after a break it still
    // names the view that was not found.
    missingId: {
      id = R.id.icBackIv;
      // findChildViewById searches the root's descendants, not the root itself, returning null on
      // no match.
      View icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.soundButton;
      View soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.addDikrIV;
      View addDikrIV = ViewBindings.findChildViewById(rootView, id);
      if (addDikrIV == null) {
        break missingId;
      }

      id = R.id.changePaletIv;
      View changePaletIv = ViewBindings.findChildViewById(rootView, id);
      if (changePaletIv == null) {
        break missingId;
      }

      // If dateTv is absent, the break happens here with id = R.id.dateTv, and the four views
      // already found are dropped.
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.selectDikhrLayout;
      View selectDikhrLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDikhrLayout == null) {
        break missingId;
      }

      id = R.id.dhikrNameTv;
      TextView dhikrNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dhikrNameTv == null) {
        break missingId;
      }

      id = R.id.selectorArrow;
      View selectorArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectorArrow == null) {
        break missingId;
      }

      id = R.id.classical;
      View classical = ViewBindings.findChildViewById(rootView, id);
      if (classical == null) {
        break missingId;
      }

      id = R.id.digital;
      View digital = ViewBindings.findChildViewById(rootView, id);
      if (digital == null) {
        break missingId;
      }

      id = R.id.decreaseTargetButton;
      View decreaseTargetButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseTargetButton == null) {
        break missingId;
      }

      id = R.id.targetTv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.increaseTargetButton;
      View increaseTargetButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseTargetButton == null) {
        break missingId;
      }

      id = R.id.digitalLayout;
      View digitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalLayout == null) {
        break missingId;
      }

      id = R.id.digitalTasbeeh;
      ImageView digitalTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (digitalTasbeeh == null) {
        break missingId;
      }

      // countTv and countTv2 are separate views, and each is required.
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.classicLayout;
      View classicLayout = ViewBindings.findChildViewById(rootView, id);
      if (classicLayout == null) {
        break missingId;
      }

      id = R.id.classicTasbeeh;
      ImageView classicTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (classicTasbeeh == null) {
        break missingId;
      }

      id = R.id.classicTapArea;
      View classicTapArea = ViewBindings.findChildViewById(rootView, id);
      if (classicTapArea == null) {
        break missingId;
      }

      id = R.id.countTv2;
      TextView countTv2 = ViewBindings.findChildViewById(rootView, id);
      if (countTv2 == null) {
        break missingId;
      }

      id = R.id.resetButton;
      View resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Reached only with all twenty-one views non-null.
      return new ActivityTasbeehMortysBinding((View) rootView, icBackIv, soundButton, addDikrIV, changePaletIv, dateTv, selectDikhrLayout, dhikrNameTv, selectorArrow, classical, digital, decreaseTargetButton, targetTv, increaseTargetButton, digitalLayout, digitalTasbeeh, countTv, classicLayout, classicTasbeeh, classicTapArea, countTv2, resetButton);
    }
    // getResourceName gives the package:type/entry name for the message; an id unknown to these
    // resources would make it throw Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
