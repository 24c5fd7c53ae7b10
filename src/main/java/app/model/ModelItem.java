/*
 * Wraps one BookInfo as a list item and carries a freely writable int position beside it.
 */
package app.model;

import app.reader3.BookInfo;

public final class ModelItem extends BaseListItem {
    private final BookInfo data;
    public int position;

    public ModelItem(BookInfo data) {
        this.data = data;
    }

    public final BookInfo getData() {
        return data;
    }
}
