/*
 * Lists bookmarks and keeps a multi-selection in step with ActivityBookmark. The adapter holds its
 * own copy of the list: updateItems replaces it, while select and deselect patch one row after the
 * editor saves or removes a bookmark. Selection mode starts with a long press and ends when the
 * last selected row is toggled off. Each selection change reports the selected count to the
 * activity.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.resources.ResourceIds2;
import app.ui.binding2.BookmarkItemBinding;
import model.Bookmark;
import org.greenrobot.quranrepo.activities.ActivityBookmark;
import quran.ChapterInfos;

/**
 * The bookmarks list. A tap opens the reader, or in selection mode (entered by a long press)
 * selects and deselects; the row menu shows the note or removes the bookmark.
 */
public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.Holder> {
    private final ActivityBookmark activity;
    private final List<Bookmark> items;
    public boolean selectionMode;
    /**
     * Insertion-ordered, so iterating it follows the order rows were picked. Membership rests on
     * Bookmark's equals and hashCode.
     */
    public final Set<Bookmark> selectedItems = new LinkedHashSet<>();

    public BookmarkAdapter(ActivityBookmark activity, List<Bookmark> items) {
        this.activity = activity;
        // Copied so that later edits here leave the caller's list untouched.
        this.items = new ArrayList<>(items);
    }

    public void updateItems(List<Bookmark> bookmarks) {
        items.clear();
        items.addAll(bookmarks);
        // An old selection would point at replaced rows, so it is dropped; exitSelectionMode also
        // rebinds every row.
        exitSelectionMode();
    }

    /** The editor saved the bookmark at [position]: show it as saved. */
    public void select(Bookmark bookmark, int position) {
        if (position < 0 || position >= items.size()) return;
        items.set(position, bookmark);
        notifyItemChanged(position);
    }

    /** The editor removed the bookmark at [position]. */
    public void deselect(int position) {
        if (position < 0 || position >= items.size()) return;
        // List.remove(int) returns the removed bookmark, which is then taken out of the selection
        // too.
        selectedItems.remove(items.remove(position));
        notifyItemRemoved(position);
        if (items.isEmpty()) activity.showEmptyView();
    }

    public void exitSelectionMode() {
        selectionMode = false;
        selectedItems.clear();
        activity.onSelectionChanged(0);
        notifyDataSetChanged();
    }

    private void toggleSelection(Bookmark bookmark, int position) {
        // Set.remove reports whether the bookmark was there, and it is added only if it wasn't, so
        // the call flips its state.
        if (!selectedItems.remove(bookmark)) selectedItems.add(bookmark);
        // Deselecting the last row empties the set and leaves selection mode, as when one row is
        // selected and tapped again.
        if (selectedItems.isEmpty()) {
            exitSelectionMode();
        } else {
            activity.onSelectionChanged(selectedItems.size());
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(BookmarkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Bookmark bookmark = items.get(position);
        BookmarkItemBinding binding = holder.binding;
        binding.chapterNo.setText(String.valueOf(bookmark.getChapterNo()));
        ChapterInfos infos = activity.givenHolder.get();
        StringBuilder text = new StringBuilder();
        // The chapter name line appears only once the activity's chapter data is available; until
        // then the row starts with the verse label.
        if (infos != null) text.append(infos.getChapterName(activity, bookmark.getChapterNo(), false)).append('\n');
        text.append(activity.getItemLabel(bookmark.getFromVerse(), bookmark.getToVerse()));
        if (bookmark.getNote() != null) text.append('\n').append(bookmark.getNote());
        binding.text.setText(text);
        // The check box and the menu are shown as opposites: the check box in selection mode, the
        // menu otherwise.
        binding.check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        binding.check.setSelected(selectedItems.contains(bookmark));
        binding.menu.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> {
            // Read at click time, not at bind time, since removing an earlier row shifts this
            // row's index.
            int pos = holder.getBindingAdapterPosition();
            if (selectionMode) toggleSelection(bookmark, pos);
            else activity.openReader(bookmark);
        });
        binding.getRoot().setOnLongClickListener(v -> {
            selectionMode = true;
            toggleSelection(bookmark, holder.getBindingAdapterPosition());
            // Every row must rebind to show or hide its check box and menu.
            notifyDataSetChanged();
            return true;
        });
        binding.menu.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(activity, v);
            // Item id 1 is the note and id 2 is removal; the listener below tests only for 1.
            menu.getMenu().add(0, 1, 0, ResourceIds2.strTitleNote);
            menu.getMenu().add(0, 2, 1, ResourceIds2.strLabelRemove);
            menu.setOnMenuItemClickListener(item -> {
                int pos = holder.getBindingAdapterPosition();
                if (item.getItemId() == 1) activity.selectItem(bookmark, pos);
                else activity.removeItem(bookmark, pos);
                return true;
            });
            menu.show();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BookmarkItemBinding binding;

        Holder(BookmarkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
