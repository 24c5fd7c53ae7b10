/*
 * Base class for an item action whose handler returns nothing. Subclasses implement onItemAction,
 * which receives the view, adapter position, adapter and item. Both action-view lookups delegate
 * to ItemActionProvider.DefaultImpls, passing this callback and the holder, so subclasses need
 * only supply the handler.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import items.Item;
import items.ItemsAdapter;

public abstract class ItemActionCallback implements ItemActionProvider {
    public abstract void onItemAction(final View v,
                                      final int position,
                                      final ItemsAdapter adapter,
                                      final Item data);

    @Override
    public View getActionView(final RecyclerView.ViewHolder holder) {
        return ItemActionProvider.DefaultImpls.getActionView(this, holder);
    }

    @Override
    public List getActionViews(final RecyclerView.ViewHolder holder) {
        return ItemActionProvider.DefaultImpls.getActionViews(this, holder);
    }
}
