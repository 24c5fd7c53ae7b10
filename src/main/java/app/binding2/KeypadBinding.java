/*
 * Collects the views of a ConstraintLayout-rooted keypad layout: twelve key TextViews for 0 to 9,
 * star and square, a number TextView, ImageViews bound from btn_call, tv_delete_keypad and
 * tv_hide_keypad, and two container layouts. bind() finds each by ID in the order the fields are
 * declared and only then builds the binding through the private constructor, which just stores the
 * references. The first ID that resolves to no view stops the process and is reported by name in a
 * NullPointerException. The keys are held only as separate fields, with no array or list, so a
 * caller that wants them as a group must gather them itself.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dial keypad layout.
 */
public final class KeypadBinding {
  private final ConstraintLayout rootView;

  /**
   * This bottomLayout is a ConstraintLayout nested inside the root, found under bottomCL; it is
   * not the root itself.
   */
  public final ConstraintLayout bottomLayout;

  public final ImageView callButton;

  /**
   * Bound from the ID dummrl.
   */
  public final RelativeLayout dummyLayout;

  /**
   * The keys are TextViews even though their IDs carry an iv_ prefix. The casts in bind() follow
   * the field types, so the layout must declare TextViews under these IDs.
   */
  public final TextView keypad0;

  public final TextView keypad1;

  public final TextView keypad2;

  public final TextView keypad3;

  public final TextView keypad4;

  public final TextView keypad5;

  public final TextView keypad6;

  public final TextView keypad7;

  public final TextView keypad8;

  public final TextView keypad9;

  /**
   * Filled from iv_keypad_square; the star key below comes from iv_keypad_star.
   */
  public final TextView keypadSquare;

  public final TextView keypadStar;

  public final TextView numberText;

  /**
   * These two are ImageViews despite their tv_ prefixed IDs, tv_delete_keypad and tv_hide_keypad.
   */
  public final ImageView deleteButton;

  public final ImageView hideKeypadButton;

  private KeypadBinding(ConstraintLayout rootView,
      ConstraintLayout bottomLayout, ImageView callButton,
      RelativeLayout dummyLayout, TextView keypad0, TextView keypad1,
      TextView keypad2, TextView keypad3, TextView keypad4,
      TextView keypad5, TextView keypad6, TextView keypad7,
      TextView keypad8, TextView keypad9, TextView keypadSquare,
      TextView keypadStar, TextView numberText, ImageView deleteButton,
      ImageView hideKeypadButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.callButton = callButton;
    this.dummyLayout = dummyLayout;
    this.keypad0 = keypad0;
    this.keypad1 = keypad1;
    this.keypad2 = keypad2;
    this.keypad3 = keypad3;
    this.keypad4 = keypad4;
    this.keypad5 = keypad5;
    this.keypad6 = keypad6;
    this.keypad7 = keypad7;
    this.keypad8 = keypad8;
    this.keypad9 = keypad9;
    this.keypadSquare = keypadSquare;
    this.keypadStar = keypadStar;
    this.numberText = numberText;
    this.deleteButton = deleteButton;
    this.hideKeypadButton = hideKeypadButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Eighteen lookups run in sequence, so a layout missing several IDs reports only the earliest.
   * With iv_keypad_5 and numberTV both absent, the exception names iv_keypad_5, and numberTV is
   * never tried. The cast of rootView to ConstraintLayout happens only at the final construction
   * step.
   */
  public static KeypadBinding bind(View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any null check jump straight to the error path while id still holds
    // the failing ID.
    missingId: {
      id = ViewIds.bottomCL;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.btn_call;
      ImageView callButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = ViewIds.dummrl;
      RelativeLayout dummyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_0;
      TextView keypad0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad0 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_1;
      TextView keypad1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad1 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_2;
      TextView keypad2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad2 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_3;
      TextView keypad3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad3 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_4;
      TextView keypad4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad4 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_5;
      TextView keypad5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad5 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_6;
      TextView keypad6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad6 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_7;
      TextView keypad7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad7 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_8;
      TextView keypad8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad8 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_9;
      TextView keypad9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypad9 == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_square;
      TextView keypadSquare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypadSquare == null) {
        break missingId;
      }

      id = ViewIds.iv_keypad_star;
      TextView keypadStar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypadStar == null) {
        break missingId;
      }

      id = ViewIds.numberTV;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = ViewIds.tv_delete_keypad;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.tv_hide_keypad;
      ImageView hideKeypadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideKeypadButton == null) {
        break missingId;
      }

      return new KeypadBinding((ConstraintLayout) rootView, bottomLayout, callButton, dummyLayout,
          keypad0, keypad1, keypad2, keypad3, keypad4, keypad5, keypad6, keypad7, keypad8, keypad9,
          keypadSquare, keypadStar, numberText, deleteButton, hideKeypadButton);
    }
    // getResourceName yields the package:type/entry form of id, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
