/*
 * Keeps a capped reading history in a SQLite table through SQLiteOpenHelper. addRecord removes any
 * row with the same six position values, inserts a new timestamped row, trims the table to the 40
 * newest rows, and reports a successful insert to the listener. getRecentEntries returns rows
 * newest first by _id, and deleteEntry and clearHistory remove rows. The schema is version 1, and
 * any version change drops the table, so all history is lost.
 */
package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.listener.BookmarkListener2;
import app.model.ReadHistoryEntry;
import app.util.DateFormatter;
import app.util.SelectionBuilder;

public class ReadHistoryDatabase extends SQLiteOpenHelper {
    public ReadHistoryDatabase(Context context) {
        super(context, "ReadHistory.db", null, 1);
    }

    /**
     * A row matches only when all six integer columns equal the given values. A null database
     * opens the writable one, which is how deleteEntry calls it.
     */
    private void deleteRecord(SQLiteDatabase database, int readType, int readerStyle, int juzNumber, int chapterNumber, int fromVerseNumber, int toVerseNumber) {
        if(database == null) {
            database = this.getWritableDatabase();
        }

        database.delete("ReadHistory", SelectionBuilder.buildSelection("ReadType", "ReaderStyle", "JuzNumber", "ChapterNumber", "FromVerseNumber", "ToVerseNumber"), new String[]{String.valueOf(readType), String.valueOf(readerStyle), String.valueOf(juzNumber), String.valueOf(chapterNumber), String.valueOf(fromVerseNumber), String.valueOf(toVerseNumber)});
    }

    // Keeps only the 40 most recent rows.
    private void trimHistory() {
        // In SQLite, LIMIT -1 means no limit, so the subquery skips the 40 highest _id values and
        // selects every older row. For example, with ids 1 to 45, ids 1 to 5 are deleted.
        this.getWritableDatabase().execSQL("DELETE FROM ReadHistory WHERE _id IN (SELECT _id FROM ReadHistory ORDER BY _id DESC LIMIT -1 OFFSET 40);");
    }

    public void addRecord(int readType, int readerStyle, int juzNumber, int chapterNumber, int fromVerseNumber, int toVerseNumber, BookmarkListener2 listener) {
        boolean inserted;
        SQLiteDatabase database = this.getWritableDatabase();
        // Remove an identical earlier entry so the new one moves to the top.
        this.deleteRecord(database, readType, readerStyle, juzNumber, chapterNumber, fromVerseNumber, toVerseNumber);
        String date = DateFormatter.currentTimestamp();
        ContentValues values = new ContentValues();
        values.put("ReadType", Integer.valueOf(readType));
        values.put("ReaderStyle", Integer.valueOf(readerStyle));
        values.put("JuzNumber", Integer.valueOf(juzNumber));
        values.put("ChapterNumber", Integer.valueOf(chapterNumber));
        values.put("FromVerseNumber", Integer.valueOf(fromVerseNumber));
        values.put("ToVerseNumber", Integer.valueOf(toVerseNumber));
        values.put("Date", date);
        // insert returns -1 on failure, otherwise the new row's id.
        long rowId = database.insert("ReadHistory", null, values);
        if(rowId != -1) {
            inserted = true;
        }
        else {
            inserted = false;
        }

        // Trimming runs even when the insert failed.
        this.trimHistory();
        // The listener is told only after a successful insert, and it receives the new row id with
        // the stored timestamp.
        if(inserted && listener != null) {
            listener.onHistoryAdded(new ReadHistoryEntry(rowId, readType, readerStyle, juzNumber, chapterNumber, fromVerseNumber, toVerseNumber, date));
        }
    }

    public void clearHistory() {
        this.getWritableDatabase().delete("ReadHistory", null, null);
    }

    /**
     * Deletes by the six position values rather than by the entry's id, so any row holding those
     * values is removed.
     */
    public void deleteEntry(ReadHistoryEntry entry) {
        this.deleteRecord(null, entry.getReadType(), entry.getReaderStyle(), entry.getJuzNumber(), entry.getChapterNumber(), entry.getFromVerseNumber(), entry.getToVerseNumber());
    }

    /**
     * A limit of zero or less returns every row. The returned raw List holds ReadHistoryEntry
     * objects, newest first.
     */
    public List getRecentEntries(int limit) {
        SQLiteDatabase database = this.getReadableDatabase();
        List entries = new ArrayList<>();
        String orderBy = "_id DESC";
        String limitArg = null;
        if(limit > 0) {
            limitArg = String.valueOf(limit);
        }

        Cursor cursor = database.query("ReadHistory", null, null, null, null, null, orderBy, limitArg);
        while(cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            int readType = cursor.getInt(cursor.getColumnIndexOrThrow("ReadType"));
            int readerStyle = cursor.getInt(cursor.getColumnIndexOrThrow("ReaderStyle"));
            int juzNumber = cursor.getInt(cursor.getColumnIndexOrThrow("JuzNumber"));
            int chapterNumber = cursor.getInt(cursor.getColumnIndexOrThrow("ChapterNumber"));
            int fromVerseNumber = cursor.getInt(cursor.getColumnIndexOrThrow("FromVerseNumber"));
            int toVerseNumber = cursor.getInt(cursor.getColumnIndexOrThrow("ToVerseNumber"));
            String date = cursor.getString(cursor.getColumnIndexOrThrow("Date"));
            entries.add(new ReadHistoryEntry(id, readType, readerStyle, juzNumber, chapterNumber, fromVerseNumber, toVerseNumber, date));
        }

        cursor.close();
        return entries;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so new rows normally get a higher id.
        // Ordering by _id therefore gives the newest rows first.
        database.execSQL("CREATE TABLE ReadHistory (_id INTEGER PRIMARY KEY,ReadType INTEGER,ReaderStyle INTEGER,JuzNumber INTEGER,ChapterNumber INTEGER,FromVerseNumber INTEGER,ToVerseNumber INTEGER,Date TEXT)");
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Downgrades reuse the upgrade path, so both directions drop and recreate the table.
        this.onUpgrade(database, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS ReadHistory");
        this.onCreate(database);
    }
}
