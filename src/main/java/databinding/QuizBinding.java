/*
 * Inflates mn_elf_fragment_quiz and resolves 11 required children. They are question-number and
 * total labels, a progress bar, three option text views with their three LinearLayout containers,
 * a play view and a next button. inflate inflates detached, attaches only if asked, and delegates
 * to bind. bind checks each id in order and then casts the root to ConstraintLayout. It returns a
 * fully filled binding or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_quiz. */
public final class QuizBinding {
  /**
   * Kept as ConstraintLayout, the type bind casts to. A layout whose root is another ViewGroup
   * passes every child check and then fails with ClassCastException at that cast.
   */
  private final ConstraintLayout rootView;

  public final TextView mnElfQuizQuestionNo;
  public final TextView mnElfQuizQuestionTotal;
  public final ProgressBar mnElfQuizQuestionProgress;
  /**
   * The option text views and their containers optionA to optionC are separate views with separate
   * ids, and bind checks each one on its own.
   */
  public final TextView mnElfTxtOptionA;
  public final TextView mnElfTxtOptionB;
  public final TextView mnElfTxtOptionC;
  public final LinearLayout optionA;
  public final LinearLayout optionB;
  public final LinearLayout optionC;
  /**
   * playBtnIv and nextButton are held as plain View, so only View methods are available on them
   * without a cast.
   */
  public final View playBtnIv;
  public final View nextButton;

  /**
   * The eleven child parameters follow bind's lookup order. Three same-typed option TextViews sit
   * side by side, so swapping two would compile and cross the options.
   */
  private QuizBinding(ConstraintLayout rootView, TextView mnElfQuizQuestionNo, TextView mnElfQuizQuestionTotal, ProgressBar mnElfQuizQuestionProgress, TextView mnElfTxtOptionA, TextView mnElfTxtOptionB, TextView mnElfTxtOptionC, LinearLayout optionA, LinearLayout optionB, LinearLayout optionC, View playBtnIv, View nextButton) {
    this.rootView = rootView;
    this.mnElfQuizQuestionNo = mnElfQuizQuestionNo;
    this.mnElfQuizQuestionTotal = mnElfQuizQuestionTotal;
    this.mnElfQuizQuestionProgress = mnElfQuizQuestionProgress;
    this.mnElfTxtOptionA = mnElfTxtOptionA;
    this.mnElfTxtOptionB = mnElfTxtOptionB;
    this.mnElfTxtOptionC = mnElfTxtOptionC;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.playBtnIv = playBtnIv;
    this.nextButton = nextButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly. With
   * false, the parent only supplies layout params during inflation.
   */
  public static QuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_elf_fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizBinding bind(View rootView) {
    int id;
    // A break at any step skips all later lookups. If optionB and nextButton are both absent, the
    // error names optionB because it is searched first.
    missingId: {
      id = R.id.mnElfQuizQuestionNo;
      TextView mnElfQuizQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (mnElfQuizQuestionNo == null) {
        break missingId;
      }

      id = R.id.mnElfQuizQuestionTotal;
      TextView mnElfQuizQuestionTotal = ViewBindings.findChildViewById(rootView, id);
      if (mnElfQuizQuestionTotal == null) {
        break missingId;
      }

      id = R.id.mnElfQuizQuestionProgress;
      ProgressBar mnElfQuizQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (mnElfQuizQuestionProgress == null) {
        break missingId;
      }

      id = R.id.mnElfTxtOptionA;
      TextView mnElfTxtOptionA = ViewBindings.findChildViewById(rootView, id);
      if (mnElfTxtOptionA == null) {
        break missingId;
      }

      id = R.id.mnElfTxtOptionB;
      TextView mnElfTxtOptionB = ViewBindings.findChildViewById(rootView, id);
      if (mnElfTxtOptionB == null) {
        break missingId;
      }

      id = R.id.mnElfTxtOptionC;
      TextView mnElfTxtOptionC = ViewBindings.findChildViewById(rootView, id);
      if (mnElfTxtOptionC == null) {
        break missingId;
      }

      id = R.id.optionA;
      // Cast to LinearLayout on assignment, so a container of another ViewGroup type throws
      // ClassCastException here rather than being reported as missing.
      LinearLayout optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.optionB;
      LinearLayout optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.optionC;
      LinearLayout optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.playBtnIv;
      View playBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (playBtnIv == null) {
        break missingId;
      }

      id = R.id.nextButton;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new QuizBinding((ConstraintLayout) rootView, mnElfQuizQuestionNo, mnElfQuizQuestionTotal, mnElfQuizQuestionProgress, mnElfTxtOptionA, mnElfTxtOptionB, mnElfTxtOptionC, optionA, optionB, optionC, playBtnIv, nextButton);
    }
    // Reached only after a break; the message carries the full resource name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
