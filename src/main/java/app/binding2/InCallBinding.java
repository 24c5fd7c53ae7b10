/*
 * Gathers the ten child views of a ConstraintLayout-rooted layout into one object, so callers read
 * typed fields instead of searching the view tree. bind() performs one lookup per field, in field
 * order, and hands the results to the private constructor, which only stores them. A missing view
 * makes bind() throw a NullPointerException carrying that view's resource name, so no instance
 * with a null field is ever built. The root passed in must be a ConstraintLayout, and getRoot()
 * returns that same root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the in-call screen layout.
 */
public final class InCallBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat bottomLayout;

  public final ImageView endCallButton;

  public final ImageView muteButton;

  public final ImageView keypadButton;

  public final ImageView speakerButton;

  /**
   * Bound from iv_contact_image, the same ID that CallChatBinding and IncomingVideoBinding use for
   * their contactImage.
   */
  public final ImageView contactImage;

  public final RelativeLayout topLayout;

  public final TextView callerName;

  public final TextView callerNumber;

  /**
   * Bound from tv_duration, which CallChatBinding also uses for its durationText.
   */
  public final TextView durationText;

  private InCallBinding(ConstraintLayout rootView,
      LinearLayoutCompat bottomLayout, ImageView endCallButton,
      ImageView muteButton, ImageView keypadButton,
      ImageView speakerButton, ImageView contactImage,
      RelativeLayout topLayout, TextView callerName,
      TextView callerNumber, TextView durationText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.endCallButton = endCallButton;
    this.muteButton = muteButton;
    this.keypadButton = keypadButton;
    this.speakerButton = speakerButton;
    this.contactImage = contactImage;
    this.topLayout = topLayout;
    this.callerName = callerName;
    this.callerNumber = callerNumber;
    this.durationText = durationText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from bottomLL through tv_duration, and only the first absent ID is reported.
   * Adding that view back to the layout may surface the next missing one on the following run. The
   * cast of rootView happens only after all ten children are found.
   */
  public static InCallBinding bind(View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Leaving through break keeps the last assigned id, which the code after the block turns into
    // a readable name.
    missingId: {
      id = ViewIds.bottomLL;
      LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.btn_end_call;
      ImageView endCallButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = ViewIds.btn_mute;
      ImageView muteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = ViewIds.btn_show_keypad;
      ImageView keypadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadButton == null) {
        break missingId;
      }

      id = ViewIds.btn_speaker;
      ImageView speakerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = ViewIds.iv_contact_image;
      ImageView contactImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = ViewIds.topRL;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_caller_name;
      TextView callerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = ViewIds.tv_caller_number;
      TextView callerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callerNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_duration;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new InCallBinding((ConstraintLayout) rootView, bottomLayout, endCallButton, muteButton,
          keypadButton, speakerButton, contactImage, topLayout, callerName, callerNumber,
          durationText);
    }
    // With btn_mute missing, for instance, id still holds ViewIds.btn_mute here, and the message
    // becomes "Missing required view with ID: " followed by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
