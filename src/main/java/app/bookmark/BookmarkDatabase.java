/*
 * Stores verse-range bookmarks in a single SQLite table and offers add, look-up, list,
 * existence-check, update and delete operations on it. Most operations identify a bookmark by its
 * chapter, from-verse and to-verse triple, but removeBookmarks matches rows by their _id column.
 * The add and remove methods show a short toast chosen from ResourceIds2 and call their optional
 * callback only on success. A schema version change in either direction drops and recreates the
 * table, so every stored bookmark is lost when the version differs.
 */
package app.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

import listeners.BookmarkCallback;

import model.Bookmark;

import app.resources.ResourceIds2;

import app.util.DateFormatter;
import app.util.SelectionBuilder;

public class BookmarkDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Bookmark.db";
    /**
     * Changing this number makes the next open run onUpgrade or onDowngrade, and both of them
     * empty the table.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String TABLE_BOOKMARK = "QuranBookmark";

    private static final String BOOKMARK_ID = "_id";                      // Column, primary key
    private static final String CHAPTER_NUMBER = "ChapterNumber";         // Column
    private static final String FROM_VERSE_NUMBER = "FromVerseNumber";    // Column
    private static final String TO_VERSE_NUMBER = "ToVerseNumber";        // Column
    private static final String DATE = "Date";                            // Column
    private static final String NOTE = "Note";                               // Column

    /**
     * Used only to show toasts after add and remove operations.
     */
    private final Context context;


    public BookmarkDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // _id is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out, as
        // addBookmark does. The verse triple has no uniqueness constraint, so addBookmark checks
        // for an existing row before inserting.
        String query = "CREATE TABLE " + TABLE_BOOKMARK + " (" +
                BOOKMARK_ID + " INTEGER PRIMARY KEY," +   // Column, primary key
                CHAPTER_NUMBER + " INTEGER," +            // Column
                FROM_VERSE_NUMBER + " INTEGER," +         // Column
                TO_VERSE_NUMBER + " INTEGER," +           // Column
                DATE + " TEXT," +                         // Column
                NOTE + " TEXT" +                       // Column
                ")";
        database.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The table is dropped before it is recreated, so no rows carry over from the old schema.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
        onCreate(database);
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // A downgrade is handled exactly like an upgrade, so opening with a lower version
        // recreates an empty table instead of throwing, which is SQLiteOpenHelper's default.
        onUpgrade(database, oldVersion, newVersion);
    }

    /**
     * This method adds a bookmark
     *
     * @param chapterNumber   chapter number
     * @param fromVerseNumber from verse number
     * @param toVerseNumber   to verse number
     * @param note            note of bookmark
     * @param listener        bookmark listener
     */
    public void addBookmark(int chapterNumber, int fromVerseNumber, int toVerseNumber, String note,
                            BookmarkCallback listener) {
        // Each of the three branches below sets the message resource before the toast reads it.
        int strId;
        // The duplicate check is a separate query. When the same chapter/from/to triple already
        // exists, nothing is written and only the "already added" message shows.
        if (!hasBookmark(chapterNumber, fromVerseNumber, toVerseNumber)) {
            SQLiteDatabase database = this.getWritableDatabase();
            // The same timestamp string is stored in the row and passed to the Bookmark given to
            // the listener, so the two always agree.
            String date = DateFormatter.currentTimestamp();
            ContentValues values = new ContentValues();
            values.put(CHAPTER_NUMBER, chapterNumber);
            values.put(FROM_VERSE_NUMBER, fromVerseNumber);
            values.put(TO_VERSE_NUMBER, toVerseNumber);
            values.put(DATE, date);
            values.put(NOTE, note);
            // SQLiteDatabase.insert returns the new row id, or -1 on failure. That id becomes the
            // Bookmark's id.
            long id = database.insert(TABLE_BOOKMARK, null, values);
            if (id != -1) {
                if (listener != null) {
                    Bookmark bookmark = new Bookmark(id, chapterNumber, fromVerseNumber,
                            toVerseNumber, date);
                    bookmark.setNote(note);
                    listener.onBookmarkSaved(bookmark);
                }
                strId = ResourceIds2.strMsgBookmarkAdded;
            } else {
                strId = ResourceIds2.strMsgBookmarkAddFailed;
            }
        } else {
            strId = ResourceIds2.strMsgBookmarkAddedAlready;
        }
        // The toast shows on every path: success, failure and duplicate.
        Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
    }

    public Bookmark getBookmark(int chapterNumber, int fromVerseNumber, int toVerseNumber) {
        SQLiteDatabase database = this.getReadableDatabase();
        // The arguments below are given in the order chapter, from, to, which is the same order as
        // the columns passed to buildSelection.
        String selection = SelectionBuilder.buildSelection(CHAPTER_NUMBER, FROM_VERSE_NUMBER,
                TO_VERSE_NUMBER);
        Cursor cursor = database.query(TABLE_BOOKMARK, null, selection,
                new String[]{String.valueOf(chapterNumber), String.valueOf(fromVerseNumber),
                        String.valueOf(toVerseNumber)}, null, null,
                BOOKMARK_ID + " DESC");
        Bookmark bookmark = null;
        // Each row overwrites the previous result. Because rows come ordered by _id descending,
        // the method returns the matching row with the smallest _id, or null when no row matches.
        while (cursor.moveToNext()) {
            // Each of these locals holds the value read from its column.
            int orderIndex = cursor.getInt(cursor.getColumnIndexOrThrow(BOOKMARK_ID));
            int chapterIndex = cursor.getInt(cursor.getColumnIndexOrThrow(CHAPTER_NUMBER));
            int fromVerseIndex = cursor.getInt(cursor.getColumnIndexOrThrow(FROM_VERSE_NUMBER));
            int toVerseIndex = cursor.getInt(cursor.getColumnIndexOrThrow(TO_VERSE_NUMBER));
            String date = cursor.getString(cursor.getColumnIndexOrThrow(DATE));
            String note = cursor.getString(cursor.getColumnIndexOrThrow(NOTE));
            bookmark = new Bookmark(orderIndex, chapterIndex, fromVerseIndex, toVerseIndex, date);
            bookmark.setNote(note);
        }
        cursor.close();
        return bookmark;
    }

    /**
     * @return an array list of bookmarks
     */
    public ArrayList getAllBookmarks() {
        // Returns every bookmark with the highest _id first. The raw list holds Bookmark objects
        // and is empty, not null, when the table has no rows.
        SQLiteDatabase database = this.getReadableDatabase();
        ArrayList bookmarks = new ArrayList();
        Cursor cursor = database.query(TABLE_BOOKMARK, null, null, null, null, null,
                BOOKMARK_ID + " DESC");
        while (cursor.moveToNext()) {
            int orderIndex = cursor.getInt(cursor.getColumnIndexOrThrow(BOOKMARK_ID));
            int chapterIndex = cursor.getInt(cursor.getColumnIndexOrThrow(CHAPTER_NUMBER));
            int fromVerseIndex = cursor.getInt(cursor.getColumnIndexOrThrow(FROM_VERSE_NUMBER));
            int toVerseIndex = cursor.getInt(cursor.getColumnIndexOrThrow(TO_VERSE_NUMBER));
            String date = cursor.getString(cursor.getColumnIndexOrThrow(DATE));
            String note = cursor.getString(cursor.getColumnIndexOrThrow(NOTE));
            Bookmark b = new Bookmark(orderIndex, chapterIndex, fromVerseIndex, toVerseIndex, date);
            b.setNote(note);
            bookmarks.add(b);
        }
        cursor.close();
        return bookmarks;
    }

    /**
     * This method checks whether a bookmark exists
     *
     * @param chapterNumber   chapter number
     * @param fromVerseNumber from verse number
     * @param toVerseNumber   to verse number
     * @return true if bookmark exists otherwise false
     */
    public boolean hasBookmark(int chapterNumber, int fromVerseNumber, int toVerseNumber) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selection = SelectionBuilder.buildSelection(CHAPTER_NUMBER, FROM_VERSE_NUMBER,
                TO_VERSE_NUMBER);
        // queryNumEntries runs a COUNT with this selection, so there is no cursor to close. Any
        // number of matching rows above zero counts as present.
        long count = DatabaseUtils.queryNumEntries(database, TABLE_BOOKMARK, selection,
                new String[]{String.valueOf(chapterNumber), String.valueOf(fromVerseNumber),
                        String.valueOf(toVerseNumber)});
        return count > 0;
    }

    /**
     * This method clears bookmarks
     */
    public void clearBookmarks() {
        SQLiteDatabase database = this.getWritableDatabase();
        // A null where clause deletes every row. No toast or callback follows.
        database.delete(TABLE_BOOKMARK, null, null);
    }

    /**
     * Each value in positions is matched against the _id column with its own DELETE. Ids that
     * match nothing add zero to the total.
     */
    public void removeBookmarks(long[] positions, Runnable listener) {
        SQLiteDatabase database = this.getWritableDatabase();
        int count = 0;
        for (long pos : positions) {
            String selection = BOOKMARK_ID + "=?";
            int count1 = database.delete(TABLE_BOOKMARK, selection, new String[]{String.valueOf(pos)});
            count += count1;
        }
        int strId;
        // The listener runs and the "removed" message shows when at least one row was deleted. An
        // empty array, or ids that all miss, give the failure message and no callback. For
        // example, ids {5, 9} where only 5 exists give count 1, which counts as success.
        if (count >= 1) {
            if (listener != null) {
                listener.run();
            }
            strId = ResourceIds2.strMsgBookmarkRemoved;
        } else {
            strId = ResourceIds2.strMsgBookmarkRemoveFailed;
        }
        Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
    }

    /**
     * This method removes a bookmark
     *
     * @param chapterNumber   chapter number
     * @param fromVerseNumber from verse number
     * @param toVerseNumber   to verse number
     */
    public void removeBookmark(int chapterNumber, int fromVerseNumber, int toVerseNumber,
                               Runnable listener) {
        SQLiteDatabase database = this.getWritableDatabase();
        String selection = SelectionBuilder.buildSelection(CHAPTER_NUMBER, FROM_VERSE_NUMBER,
                TO_VERSE_NUMBER);
        // Deletes every row with this exact triple, so any duplicates go together. count is the
        // number of rows removed.
        int count = database.delete(TABLE_BOOKMARK, selection,
                new String[]{String.valueOf(chapterNumber), String.valueOf(fromVerseNumber),
                        String.valueOf(toVerseNumber)});
        int strId;
        if (count >= 1) {
            if (listener != null) {
                listener.run();
            }
            strId = ResourceIds2.strMsgBookmarkRemoved;
        } else {
            strId = ResourceIds2.strMsgBookmarkRemoveFailed;
        }
        Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
    }

    /**
     * This method updates bookmark
     *
     * @param chapterNumber    chapter number
     * @param fromVerseNumber  from verse number
     * @param toVerseNumber    to verse number
     * @param note             note of bookmark
     * @param listener         bookmark listener
     */
    public void updateBookmark(int chapterNumber, int fromVerseNumber, int toVerseNumber, String note,
                               BookmarkCallback listener) {
        SQLiteDatabase database = this.getWritableDatabase();
        String selection = CHAPTER_NUMBER + "=? AND " + FROM_VERSE_NUMBER + "=? AND " +
                TO_VERSE_NUMBER + "=?";
        // Arguments follow the chapter, from, to order of the placeholders.
        String[] selectionArgs = {String.valueOf(chapterNumber), String.valueOf(fromVerseNumber),
                String.valueOf(toVerseNumber)};
        // The update sets Date to the current time, so editing a note also moves the bookmark's
        // timestamp. The three key columns are rewritten with the values they already match.
        String date = DateFormatter.currentTimestamp();
        ContentValues values = new ContentValues();
        values.put(CHAPTER_NUMBER, chapterNumber);
        values.put(FROM_VERSE_NUMBER, fromVerseNumber);
        values.put(TO_VERSE_NUMBER, toVerseNumber);
        values.put(DATE, date);
        values.put(NOTE, note);
        // The listener gets the stored row (its own id), and only when a row was updated.
        int count = database.update(TABLE_BOOKMARK, values, selection, selectionArgs);
        if (count > 0 && listener != null) {
            listener.onBookmarkSaved(getBookmark(chapterNumber, fromVerseNumber, toVerseNumber));
        }
    }
}
