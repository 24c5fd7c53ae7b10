/*
 * Holds the views of mn_qr_fragment_home: two TextViews and three RecyclerViews. Either inflate
 * overload ends in bind, which finds every id among the root's descendants in a fixed order and
 * throws a NullPointerException naming the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_fragment_home. */
public final class FragmentHomeBinding {
  private final View rootView;

  public final TextView surahButton;
  public final TextView juzButton;
  public final RecyclerView recentPagesRv;
  public final RecyclerView homeSurahsRv;
  public final RecyclerView homeJuzsRv;

  private FragmentHomeBinding(View rootView, TextView surahButton, TextView juzButton, RecyclerView recentPagesRv, RecyclerView homeSurahsRv, RecyclerView homeJuzsRv) {
    this.rootView = rootView;
    this.surahButton = surahButton;
    this.juzButton = juzButton;
    this.recentPagesRv = recentPagesRv;
    this.homeSurahsRv = homeSurahsRv;
    this.homeJuzsRv = homeJuzsRv;
  }

  public View getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // Forwards with no parent and attachToParent false, so the result is a detached tree the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.mn_qr_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.surahButton;
      // surahButton and juzButton are typed TextView, so the elements with these ids must be a
      // TextView or a subclass such as Button; otherwise the assignment throws ClassCastException.
      TextView surahButton = ViewBindings.findChildViewById(rootView, id);
      if (surahButton == null) {
        break missingId;
      }

      id = R.id.juzButton;
      TextView juzButton = ViewBindings.findChildViewById(rootView, id);
      if (juzButton == null) {
        break missingId;
      }

      id = R.id.recentPagesRv;
      RecyclerView recentPagesRv = ViewBindings.findChildViewById(rootView, id);
      if (recentPagesRv == null) {
        break missingId;
      }

      id = R.id.homeSurahsRv;
      RecyclerView homeSurahsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeSurahsRv == null) {
        break missingId;
      }

      id = R.id.homeJuzsRv;
      RecyclerView homeJuzsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeJuzsRv == null) {
        break missingId;
      }

      // Only reached once all five lookups succeeded, so none of the fields is null.
      return new FragmentHomeBinding(rootView, surahButton, juzButton, recentPagesRv, homeSurahsRv, homeJuzsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
