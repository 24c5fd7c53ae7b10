/*
 * Resolves the six views of mn_elf_fragment_arabic_letter_detail (three TextViews and three plain
 * views) into final fields of one holder whose root is typed ConstraintLayout. inflate builds the
 * tree and passes it to bind. bind checks each id in a fixed order and stops at the first missing
 * one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_arabic_letter_detail. */
public final class ArabicLetterDetailBinding {
  private final ConstraintLayout rootView;

  public final TextView mnElfTxtArabic;
  public final TextView mnElfTxtTranslated;
  public final TextView mnElfTxtPronunciation;
  public final View prevIv;
  public final View nextIv;
  public final View soundIv;

  private ArabicLetterDetailBinding(ConstraintLayout rootView, TextView mnElfTxtArabic, TextView mnElfTxtTranslated, TextView mnElfTxtPronunciation, View prevIv, View nextIv, View soundIv) {
    this.rootView = rootView;
    this.mnElfTxtArabic = mnElfTxtArabic;
    this.mnElfTxtTranslated = mnElfTxtTranslated;
    this.mnElfTxtPronunciation = mnElfTxtPronunciation;
    this.prevIv = prevIv;
    this.nextIv = nextIv;
    this.soundIv = soundIv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArabicLetterDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_fragment_arabic_letter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArabicLetterDetailBinding bind(View rootView) {
    int id;
    // The lookups run top to bottom. The first id not found among the root's descendants ends the
    // block, and later ids are never checked, so the message reports only that first one.
    missingId: {
      id = R.id.mnElfTxtArabic;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // of another class with this id throws ClassCastException here rather than returning null.
      TextView mnElfTxtArabic = ViewBindings.findChildViewById(rootView, id);
      if (mnElfTxtArabic == null) {
        break missingId;
      }

      id = R.id.mnElfTxtTranslated;
      TextView mnElfTxtTranslated = ViewBindings.findChildViewById(rootView, id);
      if (mnElfTxtTranslated == null) {
        break missingId;
      }

      id = R.id.mnElfTxtPronunciation;
      TextView mnElfTxtPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (mnElfTxtPronunciation == null) {
        break missingId;
      }

      id = R.id.prevIv;
      View prevIv = ViewBindings.findChildViewById(rootView, id);
      if (prevIv == null) {
        break missingId;
      }

      id = R.id.nextIv;
      View nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.soundIv;
      View soundIv = ViewBindings.findChildViewById(rootView, id);
      if (soundIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException even after every child was found.
      return new ArabicLetterDetailBinding((ConstraintLayout) rootView, mnElfTxtArabic, mnElfTxtTranslated, mnElfTxtPronunciation, prevIv, nextIv, soundIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
