/*
 * Base class for handling raw touch events on item views. onTouchAction receives the view, the
 * MotionEvent, the position, the adapter and the item, and returns a boolean. Both getActionView
 * and getActionViews hand this callback and the holder to ItemActionProvider.DefaultImpls to find
 * which views are used.
 */
package app.recycler;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import items.Item;
import items.ItemsAdapter;

public abstract class TouchActionCallback implements ItemActionProvider {

    public abstract boolean onTouchAction(View v,
                                          MotionEvent ev,
                                          int position,
                                          ItemsAdapter adapter,
                                          Item data);

    @Override
    public View getActionView(final RecyclerView.ViewHolder holder) {
        return ItemActionProvider.DefaultImpls.getActionView(this, holder);
    }

    @Override
    public List getActionViews(final RecyclerView.ViewHolder holder) {
        return ItemActionProvider.DefaultImpls.getActionViews(this, holder);
    }
}
