/*
 * Holds typed references to the views of an advanced-options layout rooted in a LinearLayout, so
 * callers avoid repeated ID lookups. The layout must already be inflated, because bind only finds
 * views inside the root it is given. bind looks up fourteen views by ID in a fixed order and stops
 * at the first lookup that returns null. It then throws a NullPointerException naming that view's
 * resource; if every view is found, it passes all of them to the private constructor. An instance
 * only stores references and adds no behaviour, so each public field points at a live view in the
 * root's hierarchy.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.quranrepo.widgets.IconedTextView;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckboxGroup;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class AdvancedOptionsBinding {
  /**
   * The view passed to bind, cast to LinearLayout; callers reach it through getRootView rather
   * than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from ResourceIds.advanced; the field name and the ID name differ, so trace layout
   * changes by the ID constant rather than the field name.
   */
  @NonNull
  public final IconedTextView advancedToggle;

  @NonNull
  public final LinearLayout advancedContainer;

  @NonNull
  public final PeaceRadioButton currVerseRadio;

  @NonNull
  public final AppCompatEditText fromVerseInput;

  @NonNull
  public final PeaceCheckBox includeArabicCheckBox;

  @NonNull
  public final PeaceCheckBox includeFootnotesCheckBox;

  @NonNull
  public final LinearLayout rangeInputs;

  @NonNull
  public final TextView rangeInputsTitle;

  @NonNull
  public final PeaceRadioGroup selectVersesGroup;

  @NonNull
  public final AppCompatEditText toVerseInput;

  /**
   * Filled from ResourceIds.translsGroup, whose name is shorter than this field's; the same holds
   * for translationsGroupTitle.
   */
  @NonNull
  public final PeaceCheckboxGroup translationsGroup;

  @NonNull
  public final AppCompatTextView translationsGroupTitle;

  @NonNull
  public final PeaceRadioButton verseRangeRadio;

  @NonNull
  public final PeaceCheckBox whatsappStylingCheckBox;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Several parameters share a type, such as the three PeaceCheckBox and two
   * AppCompatEditText ones. A swapped argument in bind would therefore compile and silently wire
   * the wrong view to a field.
   */
  private AdvancedOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull IconedTextView advancedToggle, @NonNull LinearLayout advancedContainer,
      @NonNull PeaceRadioButton currVerseRadio, @NonNull AppCompatEditText fromVerseInput,
      @NonNull PeaceCheckBox includeArabicCheckBox,
      @NonNull PeaceCheckBox includeFootnotesCheckBox, @NonNull LinearLayout rangeInputs,
      @NonNull TextView rangeInputsTitle, @NonNull PeaceRadioGroup selectVersesGroup,
      @NonNull AppCompatEditText toVerseInput, @NonNull PeaceCheckboxGroup translationsGroup,
      @NonNull AppCompatTextView translationsGroupTitle,
      @NonNull PeaceRadioButton verseRangeRadio,
      @NonNull PeaceCheckBox whatsappStylingCheckBox) {
    this.rootView = rootView;
    this.advancedToggle = advancedToggle;
    this.advancedContainer = advancedContainer;
    this.currVerseRadio = currVerseRadio;
    this.fromVerseInput = fromVerseInput;
    this.includeArabicCheckBox = includeArabicCheckBox;
    this.includeFootnotesCheckBox = includeFootnotesCheckBox;
    this.rangeInputs = rangeInputs;
    this.rangeInputsTitle = rangeInputsTitle;
    this.selectVersesGroup = selectVersesGroup;
    this.toVerseInput = toVerseInput;
    this.translationsGroup = translationsGroup;
    this.translationsGroupTitle = translationsGroupTitle;
    this.verseRangeRadio = verseRangeRadio;
    this.whatsappStylingCheckBox = whatsappStylingCheckBox;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout and each found child must be of the class its
   * cast expects. A wrong child type throws ClassCastException at its own lookup. A wrong root
   * type fails only at the final return, after all fourteen lookups have succeeded.
   */
  @NonNull
  public static AdvancedOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if every view up to rangeInputs exists but rangeInputsTitle does
    // not, id equals ResourceIds.rangeInputsTitle and the later lookups never run. Only the first
    // absent view is therefore reported.
    missingId: {
      id = ResourceIds.advanced;
      IconedTextView advancedToggle = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (advancedToggle == null) {
        break missingId;
      }

      id = ResourceIds.advancedContainer;
      LinearLayout advancedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (advancedContainer == null) {
        break missingId;
      }

      id = ResourceIds.currVerse;
      PeaceRadioButton currVerseRadio = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (currVerseRadio == null) {
        break missingId;
      }

      id = ResourceIds.fromVerse;
      AppCompatEditText fromVerseInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (fromVerseInput == null) {
        break missingId;
      }

      id = ResourceIds.includeAr;
      PeaceCheckBox includeArabicCheckBox = (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (includeArabicCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.includeFootnotes;
      PeaceCheckBox includeFootnotesCheckBox = (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (includeFootnotesCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.rangeInputs;
      LinearLayout rangeInputs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rangeInputs == null) {
        break missingId;
      }

      id = ResourceIds.rangeInputsTitle;
      TextView rangeInputsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rangeInputsTitle == null) {
        break missingId;
      }

      id = ResourceIds.selectVerses;
      PeaceRadioGroup selectVersesGroup = (PeaceRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectVersesGroup == null) {
        break missingId;
      }

      id = ResourceIds.toVerse;
      AppCompatEditText toVerseInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (toVerseInput == null) {
        break missingId;
      }

      id = ResourceIds.translsGroup;
      PeaceCheckboxGroup translationsGroup = (PeaceCheckboxGroup) ViewBindings.findChildViewById(rootView, id);
      if (translationsGroup == null) {
        break missingId;
      }

      id = ResourceIds.translsGroupTitle;
      AppCompatTextView translationsGroupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (translationsGroupTitle == null) {
        break missingId;
      }

      id = ResourceIds.verseRange;
      PeaceRadioButton verseRangeRadio = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (verseRangeRadio == null) {
        break missingId;
      }

      id = ResourceIds.whatsappStyling;
      PeaceCheckBox whatsappStylingCheckBox = (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (whatsappStylingCheckBox == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the argument order must
      // match the constructor's parameter order.
      return new AdvancedOptionsBinding((LinearLayout) rootView, advancedToggle, advancedContainer,
          currVerseRadio, fromVerseInput, includeArabicCheckBox, includeFootnotesCheckBox,
          rangeInputs, rangeInputsTitle, selectVersesGroup, toVerseInput, translationsGroup,
          translationsGroupTitle, verseRangeRadio, whatsappStylingCheckBox);
    }
    // Turns the failed integer ID into its full resource name in the package:type/entry form, so
    // the error message identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
