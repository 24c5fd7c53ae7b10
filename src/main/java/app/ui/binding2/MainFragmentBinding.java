/*
 * Holds typed references to a scroll view root and the nine child views inside it. inflate builds
 * the view tree from frag_main and hands it to bind. bind searches for each required child in a
 * fixed order and either returns a binding holding all nine or throws, naming the first child it
 * could not find. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.homepage.FeatureProphetsLayout;
import org.greenrobot.quranrepo.views.homepage.FeaturedDuaLayout;
import org.greenrobot.quranrepo.views.homepage.FeaturedReadingLayout;
import org.greenrobot.quranrepo.views.homepage.QuranEtiquetteLayout;
import org.greenrobot.quranrepo.views.homepage.QuranSolutionVersesLayout;
import org.greenrobot.quranrepo.views.homepage.ReadHistoryLayout;

public final class MainFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout appUpdateContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QuranEtiquetteLayout etiquette;

  @NonNull
  public final FeaturedDuaLayout featuredDua;

  @NonNull
  public final FeaturedReadingLayout featuredReading;

  @NonNull
  public final FeatureProphetsLayout prophets;

  @NonNull
  public final AppCompatImageView quranScience;

  @NonNull
  public final ReadHistoryLayout readHistory;

  @NonNull
  public final QuranSolutionVersesLayout solutions;

  private MainFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout appUpdateContainer, @NonNull LinearLayout container,
      @NonNull QuranEtiquetteLayout etiquette, @NonNull FeaturedDuaLayout featuredDua,
      @NonNull FeaturedReadingLayout featuredReading, @NonNull FeatureProphetsLayout prophets,
      @NonNull AppCompatImageView quranScience, @NonNull ReadHistoryLayout readHistory,
      @NonNull QuranSolutionVersesLayout solutions) {
    this.rootView = rootView;
    this.appUpdateContainer = appUpdateContainer;
    this.container = container;
    this.etiquette = etiquette;
    this.featuredDua = featuredDua;
    this.featuredReading = featuredReading;
    this.prophets = prophets;
    this.quranScience = quranScience;
    this.readHistory = readHistory;
    this.solutions = solutions;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching is wanted. parent is passed
   * only so the inflater can derive layout parameters for the root, and attaching is then done
   * through addView. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.frag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order appUpdateContainer, container, etiquette, featuredDua,
   * featuredReading, prophets, quranScience, readHistory, solutions. For example, if the first six
   * are found but quranScience is absent, id still holds ResourceIds.quranScience when the block
   * breaks. The message then names that id, and the last two are never searched.
   */
  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.appUpdateContainer;
      // findChildViewById returns a generic type, so this assignment inserts a cast. A view with
      // the right id but a different class fails here with a ClassCastException rather than with
      // the missing-view message.
      FrameLayout appUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateContainer == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.etiquette;
      QuranEtiquetteLayout etiquette = ViewBindings.findChildViewById(rootView, id);
      if (etiquette == null) {
        break missingId;
      }

      id = ResourceIds.featuredDua;
      FeaturedDuaLayout featuredDua = ViewBindings.findChildViewById(rootView, id);
      if (featuredDua == null) {
        break missingId;
      }

      id = ResourceIds.featuredReading;
      FeaturedReadingLayout featuredReading = ViewBindings.findChildViewById(rootView, id);
      if (featuredReading == null) {
        break missingId;
      }

      id = ResourceIds.prophets;
      FeatureProphetsLayout prophets = ViewBindings.findChildViewById(rootView, id);
      if (prophets == null) {
        break missingId;
      }

      id = ResourceIds.quranScience;
      AppCompatImageView quranScience = ViewBindings.findChildViewById(rootView, id);
      if (quranScience == null) {
        break missingId;
      }

      id = ResourceIds.readHistory;
      ReadHistoryLayout readHistory = ViewBindings.findChildViewById(rootView, id);
      if (readHistory == null) {
        break missingId;
      }

      id = ResourceIds.solutions;
      QuranSolutionVersesLayout solutions = ViewBindings.findChildViewById(rootView, id);
      if (solutions == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a NestedScrollView
      // fails here with a ClassCastException.
      return new MainFragmentBinding((NestedScrollView) rootView, appUpdateContainer, container,
          etiquette, featuredDua, featuredReading, prophets, quranScience, readHistory, solutions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
