package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of fragment_asmael_housna. All three fields are non-null once
 * bind() returns.
 */
public final class AsmaelHousnaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final RecyclerView rvAsmaelHousna;

  @NonNull
  public final LinearLayout topBarLayout;

  private AsmaelHousnaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBackIv,
      @NonNull RecyclerView rvAsmaelHousna, @NonNull LinearLayout topBarLayout) {
    this.rootView = rootView;
    this.icBackIv = icBackIv;
    this.rvAsmaelHousna = rvAsmaelHousna;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. The view is inflated detached and added to parent only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static AsmaelHousnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asmael_housna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsmaelHousnaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw, with id naming the missing view. The root must be a
    // ConstraintLayout, or the cast below throws.
    missingId: {
      id = R.id.icBackIv;
      ImageView icBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.rvAsmaelHousna;
      RecyclerView rvAsmaelHousna = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAsmaelHousna == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      LinearLayout topBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      return new AsmaelHousnaBinding((ConstraintLayout) rootView, icBackIv, rvAsmaelHousna,
          topBarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
