/*
 * Binds a scrollable playback-speed layout: a NestedScrollView root containing a PeaceRadioGroup.
 * Both inflate overloads end in bind, which looks up the radio group by ID. If the group is
 * absent, bind throws a NullPointerException carrying its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

public final class PlaybackSpeedExplorerBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PeaceRadioGroup radioGroup;

  private PlaybackSpeedExplorerBinding(@NonNull NestedScrollView rootView,
      @NonNull PeaceRadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is never
   * attached; the caller decides where it goes.
   */
  @NonNull
  public static PlaybackSpeedExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackSpeedExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.lyt_playback_speed_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackSpeedExplorerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.playbackSpeed;
      PeaceRadioGroup radioGroup = (PeaceRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after the lookup, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new PlaybackSpeedExplorerBinding((NestedScrollView) rootView, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
