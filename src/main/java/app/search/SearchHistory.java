/*
 * Stores past search queries in the SQLite table SearchHistory. add deletes any row with the same
 * text and then inserts a new one. The new row gets a larger _id, so getAll, which sorts by _id
 * DESC, lists the repeated query first. remove deletes by id and then runs the given callback.
 */
package app.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.LabeledItem;

/** The searches made, newest first (SearchHistory.db); searching the same text again moves it up. */
public class SearchHistory extends SQLiteOpenHelper {
    public SearchHistory(Context context) {
        // The database is at version 1, and onUpgrade does nothing.
        super(context, "SearchHistory.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY is SQLite's rowid, so an insert without an _id gets one larger
        // than the current largest.
        db.execSQL("CREATE TABLE SearchHistory (_id INTEGER PRIMARY KEY, Query TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(String query) {
        SQLiteDatabase db = getWritableDatabase();
        // The match uses SQLite's default binary comparison, so "Light" and "light" are kept as
        // two separate rows.
        db.delete("SearchHistory", "Query = ?", new String[]{query});
        ContentValues values = new ContentValues();
        values.put("Query", query);
        db.insert("SearchHistory", null, values);
    }

    /** The history rows, each a LabeledItem whose id is the row's. */
    public List<LabeledItem> getAll(int itemLayoutId) {
        List<LabeledItem> items = new ArrayList<>();
        // Column indexes 0 and 1 below follow this projection order, and try-with-resources closes
        // the cursor even if a read throws.
        try (Cursor c = getReadableDatabase().query("SearchHistory", new String[]{"_id", "Query"}, null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                LabeledItem item = new LabeledItem(itemLayoutId, c.getString(1), null);
                item.setId(c.getLong(0));
                items.add(item);
            }
        }
        return items;
    }

    /** Removes the row, then runs onRemoved. */
    public void remove(long id, Runnable onRemoved) {
        // onRemoved runs on the calling thread right after the delete, even when no row had that
        // id.
        getWritableDatabase().delete("SearchHistory", "_id = ?", new String[]{String.valueOf(id)});
        onRemoved.run();
    }
}
