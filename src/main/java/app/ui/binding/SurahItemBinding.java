/*
 * Gives typed access to the views of the surah row layout. inflate builds the layout without
 * attaching it, adds it to the parent when asked, and hands the root to bind. bind finds each
 * required child by id and throws NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quran.LayoutIds;
import quran.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class SurahItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayahNumber;

  @NonNull
  public final TextView revelationType;

  @NonNull
  public final TextView surahArabicName;

  @NonNull
  public final LinearLayout surahLayout;

  @NonNull
  public final TextView surahName;

  private SurahItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ayahNumber,
      @NonNull TextView revelationType, @NonNull TextView surahArabicName,
      @NonNull LinearLayout surahLayout, @NonNull TextView surahName) {
    this.rootView = rootView;
    this.ayahNumber = ayahNumber;
    this.revelationType = revelationType;
    this.surahArabicName = surahArabicName;
    this.surahLayout = surahLayout;
    this.surahName = surahName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned view as
    // the row root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.mn_qr_surah_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurahItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // error below names that view.
    missingId: {
      id = ViewIds.ayahNumberTv;
      TextView ayahNumber = ViewBindings.findChildViewById(rootView, id);
      if (ayahNumber == null) {
        break missingId;
      }

      id = ViewIds.revelationTypeTv;
      TextView revelationType = ViewBindings.findChildViewById(rootView, id);
      if (revelationType == null) {
        break missingId;
      }

      id = ViewIds.surahArabicNameTv;
      TextView surahArabicName = ViewBindings.findChildViewById(rootView, id);
      if (surahArabicName == null) {
        break missingId;
      }

      // surahLayout is the root itself, so both fields refer to one view, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout surahLayout = (LinearLayout) rootView;

      id = ViewIds.surahNameTv;
      TextView surahName = ViewBindings.findChildViewById(rootView, id);
      if (surahName == null) {
        break missingId;
      }

      return new SurahItemBinding((LinearLayout) rootView, ayahNumber, revelationType,
          surahArabicName, surahLayout, surahName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
