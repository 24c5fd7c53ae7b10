/*
 * Binds a settings card that holds a linear container and two nested size controls, one stored as
 * textArabic and one as textTranslation. bind finds each control's root by id and wraps it with
 * TextSizeBinding.bind. That call in turn requires demoText, progressText, seekbar and title
 * inside the control. The card root must be a CardView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class TextDecoratorBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextSizeBinding textArabic;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextSizeBinding textTranslation;

  private TextDecoratorBinding(@NonNull CardView rootView, @NonNull TextSizeBinding textArabic,
      @NonNull LinearLayout textContainer, @NonNull TextSizeBinding textTranslation) {
    this.rootView = rootView;
    this.textArabic = textArabic;
    this.textContainer = textContainer;
    this.textTranslation = textTranslation;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_settings_text_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDecoratorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      // Field names and ids differ: textArabic comes from lytTextSizeArabic, textContainer from
      // lytTextSizeCont and textTranslation from lytTextSizeTransl. Errors report the id names.
      id = ResourceIds.lytTextSizeArabic;
      View textArabic = ViewBindings.findChildViewById(rootView, id);
      if (textArabic == null) {
        break missingId;
      }
      // The nested bind runs before the container lookup. A control that lacks its seekbar
      // therefore throws from TextSizeBinding.bind, naming the seekbar id, even if later ids in
      // this card are also missing.
      TextSizeBinding binding_textArabic = TextSizeBinding.bind(textArabic);

      id = ResourceIds.lytTextSizeCont;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = ResourceIds.lytTextSizeTransl;
      View textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }
      TextSizeBinding binding_textTranslation = TextSizeBinding.bind(textTranslation);

      return new TextDecoratorBinding((CardView) rootView, binding_textArabic, textContainer,
          binding_textTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
