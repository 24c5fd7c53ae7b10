/*
 * Gives typed access to the views of the call-screen preview layout: control images, avatar, name,
 * background, a bottom bar, a caption text and a VideoView, all under a RelativeLayout root.
 * inflate creates the hierarchy and passes it to bind. bind looks up eleven child IDs in turn and
 * stops at the first missing one with a NullPointerException naming that ID. The binding holds
 * final references to the views it was built from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

/** A view binding to help manipulate views. */
public final class CallScreenPreviewBinding {
  private final RelativeLayout rootLayout;

  public final ImageView acceptImage;

  public final ImageView avatar;

  public final ImageView backImage;

  public final ImageView background;

  public final LinearLayoutCompat bottomLayout;

  public final ImageView declineImage;

  /**
   * Always the same object as rootLayout, because bind casts rootView itself instead of searching
   * for a child.
   */
  public final RelativeLayout rootRelativeLayout;

  public final TextView name;

  public final ImageView nextImage;

  public final TextView callScreenText;

  public final ImageView setToPersonImage;

  public final VideoView videoView;

  private CallScreenPreviewBinding(
      RelativeLayout rootLayout,
      ImageView acceptImage,
      ImageView avatar,
      ImageView backImage,
      ImageView background,
      LinearLayoutCompat bottomLayout,
      ImageView declineImage,
      RelativeLayout rootRelativeLayout,
      TextView name,
      ImageView nextImage,
      TextView callScreenText,
      ImageView setToPersonImage,
      VideoView videoView) {
    this.rootLayout = rootLayout;
    this.acceptImage = acceptImage;
    this.avatar = avatar;
    this.backImage = backImage;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.declineImage = declineImage;
    this.rootRelativeLayout = rootRelativeLayout;
    this.name = name;
    this.nextImage = nextImage;
    this.callScreenText = callScreenText;
    this.setToPersonImage = setToPersonImage;
    this.videoView = videoView;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of getRoot() to the caller.
   */
  public static CallScreenPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallScreenPreviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the inflated root; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(rf.LayoutIds.activity_call_screen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallScreenPreviewBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block; id is reassigned before each
    // lookup, so the message names the view that was actually missing.
    missingId: {
      ImageView acceptImage;
      id = res.ViewIds.acceptIV;
      // The found view is cast to the field type; if the layout gives this ID to a view of another
      // type, a ClassCastException is thrown instead of the missing-view error.
      acceptImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (acceptImage == null) {
        break missingId;
      }

      ImageView avatar;
      id = res.ViewIds.avatar;
      avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      ImageView backImage;
      id = res.ViewIds.backIV;
      backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      ImageView background;
      id = res.ViewIds.bgImage;
      background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      LinearLayoutCompat bottomLayout;
      id = res.ViewIds.bottomLL;
      bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      ImageView declineImage;
      id = res.ViewIds.declineIV;
      declineImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (declineImage == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is used, so this step can never break out
      // of the block.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      TextView name;
      id = res.ViewIds.name;
      name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      ImageView nextImage;
      id = res.ViewIds.nextIV;
      nextImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      TextView callScreenText;
      id = res.ViewIds.setCallScreen;
      callScreenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callScreenText == null) {
        break missingId;
      }

      ImageView setToPersonImage;
      id = res.ViewIds.setToPerson;
      setToPersonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setToPersonImage == null) {
        break missingId;
      }

      VideoView videoView;
      id = res.ViewIds.video_view;
      videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootRelativeLayout, so both fields
      // hold the same view.
      return new CallScreenPreviewBinding(
          (RelativeLayout) rootView,
          acceptImage,
          avatar,
          backImage,
          background,
          bottomLayout,
          declineImage,
          rootRelativeLayout,
          name,
          nextImage,
          callScreenText,
          setToPersonImage,
          videoView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message and throws if the ID is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
