/*
 * Gives every item of a RecyclerView the same inset on all four sides, so two neighbouring items
 * end up two spacings apart and an item at the edge sits one spacing in from the list's edge.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The same gap around every item of a list. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels, since the item offsets are pixel values and are applied as given.
     */
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
