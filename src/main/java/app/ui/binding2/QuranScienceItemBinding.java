/*
 * Binds an item view with a ConstraintLayout root holding an image, a CardView named imageCard, a
 * title and a subtitle. inflate builds it from the science-item layout and forwards to bind, which
 * resolves the four children in a fixed order and either returns a complete binding or throws
 * naming the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class QuranScienceItemBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final CardView imageCard;

  public final AppCompatTextView subTitle;

  public final AppCompatTextView title;

  private QuranScienceItemBinding(ConstraintLayout rootView,
      AppCompatImageView image, CardView imageCard,
      AppCompatTextView subTitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.subTitle = subTitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuranScienceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params for it, while false prevents an
    // automatic attach; addView below is the only attach path.
    View root = inflater.inflate(LayoutIds.lyt_quran_science_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuranScienceItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If subTitle is absent, image and imageCard are found first, id then equals
      // ResourceIds.subTitle, and title is never searched.
      id = ResourceIds.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.imageCard;
      CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = ResourceIds.subTitle;
      AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a ConstraintLayout; that check
      // comes only after all four children were found.
      return new QuranScienceItemBinding((ConstraintLayout) rootView, image, imageCard, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
