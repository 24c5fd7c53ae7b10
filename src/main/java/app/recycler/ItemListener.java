/*
 * Callbacks for item lifecycle in a RecyclerView: binding with payloads, a per-position check on
 * whether a swipe is allowed, and notifications for drag, clear and swiped, each given the view
 * holder and its position.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemListener {
    void onBind(final RecyclerView.ViewHolder holder, final int position, final List payloads);
    boolean canSwipe(final RecyclerView.ViewHolder holder, final int position);
    void onDrag(final RecyclerView.ViewHolder holder, final int position);
    void onClear(final RecyclerView.ViewHolder holder, final int position);
    void onSwiped(final RecyclerView.ViewHolder holder, final int position);
}
