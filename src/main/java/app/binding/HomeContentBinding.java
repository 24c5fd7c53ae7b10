package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views under a LinearLayout root. This class has no inflate methods, so
 * the view tree must already exist when it is passed to bind().
 */
public final class HomeContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabicAsmaTv;

  @NonNull
  public final TextView arabicAyahTv;

  @NonNull
  public final TextView arabicDuaTv;

  @NonNull
  public final TextView arabicHadithTv;

  @NonNull
  public final ConstraintLayout asmaelHousnaLayout;

  @NonNull
  public final TextView ayaSurahNameTv;

  @NonNull
  public final ImageView btnHomeSubscription;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final LinearLayout dailyAyahLayout;

  @NonNull
  public final LinearLayout dailyDuaLayout;

  @NonNull
  public final LinearLayout dailyHadithLayout;

  @NonNull
  public final TextView duaSurahNameTv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView hadithSurahNameTv;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView meaningAsmaTv;

  @NonNull
  public final TextView moduleTitleTv;

  @NonNull
  public final TextView nameAsmaTv;

  @NonNull
  public final FragmentContainerView remainingTimeContainer;

  @NonNull
  public final LinearLayout toolbarRL;

  @NonNull
  public final TextView translateAyaTv;

  @NonNull
  public final TextView translateDuaTv;

  @NonNull
  public final TextView translateHadithTv;

  @NonNull
  public final TextView viewAllAsmaelHousna;

  @NonNull
  public final TextView viewAllAyat;

  @NonNull
  public final TextView viewAllDua;

  @NonNull
  public final TextView viewAllHadith;

  /**
   * Private; only bind() creates instances, after checking every view for null. Parameters are
   * positional and many are TextViews, so the order here must match the call in bind() exactly.
   */
  private HomeContentBinding(@NonNull LinearLayout rootView, @NonNull TextView arabicAsmaTv,
      @NonNull TextView arabicAyahTv, @NonNull TextView arabicDuaTv,
      @NonNull TextView arabicHadithTv, @NonNull ConstraintLayout asmaelHousnaLayout,
      @NonNull TextView ayaSurahNameTv, @NonNull ImageView btnHomeSubscription,
      @NonNull RecyclerView categoriesRv, @NonNull LinearLayout dailyAyahLayout,
      @NonNull LinearLayout dailyDuaLayout, @NonNull LinearLayout dailyHadithLayout,
      @NonNull TextView duaSurahNameTv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView hadithSurahNameTv,
      @NonNull ImageView icMenu, @NonNull ImageView imageView7, @NonNull ScrollView mainScrollView,
      @NonNull TextView meaningAsmaTv, @NonNull TextView moduleTitleTv,
      @NonNull TextView nameAsmaTv, @NonNull FragmentContainerView remainingTimeContainer,
      @NonNull LinearLayout toolbarRL, @NonNull TextView translateAyaTv,
      @NonNull TextView translateDuaTv, @NonNull TextView translateHadithTv,
      @NonNull TextView viewAllAsmaelHousna, @NonNull TextView viewAllAyat,
      @NonNull TextView viewAllDua, @NonNull TextView viewAllHadith) {
    this.rootView = rootView;
    this.arabicAsmaTv = arabicAsmaTv;
    this.arabicAyahTv = arabicAyahTv;
    this.arabicDuaTv = arabicDuaTv;
    this.arabicHadithTv = arabicHadithTv;
    this.asmaelHousnaLayout = asmaelHousnaLayout;
    this.ayaSurahNameTv = ayaSurahNameTv;
    this.btnHomeSubscription = btnHomeSubscription;
    this.categoriesRv = categoriesRv;
    this.dailyAyahLayout = dailyAyahLayout;
    this.dailyDuaLayout = dailyDuaLayout;
    this.dailyHadithLayout = dailyHadithLayout;
    this.duaSurahNameTv = duaSurahNameTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hadithSurahNameTv = hadithSurahNameTv;
    this.icMenu = icMenu;
    this.imageView7 = imageView7;
    this.mainScrollView = mainScrollView;
    this.meaningAsmaTv = meaningAsmaTv;
    this.moduleTitleTv = moduleTitleTv;
    this.nameAsmaTv = nameAsmaTv;
    this.remainingTimeContainer = remainingTimeContainer;
    this.toolbarRL = toolbarRL;
    this.translateAyaTv = translateAyaTv;
    this.translateDuaTv = translateDuaTv;
    this.translateHadithTv = translateHadithTv;
    this.viewAllAsmaelHousna = viewAllAsmaelHousna;
    this.viewAllAyat = viewAllAyat;
    this.viewAllDua = viewAllDua;
    this.viewAllHadith = viewAllHadith;
  }

  /**
   * Finds all 30 required views under rootView. Throws NullPointerException naming the first
   * missing id in the order below. A view of another type under a listed id, or a root that is not
   * a LinearLayout, gives a ClassCastException instead.
   */
  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw. Falling off the end of the block cannot happen,
    // because the block ends in a return.
    missingId: {
      // id is set before each lookup so that it names the view that was not found when control
      // breaks out.
      id = R.id.arabicAsmaTv;
      TextView arabicAsmaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arabicAsmaTv == null) {
        break missingId;
      }

      id = R.id.arabicAyahTv;
      TextView arabicAyahTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arabicAyahTv == null) {
        break missingId;
      }

      id = R.id.arabicDuaTv;
      TextView arabicDuaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arabicDuaTv == null) {
        break missingId;
      }

      id = R.id.arabicHadithTv;
      TextView arabicHadithTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arabicHadithTv == null) {
        break missingId;
      }

      id = R.id.asmaelHousnaLayout;
      ConstraintLayout asmaelHousnaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (asmaelHousnaLayout == null) {
        break missingId;
      }

      id = R.id.ayaSurahNameTv;
      TextView ayaSurahNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ayaSurahNameTv == null) {
        break missingId;
      }

      // Field names follow the id with underscores turned into camel case: btn_home_subscription
      // becomes btnHomeSubscription, main_scroll_view becomes mainScrollView. Search for the id,
      // not the field name, when changing the layout.
      id = R.id.btn_home_subscription;
      ImageView btnHomeSubscription = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSubscription == null) {
        break missingId;
      }

      id = R.id.categoriesRv;
      RecyclerView categoriesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.dailyAyahLayout;
      LinearLayout dailyAyahLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyAyahLayout == null) {
        break missingId;
      }

      id = R.id.dailyDuaLayout;
      LinearLayout dailyDuaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyDuaLayout == null) {
        break missingId;
      }

      id = R.id.dailyHadithLayout;
      LinearLayout dailyHadithLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyHadithLayout == null) {
        break missingId;
      }

      id = R.id.duaSurahNameTv;
      TextView duaSurahNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duaSurahNameTv == null) {
        break missingId;
      }

      // Both Guidelines are required like any other view, so removing either from the layout makes
      // bind() fail.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hadithSurahNameTv;
      TextView hadithSurahNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hadithSurahNameTv == null) {
        break missingId;
      }

      id = R.id.icMenu;
      ImageView icMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      ScrollView mainScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.meaningAsmaTv;
      TextView meaningAsmaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meaningAsmaTv == null) {
        break missingId;
      }

      id = R.id.moduleTitleTv;
      TextView moduleTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleTv == null) {
        break missingId;
      }

      id = R.id.nameAsmaTv;
      TextView nameAsmaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameAsmaTv == null) {
        break missingId;
      }

      // Only the container view is bound here; this class neither creates nor looks up any
      // fragment inside it.
      id = R.id.remainingTimeContainer;
      FragmentContainerView remainingTimeContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeContainer == null) {
        break missingId;
      }

      id = R.id.toolbarRL;
      LinearLayout toolbarRL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRL == null) {
        break missingId;
      }

      id = R.id.translateAyaTv;
      TextView translateAyaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translateAyaTv == null) {
        break missingId;
      }

      id = R.id.translateDuaTv;
      TextView translateDuaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translateDuaTv == null) {
        break missingId;
      }

      id = R.id.translateHadithTv;
      TextView translateHadithTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translateHadithTv == null) {
        break missingId;
      }

      id = R.id.viewAllAsmaelHousna;
      TextView viewAllAsmaelHousna = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllAsmaelHousna == null) {
        break missingId;
      }

      id = R.id.viewAllAyat;
      TextView viewAllAyat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllAyat == null) {
        break missingId;
      }

      id = R.id.viewAllDua;
      TextView viewAllDua = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllDua == null) {
        break missingId;
      }

      id = R.id.viewAllHadith;
      TextView viewAllHadith = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllHadith == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a missing child is reported before a wrong root
      // type.
      return new HomeContentBinding((LinearLayout) rootView, arabicAsmaTv, arabicAyahTv,
          arabicDuaTv, arabicHadithTv, asmaelHousnaLayout, ayaSurahNameTv, btnHomeSubscription,
          categoriesRv, dailyAyahLayout, dailyDuaLayout, dailyHadithLayout, duaSurahNameTv,
          guidelineEnd, guidelineStart, hadithSurahNameTv, icMenu, imageView7, mainScrollView,
          meaningAsmaTv, moduleTitleTv, nameAsmaTv, remainingTimeContainer, toolbarRL,
          translateAyaTv, translateDuaTv, translateHadithTv, viewAllAsmaelHousna, viewAllAyat,
          viewAllDua, viewAllHadith);
    }
    // Reached only through a break. getResourceName gives the id's full resource name for the
    // message and throws Resources.NotFoundException if the id has none.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
