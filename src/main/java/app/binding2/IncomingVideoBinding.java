/*
 * Bundles the eight child views of a ConstraintLayout-rooted incoming video layout, among them a
 * VideoView and several ImageViews, behind final fields. bind() looks up each one by ID beneath
 * the given root and constructs the object only when all are found. The first missing ID ends the
 * search and is reported through a NullPointerException. getRoot() returns the root that was
 * passed in, cast to ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the incoming video call layout.
 */
public final class IncomingVideoBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from bottomRL. Unlike the bottomLayout fields in CallChatBinding and InCallBinding, this
   * one is a RelativeLayout.
   */
  public final RelativeLayout bottomLayout;

  public final ImageView noButton;

  public final ImageView yesButton;

  public final RelativeLayout contactImageLayout;

  /**
   * Bound from the ID image_view, separate from contactImage, which comes from iv_contact_image.
   */
  public final ImageView imageView;

  public final ImageView contactImage;

  public final TextView callerNumber;

  /**
   * The layout must have a VideoView under video_view; any other view type there makes the cast in
   * bind() throw ClassCastException.
   */
  public final VideoView videoView;

  private IncomingVideoBinding(ConstraintLayout rootView,
      RelativeLayout bottomLayout, ImageView noButton,
      ImageView yesButton, RelativeLayout contactImageLayout,
      ImageView imageView, ImageView contactImage,
      TextView callerNumber, VideoView videoView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.contactImageLayout = contactImageLayout;
    this.imageView = imageView;
    this.contactImage = contactImage;
    this.callerNumber = callerNumber;
    this.videoView = videoView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go bottomRL, btn_no, btn_yes, contactImageRL, image_view, iv_contact_image,
   * tv_caller_number, video_view. A missing video_view is therefore reported only after the seven
   * earlier views were found.
   */
  public static IncomingVideoBinding bind(View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.bottomRL;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.btn_no;
      ImageView noButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = ViewIds.btn_yes;
      ImageView yesButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = ViewIds.contactImageRL;
      RelativeLayout contactImageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactImageLayout == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.iv_contact_image;
      ImageView contactImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = ViewIds.tv_caller_number;
      TextView callerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callerNumber == null) {
        break missingId;
      }

      id = ViewIds.video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new IncomingVideoBinding((ConstraintLayout) rootView, bottomLayout, noButton, yesButton,
          contactImageLayout, imageView, contactImage, callerNumber, videoView);
    }
    // Reached only through a break, so id names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
