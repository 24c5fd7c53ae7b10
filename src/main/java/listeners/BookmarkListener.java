package listeners;

import model.Bookmark;

/** Told when a bookmark is added, removed or updated (its note shown or edited). */
public interface BookmarkListener {
    default void onBookmarkAdded(Bookmark bookmark) {
    }

    default void onBookmarkRemoved(Bookmark bookmark) {
    }

    default void onBookmarkUpdated(Bookmark bookmark) {
    }
}
