package inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout and hands the view to a callback (view, layout id, parent). */
public class ViewInflater {
    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resId, ViewGroup parent);
    }

    private final LayoutInflater inflater;

    public ViewInflater(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void inflate(int resId, ViewGroup parent, OnInflateFinishedListener callback) {
        View view = inflater.inflate(resId, parent, false);
        callback.onInflateFinished(view, resId, parent);
    }
}
