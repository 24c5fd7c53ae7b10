/*
 * Shows a mixed list of search entries in a RecyclerView, picking a view type and a holder for
 * each element from its runtime class. setData supplies the list and the owning search activity.
 * getItemViewType maps each element to a type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder passes the element to that holder's bind. History entries get their own inner
 * holder: a tap runs a search, the side button copies the label into the query, and a long press
 * asks for confirmation before the entry is deleted from the activity's history and then from this
 * list.
 */
package app.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseListItem;
import app.model.ChapterDetails;
import app.model.ChapterTitle;
import app.model.JuzInfo;
import app.model.LabeledItem;
import app.model.SurahInfo;

import app.reader.viewholder.BaseViewHolder;
import app.reader.viewholder.ChapterCardViewHolder;
import app.reader.viewholder.SpannedTextViewHolder;
import app.reader.viewholder.TafsirViewHolder;
import app.reader.viewholder.TextItemViewHolder;

import app.resources.ResourceIds2;

import app.ui.binding2.JuzSpinnerItemBinding;
import app.ui.binding2.SearchHistoryItemBinding;

import app.dialog.AlertDialogBuilder;

import app.spinner.view.ChapterCardView;

import java.util.ArrayList;

import org.greenrobot.quranrepo.activities.ActivitySearch;
import org.greenrobot.quranrepo.widgets.IconedTextView;

public class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * The element's class decides the type in getItemViewType, and the first instanceof check that
     * matches wins.
     */
    private static final int TYPE_CHAPTER_DETAILS = 0, TYPE_SURAH = 1, TYPE_JUZ = 2, TYPE_CHAPTER_TITLE = 3, TYPE_HISTORY = 4, TYPE_OTHER = 5;
    private final LayoutInflater inflater;
    private final Configuration configuration;

    private ActivitySearch activity;
    /**
     * Every element must be a BaseListItem, because bindItem casts it. setData replaces this
     * reference with the caller's list.
     */
    public ArrayList items = new ArrayList<>();

    public SearchResultAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        configuration = context.getResources().getConfiguration();
        // With stable IDs on, getItemId makes the ID equal to the position, so the element at
        // position 3 has ID 3.
        setHasStableIds(true);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind((BaseListItem) items.get(position), position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Passed unchanged to each holder type that takes a flag.
        boolean f = true;

        // The view type is the item's kind, see getItemViewType
        if (viewType == TYPE_CHAPTER_DETAILS) {
            AppCompatTextView view = new AppCompatTextView(context);
            return new SpannedTextViewHolder(view, f);
        } else if (viewType == TYPE_SURAH) {
            return new ChapterCardViewHolder(new ChapterCardView(context), f);
        } else if (viewType == TYPE_JUZ) {
            JuzSpinnerItemBinding binding = JuzSpinnerItemBinding.inflate(inflater, parent, false);
            return new TextItemViewHolder(binding, f);
        } else if (viewType == TYPE_CHAPTER_TITLE) {
            IconedTextView view = new IconedTextView(context);
            return new TafsirViewHolder(view, f);
        } else if (viewType == TYPE_HISTORY) {
            SearchHistoryItemBinding binding = SearchHistoryItemBinding.inflate(inflater, parent, false);
            return new HistoryViewHolder(binding);
        }

        // Fallback for TYPE_OTHER: an empty View with a plain BaseViewHolder.
        View view = new View(context);
        return new BaseViewHolder(view);
    }

    public void setData(ActivitySearch a, ArrayList items) {
        // May be null; the history click handlers check for null and then do nothing.
        activity = a;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a LabeledItem falls through the first four checks and returns 4, so
        // onCreateViewHolder builds a HistoryViewHolder.
        Object item = items.get(position);
        if (item instanceof ChapterDetails) return TYPE_CHAPTER_DETAILS;
        if (item instanceof SurahInfo) return TYPE_SURAH;
        if (item instanceof JuzInfo) return TYPE_JUZ;
        if (item instanceof ChapterTitle) return TYPE_CHAPTER_TITLE;
        if (item instanceof LabeledItem) return TYPE_HISTORY;
        return TYPE_OTHER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every branch of onCreateViewHolder returns a BaseViewHolder.
        bindItem((BaseViewHolder) holder, position);
    }

    /**
     * Inner, not static, so it uses the adapter's activity, items, configuration and
     * notifyItemRemoved.
     */
    class HistoryViewHolder extends BaseViewHolder {
        private final SearchHistoryItemBinding binding;

        public HistoryViewHolder(SearchHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindContent(SearchHistoryItemBinding binding, LabeledItem item) {
            // Listeners are set again on every bind, so a recycled holder's lambdas use the item
            // it currently shows.
            binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
            binding.getRoot().setOnLongClickListener(v -> onItemLongClick(item, v));
            binding.text.setText(item.getLabel());

            binding.push.setOnClickListener(v -> onOpenClick(item, v));
        }

        private void onItemClick(LabeledItem item, View v) {
            if (activity != null) {
                activity.performSearch(item.getLabel().toString(), false, false);
            }
        }

        private boolean onItemLongClick(LabeledItem item, View v) {
            showRemoveDialog(v.getContext(), item);
            // Returning true marks the long press as handled, so the plain click listener does not
            // also fire.
            return true;
        }

        private void onOpenClick(LabeledItem item, View v) {
            if (activity != null) {
                activity.setQueryText(item.getLabel());
            }
        }

        private void removeItem(Context context, LabeledItem item) {
            Toast.makeText(context, context.getString(ResourceIds2.strMsgHistoryRemoved, item.getLabel()), Toast.LENGTH_SHORT).show();
            // Reads the current adapter position when the callback runs, not the one from bind, so
            // earlier removals are taken into account. The list is changed before the adapter is
            // notified.
            items.remove(getAdapterPosition());
            notifyItemRemoved(getAdapterPosition());
        }

        private static final int colorDestructive = 0xFFDC3545;

        private void onRemoveConfirmed(LabeledItem item, Context context, DialogInterface dialog, int which) {
            if (activity != null) {
                // The entry is removed from the activity's history store first. This list is only
                // updated through the callback given to remove.
                activity.searchHistory.remove(item.getId(), () -> removeItem(context, item));
            }
        }

        private void showRemoveDialog(Context context, LabeledItem item) {
            AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(context);

            builder.setTitle(ResourceIds2.strMsgHistoryRemove);
            builder.setMessage(item.getLabel());

            builder.setTitleAlignment(4);
            builder.setMessageAlignment(4);

            // A null listener, so Cancel only closes the dialog.
            builder.setNegativeButton(ResourceIds2.strLabelCancel, null);
            builder.setPositiveButton(ResourceIds2.strLabelRemove, colorDestructive, (dialog, which) -> onRemoveConfirmed(item, context, dialog, which));

            builder.setCancelable(true);
            builder.show();
        }

        @Override
        public void bind(BaseListItem item, int position) {
            // The configuration is captured once in the adapter's constructor, and the button is
            // only rotated for right-to-left layouts.
            if (configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                binding.push.setRotation(90f);
            }

            LabeledItem li = (LabeledItem) item;
            bindContent(binding, li);
        }
    }
}
