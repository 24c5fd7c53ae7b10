/*
 * Creates view holders for an ItemsAdapter by view type, and copies an existing holder; both calls
 * also receive SheetParams along with the adapter.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import items.ItemsAdapter;
import items.SheetParams;

public interface ViewHolderFactory {
    RecyclerView.ViewHolder onCreateViewHolder(ItemsAdapter adapter, ViewGroup parent, int viewType, SheetParams sheetParams);
    RecyclerView.ViewHolder createCopy(ItemsAdapter adapter, RecyclerView.ViewHolder holder, SheetParams sheetParams);
}
