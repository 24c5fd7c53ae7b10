/*
 * Gives direct references to every view of the tasbeeh counter screen so callers need no per-view
 * lookups. inflate builds the layout without attaching it, optionally adds it to the parent, and
 * hands the root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The included counter tab is
 * bound by MnTcDijitalTasbeehItemBinding.bind on its own root, so its views are reached through
 * counterLayout. All fields are final, set once by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import tasbeeh.R;

/** Binding of mn_tc_activity_tasbeeh_counter. The beads tab (rotatingLayout) comes before the included counter tab,
 * so countText, targetText and resetButton here are the beads tab's own. */
public final class ActivityTasbeehCounterBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view to pass to setContentView or
   * to add to a container.
   */
  private final View rootView;

  public final View soundButton;
  public final TextView topTab;
  public final TextView bottomTab;
  public final View backButton;
  public final View addButton;
  public final View dhikrSelector;
  public final ImageView chevronIcon;
  public final TextView dhikrNameText;
  public final View rotatingLayout;
  public final View rotateTapArea;
  public final ImageView rotatingImage;
  public final TextView countText;
  public final TextView targetText;
  public final View resetButton;
  /**
   * A nested binding whose lookups search only the included tab's subtree, so any id it shares
   * with this layout resolves to the tab's own view, never to the beads tab's view held above.
   */
  public final MnTcDijitalTasbeehItemBinding counterLayout;

  private ActivityTasbeehCounterBinding(View rootView, View soundButton, TextView topTab, TextView bottomTab, View backButton, View addButton, View dhikrSelector, ImageView chevronIcon, TextView dhikrNameText, View rotatingLayout, View rotateTapArea, ImageView rotatingImage, TextView countText, TextView targetText, View resetButton, MnTcDijitalTasbeehItemBinding counterLayout) {
    this.rootView = rootView;
    this.soundButton = soundButton;
    this.topTab = topTab;
    this.bottomTab = bottomTab;
    this.backButton = backButton;
    this.addButton = addButton;
    this.dhikrSelector = dhikrSelector;
    this.chevronIcon = chevronIcon;
    this.dhikrNameText = dhikrNameText;
    this.rotatingLayout = rotatingLayout;
    this.rotateTapArea = rotateTapArea;
    this.rotatingImage = rotatingImage;
    this.countText = countText;
    this.targetText = targetText;
    this.resetButton = resetButton;
    this.counterLayout = counterLayout;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places it, usually through setContentView(getRoot()).
   */
  public static ActivityTasbeehCounterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTasbeehCounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is always
    // false: inflating with attach true would return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(app.res.LayoutIds.mn_tc_activity_tasbeeh_counter, parent, false);
    if (attachToParent) {
      // The root is added by hand only on request; attachToParent true with a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTasbeehCounterBinding bind(View rootView) {
    // id holds the most recently requested id, so the throw after the labeled block can name the
    // view that was missing.
    int id;
    // Each null lookup breaks out of this block, which skips the return and falls through to the
    // throw; lookups after the failing one never run.
    missingId: {
      id = R.id.soundButton;
      View soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.topTab;
      TextView topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.bottomTab;
      TextView bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.addButton;
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.dhikrSelector;
      View dhikrSelector = ViewBindings.findChildViewById(rootView, id);
      if (dhikrSelector == null) {
        break missingId;
      }

      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.dhikrNameText;
      TextView dhikrNameText = ViewBindings.findChildViewById(rootView, id);
      if (dhikrNameText == null) {
        break missingId;
      }

      id = R.id.rotatingLayout;
      View rotatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotatingLayout == null) {
        break missingId;
      }

      id = R.id.rotateTapArea;
      View rotateTapArea = ViewBindings.findChildViewById(rootView, id);
      if (rotateTapArea == null) {
        break missingId;
      }

      id = R.id.rotatingImage;
      ImageView rotatingImage = ViewBindings.findChildViewById(rootView, id);
      if (rotatingImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.resetButton;
      View resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.counterLayout;
      // The include is looked up as a plain View and then wrapped; if one of its own children is
      // absent, the nested bind throws its own exception naming that child's id.
      View counterLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (counterLayoutRoot == null) {
        break missingId;
      }
      MnTcDijitalTasbeehItemBinding counterLayout = MnTcDijitalTasbeehItemBinding.bind(counterLayoutRoot);

      return new ActivityTasbeehCounterBinding((View) rootView, soundButton, topTab, bottomTab, backButton, addButton, dhikrSelector, chevronIcon, dhikrNameText, rotatingLayout, rotateTapArea, rotatingImage, countText, targetText, resetButton, counterLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message reads like "Missing required view with ID:
    // pkg:id/resetButton".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
