/*
 * Same shape as ItemActionCallback, except that onItemAction returns a boolean result to its
 * caller. Both the single and list action-view lookups are delegated to
 * ItemActionProvider.DefaultImpls with this callback and the view holder.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import items.Item;
import items.ItemsAdapter;

public abstract class ItemActionCallbackBool implements ItemActionProvider {
    public abstract boolean onItemAction(final View v,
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
