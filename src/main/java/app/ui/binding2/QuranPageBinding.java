/*
 * Binds a page layout with a LinearLayout root, a QuranPageHeadView header and a LinearLayout
 * section container. Either inflate overload produces the view tree and passes it to bind. bind
 * finds the header and then the section container by ID. It stops at the first one missing and
 * throws a NullPointerException with that view's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.quranrepo.views.reader.QuranPageHeadView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class QuranPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuranPageHeadView header;

  @NonNull
  public final LinearLayout sectionContainer;

  /**
   * Private so that every instance comes from bind with both children already checked for null.
   */
  private QuranPageBinding(@NonNull LinearLayout rootView, @NonNull QuranPageHeadView header,
      @NonNull LinearLayout sectionContainer) {
    this.rootView = rootView;
    this.header = header;
    this.sectionContainer = sectionContainer;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no parent-specific layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static QuranPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. The addView below then attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.lyt_quran_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The header is checked first, so if both views are absent the message names the header only.
    missingId: {
      id = ResourceIds.header;
      QuranPageHeadView header = (QuranPageHeadView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.sectionContainer;
      LinearLayout sectionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new QuranPageBinding((LinearLayout) rootView, header, sectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
