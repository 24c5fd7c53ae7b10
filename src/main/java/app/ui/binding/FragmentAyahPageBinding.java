package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_fragment_ayah_page. */
public final class FragmentAyahPageBinding {
  private final View rootView;

  public final TextView juzText;
  public final TextView ayahsText;
  public final View downloadProgress;

  private FragmentAyahPageBinding(View rootView, TextView juzText, TextView ayahsText, View downloadProgress) {
    this.rootView = rootView;
    this.juzText = juzText;
    this.ayahsText = ayahsText;
    this.downloadProgress = downloadProgress;
  }

  public View getRoot() {
    return rootView;
  }

  public static FragmentAyahPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAyahPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_qr_fragment_ayah_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAyahPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.juzText;
      TextView juzText = ViewBindings.findChildViewById(rootView, id);
      if (juzText == null) {
        break missingId;
      }

      id = R.id.ayahsText;
      TextView ayahsText = ViewBindings.findChildViewById(rootView, id);
      if (ayahsText == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      View downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      return new FragmentAyahPageBinding(rootView, juzText, ayahsText, downloadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
