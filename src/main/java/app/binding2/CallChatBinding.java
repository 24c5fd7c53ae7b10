/*
 * Holds typed references to twelve child views of a LinearLayoutCompat-rooted layout, plus the
 * root itself. The only way to get an instance is bind(), which looks up each child by ID beneath
 * the given root, in the order written, and passes the results to the private constructor. If any
 * lookup returns null, bind() stops at that ID and throws a NullPointerException naming it, so a
 * returned binding never holds a null view. Callers inflate the layout themselves, call bind() on
 * its root, and then read the public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout rooted in a {@link LinearLayoutCompat}.
 */
public final class CallChatBinding {
  /**
   * Kept private and typed as the root class; exposed only through getRoot(), which returns this
   * same reference.
   */
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat bottomLayout;

  public final ImageView callIcon;

  public final ImageView contactImage;

  public final EditText messageInput;

  public final ImageView messages;

  public final ImageView personIcon;

  public final ImageView sendMessage;

  public final ImageView settingsIcon;

  /**
   * Filled from the view with ID textView11.
   */
  public final TextView infoLabel;

  public final RelativeLayout topLayout;

  public final TextView callerNameNumber;

  public final TextView durationText;

  private CallChatBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat bottomLayout, ImageView callIcon,
      ImageView contactImage, EditText messageInput, ImageView messages,
      ImageView personIcon, ImageView sendMessage, ImageView settingsIcon,
      TextView infoLabel, RelativeLayout topLayout,
      TextView callerNameNumber, TextView durationText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.callIcon = callIcon;
    this.contactImage = contactImage;
    this.messageInput = messageInput;
    this.messages = messages;
    this.personIcon = personIcon;
    this.sendMessage = sendMessage;
    this.settingsIcon = settingsIcon;
    this.infoLabel = infoLabel;
    this.topLayout = topLayout;
    this.callerNameNumber = callerNameNumber;
    this.durationText = durationText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayoutCompat, or the cast in the final construction step throws
   * ClassCastException, and that cast runs only after all twelve child lookups succeed. Each view
   * found under an ID must also match its cast type, or that cast throws ClassCastException at
   * once.
   */
  public static CallChatBinding bind(View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the error code below; the block can only be left
    // through a break, because it otherwise ends in a return.
    missingId: {
      id = ViewIds.bottomLL;
      LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      // Example: if bottomLL is present but callIV is absent, the break at the callIV check leaves
      // id equal to ViewIds.callIV, so that is the name reported, and later IDs are never checked.
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.callIV;
      ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_contact_image;
      ImageView contactImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = ViewIds.messageET;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = ViewIds.messages;
      ImageView messages = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = ViewIds.personIV;
      ImageView personIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = ViewIds.sendMessage;
      ImageView sendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = ViewIds.settingsIV;
      ImageView settingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = ViewIds.textView11;
      TextView infoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = ViewIds.topRL;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_caller_name_number;
      TextView callerNameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callerNameNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_duration;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new CallChatBinding((LinearLayoutCompat) rootView, bottomLayout, callIcon,
          contactImage, messageInput, messages, personIcon, sendMessage, settingsIcon, infoLabel,
          topLayout, callerNameNumber, durationText);
    }
    // getResourceName turns the int ID into its full "package:type/entry" name, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
