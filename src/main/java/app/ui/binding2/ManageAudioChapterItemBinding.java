/*
 * Binds one row of an audio chapter list: a serial text, a title, and an icon container holding a
 * download icon and a progress loader. inflate creates the row from lyt_manage_audio_chapter_item
 * and passes it to bind. bind finds the five children in declaration order and throws on the first
 * one that is missing. The row root must be a ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ManageAudioChapterItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final AppCompatImageView iconDownload;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView serial;

  @NonNull
  public final AppCompatTextView title;

  private ManageAudioChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout iconContainer, @NonNull AppCompatImageView iconDownload,
      @NonNull ProgressBar loader, @NonNull AppCompatTextView serial,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconDownload = iconDownload;
    this.loader = loader;
    this.serial = serial;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed with attachToRoot false so the inflater can size the row from the parent's
   * layout parameters without adding it. Adding happens only through addView when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ManageAudioChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_manage_audio_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iconDownload and loader are both required, so the layout must declare each of them; bind fails
   * if either is left out. For example, with the first four children present but title absent, the
   * exception names ResourceIds.title.
   */
  @NonNull
  public static ManageAudioChapterItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.iconContainer;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = ResourceIds.iconDownload;
      AppCompatImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.serial;
      AppCompatTextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ManageAudioChapterItemBinding((ConstraintLayout) rootView, iconContainer,
          iconDownload, loader, serial, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
