package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_juz_item. */
public final class JuzItemBinding {
  private final View rootView;

  public final View juzLayout;
  public final TextView juzNumber;
  public final TextView surahNames;

  private JuzItemBinding(View rootView, View juzLayout, TextView juzNumber, TextView surahNames) {
    this.rootView = rootView;
    this.juzLayout = juzLayout;
    this.juzNumber = juzNumber;
    this.surahNames = surahNames;
  }

  public View getRoot() {
    return rootView;
  }

  public static JuzItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JuzItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_qr_juz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JuzItemBinding bind(View rootView) {
    int id;
    missingId: {
      View juzLayout = rootView;

      id = R.id.juzNumber;
      TextView juzNumber = ViewBindings.findChildViewById(rootView, id);
      if (juzNumber == null) {
        break missingId;
      }

      id = R.id.surahNames;
      TextView surahNames = ViewBindings.findChildViewById(rootView, id);
      if (surahNames == null) {
        break missingId;
      }

      return new JuzItemBinding(rootView, juzLayout, juzNumber, surahNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
