package app.listener;

import app.model.ReadHistoryEntry;

/** Told of a read-history entry once it is stored. */
public interface BookmarkListener2 {
    void onHistoryAdded(ReadHistoryEntry entry);
}
