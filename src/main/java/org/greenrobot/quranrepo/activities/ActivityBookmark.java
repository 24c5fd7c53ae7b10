/*
 * Shows the saved bookmarks in a one- or two-column list and lets the user open, edit, select and
 * delete them. Loading starts only once chapter infos arrive: the callback stores them in
 * givenHolder, builds the BookmarkEditor that shares that holder, shows the loader and runs
 * LoadBookmarksTask on the TaskRunner, whose result goes to updateList. The editor reports edits
 * and removals back through the BookmarkListener methods, which read the row position stored on it
 * just before. Deletes go through a confirm dialog that removes either the selected bookmarks or
 * all of them, then reloads the list.
 */
package org.greenrobot.quranrepo.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import adapters.BookmarkAdapter;
import tasks.TaskRunner;
import base.BaseActivity;
import app.bookmark.BookmarkDatabase;
import app.ui.binding2.ListLoaderBinding;
import app.dialog.AlertDialogBuilder;
import app.navigation.IntentFactory;
import listeners.BookmarkListener;
import model.Bookmark;
import quran.ChapterInfos;
import app.ui.reader.BookmarkEditor;
import crash.CrashReporter;
import app.resources.ColorResources;
import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.ResourceIds2;
import tasks.BaseLoader;
import drawing.WindowUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.quranrepo.views.BoldHeader;

public class ActivityBookmark extends BaseActivity implements BookmarkListener {

    private ListLoaderBinding binding;
    private BookmarkAdapter adapter;
    private BookmarkDatabase bookmarkManager;
    private BookmarkEditor bookmarkHelper;
    /**
     * Filled by the ChapterInfos.load callback before the editor is built, and handed to the
     * editor as the same reference, so both read one shared value.
     */
    public final AtomicReference<ChapterInfos> givenHolder = new AtomicReference<>();
    private final TaskRunner taskRunner = new TaskRunner();

    /**
     * An inner class, so it reads the activity's bookmarkManager and binding; call() fetches all
     * bookmarks and onComplete passes that same list on to updateList.
     */
    private class LoadBookmarksTask extends BaseLoader {

        @Override
        public ArrayList<Bookmark> call() {
            return bookmarkManager.getAllBookmarks();
        }

        public void onLoaded(ArrayList<Bookmark> bookmarks) {
            updateList(bookmarks);
        }

        @Override
        public void onComplete(Object result) {
            // The result is the list that call() returned, so the cast matches what the task
            // produced.
            onLoaded((ArrayList<Bookmark>) result);
        }

        @Override
        public void onFinish() {
            // Hides the loader that showEmptyState made visible before the load started.
            binding.loader.setVisibility(View.GONE);
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }

    @Override
    protected boolean hasCustomHeader() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activity_bookmark;
    }

    @Override
    protected void onContentViewCreated(View rootView, Bundle savedInstanceState) {
        binding = ListLoaderBinding.bind(rootView);
        setupHeader(binding.header);
        ChapterInfos.load(this, infos -> {
            givenHolder.set(infos);
            showEmptyState();
        });
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        this.bookmarkManager = new BookmarkDatabase(this);
    }

    private void setupHeader(BoldHeader mHeader) {
        // The back icon goes through onBackPressed, so it first leaves selection mode like the
        // system back key; the right icon opens the delete dialog.
        mHeader.setCallback(new BoldHeader.Callback() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
                showDeleteDialog();
            }
        });
        mHeader.setTitleText(ResourceIds2.strTitleBookmarks);
        mHeader.setLeftIconRes(DrawableRes.btn_back_blue);
        mHeader.setRightIconRes(DrawableRes.ic_cleanup);
        mHeader.setShowRightIcon(true);
        mHeader.setBGColor(ColorResources.home_text_light_blue);
    }

    private void showDeleteDialog() {
        // True only when the adapter exists, is in selection mode and has at least one selected
        // item; otherwise the dialog offers to clear everything.
        boolean selectionMode = adapter != null
                && adapter.selectionMode
                && !adapter.selectedItems.isEmpty();

        // With two items selected, the title is formatted with the count 2; without a selection
        // the fixed delete-all title is used.
        String title = selectionMode
                ? getString(ResourceIds2.strTitleBookmarkDeleteCount, adapter.selectedItems.size())
                : getString(ResourceIds2.strTitleBookmarkDeleteAll);
        int msgRes = selectionMode ? ResourceIds2.strMsgBookmarkDeleteSelected : ResourceIds2.strMsgBookmarkDeleteAll;

        int positiveBtn = selectionMode ? ResourceIds2.strLabelRemove : ResourceIds2.strLabelRemoveAll;
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this);
        builder.setTitle(title);
        builder.setTitleAlignment(4);
        builder.setMessage(msgRes);
        builder.setMessageAlignment(4);
        builder.setButtonStyle(2);
        builder.setCornerRadius(6);
        builder.setNegativeButton(ResourceIds2.strLabelCancel, null);
        // The confirm action gets the selectionMode value captured when the dialog was built, so
        // the choice between removing selected items and clearing all is fixed at show time.
        builder.setPositiveButton(positiveBtn, Color.rgb(220, 53, 69), (dialog, which) -> onDeleteConfirmed(selectionMode, dialog, which));
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once the first load has been started (the editor exists then), also when that
        // load came back empty.
        if (bookmarkManager != null && bookmarkHelper != null) {
            loadBookmarks();
        }
    }

    private void showEmptyState() {
        // Built here, after chapter infos are loaded; its existence is what lets onResume reload
        // later.
        bookmarkHelper = new BookmarkEditor(this, givenHolder, bookmarkManager, this);
        binding.noItemsIcon.setImageResource(DrawableRes.dr_icon_bookmark_outlined);
        binding.noItemsText.setText(ResourceIds2.strMsgBookmarkNoItems);
        binding.loader.setVisibility(View.VISIBLE);
        loadBookmarks();
    }

    private void onDeleteConfirmed(boolean selectionMode, DialogInterface dialogInterface, int i) {
        if (selectionMode) {
            // Collects the ids of the selected bookmarks, e.g. ids 3 and 7 give [3, 7]; the list
            // is reloaded through the callback once removal finishes.
            long[] chapterAdderList = adapter.selectedItems.stream().mapToLong(Bookmark::getId).toArray();
            bookmarkManager.removeBookmarks(chapterAdderList, this::loadBookmarks);
        } else {
            bookmarkManager.clearBookmarks();
            // Reloading after clearing makes updateList see an empty list and show the no-items
            // view.
            loadBookmarks();
        }
    }

    private void loadBookmarks() {
        taskRunner.execute(new LoadBookmarksTask());
    }

    private void updateList(ArrayList<Bookmark> bookmarks) {
        // The adapter is created only from a non-empty list; an empty first load leaves it null
        // and only shows the no-items view, which is why other methods check adapter for null.
        if (adapter == null && bookmarks.size() > 0) {
            boolean isTablet = WindowUtils.isTablet(this);
            // Two columns on tablets, one otherwise.
            int numColumns = isTablet ? 2 : 1;
            GridLayoutManager layoutManager = new GridLayoutManager(this, numColumns);
            binding.list.setLayoutManager(layoutManager);
            adapter = new BookmarkAdapter(this, bookmarks);
            binding.list.setAdapter(adapter);
            RecyclerView.ItemAnimator animator = binding.list.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        } else if (adapter != null) {
            adapter.updateItems(bookmarks);
        }

        // An empty list (size 0) shows the no-items view; any other size hides it.
        binding.noItems.setVisibility((bookmarks.size() != 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Closes both the database and the editor created in onInit and showEmptyState, each only
        // if it was created.
        if (bookmarkManager != null) bookmarkManager.close();
        if (bookmarkHelper != null) bookmarkHelper.close();
        super.onDestroy();
    }

    /**
     * Shows the no-items view without touching the list or the adapter.
     */
    public void showEmptyView() {
        binding.noItems.setVisibility(View.VISIBLE);
    }

    public void openReader(Bookmark bookmark) {
        // The intent carries the bookmark's chapter and verse range; setClass then points it at
        // the reader activity.
        Intent intent = IntentFactory.createReaderIntent(bookmark.getChapterNo(), bookmark.getFromVerse(), bookmark.getToVerse());
        intent.setClass(this, ActivityReader.class);
        startActivity(intent);
    }

    /**
     * Any selection swaps the back icon for a close icon and shows the count as title, with change
     * animations off; a count of 0 restores the normal header and turns them back on.
     */
    public void onSelectionChanged(int count) {
        RecyclerView.ItemAnimator animator = binding.list.getItemAnimator();
        BoldHeader mHeader = binding.header;
        if (count > 0) {
            mHeader.setLeftIconRes(DrawableRes.btn_close_blue);
            mHeader.setTitleText(getString(ResourceIds2.strLabelSelectedCount, count));
            if (animator instanceof SimpleItemAnimator) ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        } else {
            mHeader.setLeftIconRes(DrawableRes.btn_back_blue);
            mHeader.setTitleText(ResourceIds2.strTitleBookmarks);
            if (animator instanceof SimpleItemAnimator) ((SimpleItemAnimator) animator).setSupportsChangeAnimations(true);
        }
    }

    public void selectItem(Bookmark item, int position) {
        // The position is stored on the editor first; onBookmarkUpdated and onBookmarkRemoved read it
        // back (onBookmarkRemoved then resets it to -1).
        bookmarkHelper.setPosition(position);
        bookmarkHelper.showBookmark(item);
    }

    /**
     * Delegates to the editor.
     */
    public CharSequence getItemLabel(int page, int id) {
        return bookmarkHelper.formatVerseLabel(page, id);
    }

    /**
     * The position is stored before confirming so onBookmarkRemoved can deselect that row.
     */
    public void removeItem(Bookmark bookmark, int position) {
        bookmarkHelper.setPosition(position);
        bookmarkHelper.confirmRemove(bookmark);
    }

    @Override
    public void onBookmarkUpdated(Bookmark bookmark) {
        // Relies on the position set by selectItem or removeItem before the editor reported back.
        // The position stays: the editor can still remove the same bookmark afterwards.
        adapter.select(bookmark, bookmarkHelper.getPosition());
    }

    @Override
    public void onBookmarkRemoved(Bookmark bookmark) {
        // Deselects the row stored by selectItem or removeItem, then clears the stored position.
        adapter.deselect(bookmarkHelper.getPosition());
        bookmarkHelper.setPosition(-1);
    }

    @Override
    public void onBackPressed() {
        // In selection mode the first back press only leaves that mode; the next one closes the
        // screen.
        if (adapter != null && adapter.selectionMode) {
            adapter.exitSelectionMode();
        } else {
            super.onBackPressed();
        }
    }
}
