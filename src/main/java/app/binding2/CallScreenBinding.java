/*
 * Wraps the call-screen layout's root ConstraintLayout together with bindings for four included
 * sub-layouts, so callers reach the nested views through typed fields instead of repeated lookups.
 * inflate builds the hierarchy from the layout resource and hands it to bind. bind finds each
 * include by ID, wraps it with the matching sub-binding, and throws an exception naming the first
 * ID it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/** A view binding to help manipulate views. */
public final class CallScreenBinding {
  private final ConstraintLayout rootLayout;

  public final CallChatBinding callEnd;

  public final IncomingVideoBinding callRinging;

  public final InCallBinding inCall;

  public final KeypadBinding keypad;

  private CallScreenBinding(
      ConstraintLayout rootLayout,
      CallChatBinding callEnd,
      IncomingVideoBinding callRinging,
      InCallBinding inCall,
      KeypadBinding keypad) {
    this.rootLayout = rootLayout;
    this.callEnd = callEnd;
    this.callRinging = callRinging;
    this.inCall = inCall;
    this.keypad = keypad;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the caller must
   * add getRoot() to a view tree itself.
   */
  public static CallScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallScreenBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // layout's own root and not the parent; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(rf.LayoutIds.activity_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallScreenBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single throw below, with id still
    // holding the ID that was not found; checks run in field order, so only the first missing view
    // is reported.
    missingId: {
      View callEnd;
      id = res.ViewIds.layout_call_end;
      callEnd = ViewBindings.findChildViewById(rootView, id);
      if (callEnd == null) {
        break missingId;
      }
      // Each include is bound by its own binding class, which can throw in turn if its own
      // children are missing.
      final CallChatBinding callEndBinding = CallChatBinding.bind(callEnd);

      View callRinging;
      id = res.ViewIds.layout_call_ringing;
      callRinging = ViewBindings.findChildViewById(rootView, id);
      if (callRinging == null) {
        break missingId;
      }
      final IncomingVideoBinding callRingingBinding = IncomingVideoBinding.bind(callRinging);

      View inCall;
      id = res.ViewIds.layout_in_call;
      inCall = ViewBindings.findChildViewById(rootView, id);
      if (inCall == null) {
        break missingId;
      }
      final InCallBinding inCallBinding = InCallBinding.bind(inCall);

      View keypad;
      id = res.ViewIds.layout_keypad;
      keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }
      final KeypadBinding keypadBinding = KeypadBinding.bind(keypad);

      // The root is cast, not looked up, so a root view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CallScreenBinding((ConstraintLayout) rootView, callEndBinding, callRingingBinding,
          inCallBinding, keypadBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
