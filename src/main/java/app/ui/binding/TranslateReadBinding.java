package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_translate_read. */
public final class TranslateReadBinding {
  private final View rootView;

  public final ViewPager2 viewPager;
  public final View nextButton;
  public final View previousButton;

  private TranslateReadBinding(View rootView, ViewPager2 viewPager, View nextButton, View previousButton) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  public View getRoot() {
    return rootView;
  }

  public static TranslateReadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TranslateReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_qr_translate_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TranslateReadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.nextButton;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      View previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      return new TranslateReadBinding(rootView, viewPager, nextButton, previousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
