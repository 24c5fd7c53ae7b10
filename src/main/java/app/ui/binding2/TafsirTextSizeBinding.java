/*
 * Inflates or binds a text size control: a LinearLayout with a seek bar and a text view showing
 * its progress. Both inflate overloads end in bind, which checks progressText and then seekBar and
 * throws with the resource name of the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class TafsirTextSizeBinding {
    private final LinearLayout root;

    public final AppCompatTextView progressText;

    public final AppCompatSeekBar seekBar;

    private TafsirTextSizeBinding(LinearLayout root, AppCompatTextView progressText,
                                  AppCompatSeekBar seekBar) {
        this.root = root;
        this.progressText = progressText;
        this.seekBar = seekBar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for a detached inflate; the caller must attach getRoot itself if the view is to
     * appear in a container.
     */
    public static TafsirTextSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TafsirTextSizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.lyt_tafsir_text_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TafsirTextSizeBinding bind(View rootView) {
        int id;

        id = ResourceIds.progressText;

        AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
        if (progressText != null) {

            id = ResourceIds.seekBar;

            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar != null) {
                // A root that is not a LinearLayout fails this cast with ClassCastException, after
                // both children were found.
                return new TafsirTextSizeBinding((LinearLayout) rootView, progressText, seekBar);
            }
        }
        // The message uses the resource name of the ID held in id, for example seekBar when
        // progressText was found and seekBar was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
