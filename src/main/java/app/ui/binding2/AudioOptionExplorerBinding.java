/*
 * Wraps an inflated audio-option layout whose root is a NestedScrollView, exposing three
 * PeaceRadioButton choices and the PeaceRadioGroup audioOption as final fields. A caller either
 * inflates the layout through inflate, which hands the new root to bind, or passes an existing
 * root straight to bind. bind resolves every child once, and the fields keep those views for the
 * life of the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class AudioOptionExplorerBinding {
  private final NestedScrollView rootView;

  public final PeaceRadioButton audioBoth;

  public final PeaceRadioButton audioOnlyArabic;

  public final PeaceRadioButton audioOnlyTranslation;

  public final PeaceRadioGroup audioOption;

  private AudioOptionExplorerBinding(NestedScrollView rootView,
      PeaceRadioButton audioBoth, PeaceRadioButton audioOnlyArabic,
      PeaceRadioButton audioOnlyTranslation, PeaceRadioGroup audioOption) {
    this.rootView = rootView;
    this.audioBoth = audioBoth;
    this.audioOnlyArabic = audioOnlyArabic;
    this.audioOnlyTranslation = audioOnlyTranslation;
    this.audioOption = audioOption;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned view is not attached anywhere and gets
   * no layout params from a container.
   */
  public static AudioOptionExplorerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AudioOptionExplorerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand below, so parent only supplies
    // layout params here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.lyt_audio_option_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AudioOptionExplorerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it names the view that failed; for example, if
    // audioOnlyTranslation is absent, audioBoth and audioOnlyArabic are found, id equals
    // ResourceIds.audioOnlyTranslation, audioOption is never searched, and the exception carries
    // that resource's name.
    missingId: {
      id = ResourceIds.audioBoth;
      PeaceRadioButton audioBoth = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (audioBoth == null) {
        break missingId;
      }

      id = ResourceIds.audioOnlyArabic;
      PeaceRadioButton audioOnlyArabic =
          (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (audioOnlyArabic == null) {
        break missingId;
      }

      id = ResourceIds.audioOnlyTranslation;
      PeaceRadioButton audioOnlyTranslation =
          (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (audioOnlyTranslation == null) {
        break missingId;
      }

      id = ResourceIds.audioOption;
      PeaceRadioGroup audioOption = (PeaceRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (audioOption == null) {
        break missingId;
      }

      // The layout root must itself be a NestedScrollView, or this cast throws ClassCastException.
      return new AudioOptionExplorerBinding((NestedScrollView) rootView, audioBoth, audioOnlyArabic,
          audioOnlyTranslation, audioOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
