package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of activity_subscription_control. All fields are non-null because
 * bind() throws before constructing when any view is missing.
 */
public final class SubscriptionControlBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView btnSubsManagement;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout topBarLayout;

  private SubscriptionControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull TextView btnSubsManagement, @NonNull ImageView imageView12,
      @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull LinearLayout topBarLayout) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.btnSubsManagement = btnSubsManagement;
    this.imageView12 = imageView12;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the view is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_subscription_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionControlBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw, with id still holding the missing view's id. The first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.btn_subs_management;
      TextView btnSubsManagement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubsManagement == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      LinearLayout topBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubscriptionControlBinding((ConstraintLayout) rootView, backIV, btnSubsManagement,
          imageView12, textView10, textView11, topBarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
