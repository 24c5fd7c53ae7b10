/*
 * Looks up the image, header, description and next views of the mn_elf_fragment_harakat_detail
 * layout once and keeps them in final fields. inflate builds the view tree and passes its root to
 * bind. bind checks the four ids in a fixed order and either builds the binding or throws for the
 * first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_harakat_detail. */
public final class HarakatDetailBinding {
  private final View rootView;

  public final ImageView imageView;
  public final TextView tvHarakatHeader;
  public final TextView tvHarakatDescription;
  public final View btnNext;

  private HarakatDetailBinding(View rootView, ImageView imageView, TextView tvHarakatHeader, TextView tvHarakatDescription, View btnNext) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvHarakatHeader = tvHarakatHeader;
    this.tvHarakatDescription = tvHarakatDescription;
    this.btnNext = btnNext;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated detached and appended to parent only on request, which keeps the root
   * from being added twice. A true attachToParent needs a non-null parent.
   */
  public static HarakatDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_fragment_harakat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HarakatDetailBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw with id still set to the failed lookup.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvHarakatHeader;
      TextView tvHarakatHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHarakatHeader == null) {
        break missingId;
      }

      id = R.id.tvHarakatDescription;
      TextView tvHarakatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHarakatDescription == null) {
        break missingId;
      }

      id = R.id.btnNext;
      View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new HarakatDetailBinding(rootView, imageView, tvHarakatHeader, tvHarakatDescription, btnNext);
    }
    // For example, a layout lacking tvHarakatDescription stops at the third lookup, and the
    // message names that id; btnNext is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
