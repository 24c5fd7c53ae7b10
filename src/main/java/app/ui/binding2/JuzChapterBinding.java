/*
 * Binds a constraint layout that holds a tab layout and two list sections, each section wrapped in
 * its own SearchListBinding. bind looks up the first section, then the tab layout, then the second
 * section, in that order. Each section's view is wrapped as soon as it is found, so
 * SearchListBinding.bind for the first section runs before the tab layout is searched for. The
 * root must be a ConstraintLayout for the final cast.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class JuzChapterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchListBinding juzChapterSec;

  @NonNull
  public final TabLayout2 tabLayout;

  @NonNull
  public final SearchListBinding verseSec;

  private JuzChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchListBinding juzChapterSec, @NonNull TabLayout2 tabLayout,
      @NonNull SearchListBinding verseSec) {
    this.rootView = rootView;
    this.juzChapterSec = juzChapterSec;
    this.tabLayout = tabLayout;
    this.verseSec = verseSec;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuzChapterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.juzChapterSec;
      View juzChapterSec = ViewBindings.findChildViewById(rootView, id);
      if (juzChapterSec == null) {
        break missingId;
      }
      // The section is stored as a SearchListBinding rather than as the raw view, so callers reach
      // its children through that binding.
      SearchListBinding binding_juzChapterSec = SearchListBinding.bind(juzChapterSec);

      id = ResourceIds.tabLayout;
      TabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.verseSec;
      View verseSec = ViewBindings.findChildViewById(rootView, id);
      if (verseSec == null) {
        break missingId;
      }
      SearchListBinding binding_verseSec = SearchListBinding.bind(verseSec);

      return new JuzChapterBinding((ConstraintLayout) rootView, binding_juzChapterSec, tabLayout,
          binding_verseSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
