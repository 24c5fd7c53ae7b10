package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_bookmark_item. */
public final class BookmarkItemBinding {
  private final View rootView;

  public final View bookmarkLayout;
  public final TextView surahName;
  public final TextView ayahText;
  public final TextView pageNumber;
  public final TextView timeAgo;

  private BookmarkItemBinding(View rootView, View bookmarkLayout, TextView surahName, TextView ayahText, TextView pageNumber, TextView timeAgo) {
    this.rootView = rootView;
    this.bookmarkLayout = bookmarkLayout;
    this.surahName = surahName;
    this.ayahText = ayahText;
    this.pageNumber = pageNumber;
    this.timeAgo = timeAgo;
  }

  public View getRoot() {
    return rootView;
  }

  public static BookmarkItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BookmarkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_qr_bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookmarkItemBinding bind(View rootView) {
    int id;
    missingId: {
      View bookmarkLayout = rootView;

      id = R.id.surahName;
      TextView surahName = ViewBindings.findChildViewById(rootView, id);
      if (surahName == null) {
        break missingId;
      }

      id = R.id.ayahText;
      TextView ayahText = ViewBindings.findChildViewById(rootView, id);
      if (ayahText == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.timeAgo;
      TextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      return new BookmarkItemBinding(rootView, bookmarkLayout, surahName, ayahText, pageNumber, timeAgo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
