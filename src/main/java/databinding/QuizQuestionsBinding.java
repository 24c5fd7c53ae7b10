/*
 * Inflates mn_elf_fragment_quiz_questions and requires one ViewPager2 with id viewPager. inflate
 * passes the detached root to bind, which returns the binding or throws NullPointerException
 * naming the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_elf_fragment_quiz_questions. */
public final class QuizQuestionsBinding {
  private final View rootView;

  public final ViewPager2 viewPager;

  private QuizQuestionsBinding(View rootView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public View getRoot() {
    return rootView;
  }

  public static QuizQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; addView then attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_elf_fragment_quiz_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizQuestionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      // The generic lookup is cast to ViewPager2 on assignment, so a view of another type with
      // this id throws ClassCastException here.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new QuizQuestionsBinding(rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
