/*
 * Binds fragment_home, whose root is a DrawerLayout that contains two included layouts and a
 * NavigationView. bind looks up each included view by id and wraps it at once with its own binding
 * class. As a result, HomeBinding exposes nested bindings rather than raw views for leftMenu and
 * mainContent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

public final class HomeBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it twice, so this is the top
   * view itself, not a child found by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LeftMenuBinding leftMenu;

  @NonNull
  public final HomeContentBinding mainContent;

  @NonNull
  public final NavigationView navigationView;

  private HomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LeftMenuBinding leftMenu, @NonNull HomeContentBinding mainContent,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftMenu = leftMenu;
    this.mainContent = mainContent;
    this.navigationView = navigationView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the result is the DrawerLayout itself, which bind casts. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // A missing leftMenu, mainContent or navigationView leaves id at that constant and ends in the
    // NullPointerException below.
    missingId: {
      id = R.id.leftMenu;
      View leftMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any exception from
      // LeftMenuBinding.bind propagates before mainContent and navigationView are searched.
      LeftMenuBinding binding_leftMenu = LeftMenuBinding.bind(leftMenu);

      id = R.id.mainContent;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      HomeContentBinding binding_mainContent = HomeContentBinding.bind(mainContent);

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new HomeBinding((DrawerLayout) rootView, drawerLayout, binding_leftMenu,
          binding_mainContent, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
