package listeners;

import model.Bookmark;

/** Told of a bookmark once it is stored. */
public interface BookmarkCallback {
    void onBookmarkSaved(Bookmark bookmark);
}
