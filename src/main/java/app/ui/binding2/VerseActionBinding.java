/*
 * Binds a per-verse action bar: a LinearLayout root with four image buttons (bookmark, tafsir,
 * verse options, recitation), an inner action container and a serial-number text view. The layout
 * must already be inflated; bind only searches the given root. It resolves the six children by ID
 * in a fixed order. At the first absent one it throws a NullPointerException naming that resource;
 * otherwise it returns a binding holding all six.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class VerseActionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bookmarkButton;

  @NonNull
  public final AppCompatImageView tafsirButton;

  @NonNull
  public final AppCompatImageView verseOptionsButton;

  @NonNull
  public final AppCompatImageView recitationButton;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatTextView verseSerial;

  /**
   * Private so that instances come only from bind. Four parameters share the AppCompatImageView
   * type, so an argument order that differs from the parameter order would compile yet bind
   * buttons to the wrong fields.
   */
  private VerseActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bookmarkButton, @NonNull AppCompatImageView tafsirButton,
      @NonNull AppCompatImageView verseOptionsButton,
      @NonNull AppCompatImageView recitationButton, @NonNull LinearLayout actionContainer,
      @NonNull AppCompatTextView verseSerial) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.tafsirButton = tafsirButton;
    this.verseOptionsButton = verseOptionsButton;
    this.recitationButton = recitationButton;
    this.actionContainer = actionContainer;
    this.verseSerial = verseSerial;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Precondition: rootView is a LinearLayout and each child has the class its cast expects;
   * otherwise a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static VerseActionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, if the three buttons before
    // btnVerseRecitation exist but it does not, id holds ResourceIds.btnVerseRecitation when the
    // break fires, and the container and serial lookups are skipped.
    missingId: {
      id = ResourceIds.btnBookmark;
      AppCompatImageView bookmarkButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = ResourceIds.btnTafsir;
      AppCompatImageView tafsirButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tafsirButton == null) {
        break missingId;
      }

      id = ResourceIds.btnVerseOptions;
      AppCompatImageView verseOptionsButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (verseOptionsButton == null) {
        break missingId;
      }

      id = ResourceIds.btnVerseRecitation;
      AppCompatImageView recitationButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recitationButton == null) {
        break missingId;
      }

      // The action container is looked up separately from the buttons, so buttons placed inside it
      // are still found by their own IDs.
      id = ResourceIds.verseActionContainer;
      LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ResourceIds.verseSerial;
      AppCompatTextView verseSerial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verseSerial == null) {
        break missingId;
      }

      // The argument order here must mirror the constructor's parameters exactly.
      return new VerseActionBinding((LinearLayout) rootView, bookmarkButton, tafsirButton,
          verseOptionsButton, recitationButton, actionContainer, verseSerial);
    }
    // Converts the failed ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
