/*
 * Maps Bookmark objects to and from rows of table_bookmark. The constructor builds three adapters,
 * each supplying its SQL from e() and binding a Bookmark's fields from i(). insert and delete call
 * d() then e() on the database, run their adapter, call D(), and call i() in a finally block. The
 * two queries select rows with isRecentPage 0 or 1 and rebuild Bookmarks from the cursor.
 */
package org.greenrobot.quranread.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l3.j_2;
import l3.k_2;
import l3.w_2;
import l3.z_2;

public final class BookmarkDaoImpl implements Bookmark.BookmarkDao {
    /**
     * Every DAO method calls d() on this database before touching it, and all three adapters are
     * built on it.
     */
    private final w_2 database;

    private final j_2 deletionAdapterOfBookmark;

    private final k_2 insertionAdapterOfBookmark;

    private final j_2 updateAdapterOfBookmark;

    public BookmarkDaoImpl(w_2 database) {
        this.database = database;
        this.insertionAdapterOfBookmark = new k_2(database) {
            @Override
            public void i(p3.k_2 statement, Object entity) {
                bind(statement, (Bookmark) entity);
            }

            // Binds seven parameters in the order of the column list in e(); a null name goes to
            // z0 instead of c0, so the nullable TEXT columns receive no string.
            public void bind(p3.k_2 statement, Bookmark bookmark) {
                if (bookmark.getSurahLocaleName() == null) {
                    statement.z0(1);
                } else {
                    statement.c0(1, bookmark.getSurahLocaleName());
                }
                if (bookmark.getSurahArabicName() == null) {
                    statement.z0(2);
                } else {
                    statement.c0(2, bookmark.getSurahArabicName());
                }
                statement.i0(3, bookmark.getPageNumber());
                statement.i0(4, bookmark.getTime());
                // Booleans are stored as 1 or 0; the queries read them back with != 0.
                statement.i0(5, bookmark.isArabic() ? 1L : 0L);
                statement.i0(6, bookmark.isRecentPage() ? 1L : 0L);
                // The SQL wraps this in nullif(?, 0), so an id of 0 becomes NULL and SQLite's
                // AUTOINCREMENT assigns a fresh id. Any other id is inserted as given, and INSERT
                // OR ABORT aborts if that id already exists.
                statement.i0(7, bookmark.getId());
            }

            @Override
            public String e() {
                return "INSERT OR ABORT INTO `table_bookmark` (`surahLocaleName`,`surahArabicName`,`pageNumber`,`time`,`isArabic`,`isRecentPage`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deletionAdapterOfBookmark = new j_2(database) {
            @Override
            public void i(p3.k_2 statement, Object entity) {
                bind(statement, (Bookmark) entity);
            }

            public void bind(p3.k_2 statement, Bookmark bookmark) {
                // Only the id is bound, so a bookmark whose id matches no row deletes nothing.
                statement.i0(1, bookmark.getId());
            }

            @Override
            public String e() {
                return "DELETE FROM `table_bookmark` WHERE `id` = ?";
            }
        };
        this.updateAdapterOfBookmark = new j_2(database) {
            @Override
            public void i(p3.k_2 statement, Object entity) {
                bind(statement, (Bookmark) entity);
            }

            public void bind(p3.k_2 statement, Bookmark bookmark) {
                if (bookmark.getSurahLocaleName() == null) {
                    statement.z0(1);
                } else {
                    statement.c0(1, bookmark.getSurahLocaleName());
                }
                if (bookmark.getSurahArabicName() == null) {
                    statement.z0(2);
                } else {
                    statement.c0(2, bookmark.getSurahArabicName());
                }
                statement.i0(3, bookmark.getPageNumber());
                statement.i0(4, bookmark.getTime());
                statement.i0(5, bookmark.isArabic() ? 1L : 0L);
                statement.i0(6, bookmark.isRecentPage() ? 1L : 0L);
                // Parameter 7 writes the id back unchanged and parameter 8 selects the row by the
                // same id, so an update never moves a row to another key.
                statement.i0(7, bookmark.getId());
                statement.i0(8, bookmark.getId());
            }

            @Override
            public String e() {
                return "UPDATE OR ABORT `table_bookmark` SET `surahLocaleName` = ?,`surahArabicName` = ?,`pageNumber` = ?,`time` = ?,`isArabic` = ?,`isRecentPage` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // org.greenrobot.quranread.room.Bookmark.BookmarkDao
    public void delete(Bookmark bookmark) {
        this.database.d();
        // If the adapter throws, D() is skipped, but i() still runs in the finally block.
        this.database.e();
        try {
            this.deletionAdapterOfBookmark.j(bookmark);
            this.database.D();
        } finally {
            this.database.i();
        }
    }

    @Override // org.greenrobot.quranread.room.Bookmark.BookmarkDao
    public List<Bookmark> getNonRecentBookmarks() {
        // The query has no bound parameters.
        z_2 query = z_2.d("SELECT * FROM table_bookmark WHERE isRecentPage = 0", 0);
        this.database.d();
        Cursor cursor = n3.b_2.b(this.database, query, false, null);
        try {
            // Column indices are looked up by name once before the loop, so the loop does not
            // depend on the column order returned by SELECT *.
            int e = n3.a_2.e(cursor, "surahLocaleName");
            int e2 = n3.a_2.e(cursor, "surahArabicName");
            int e3 = n3.a_2.e(cursor, "pageNumber");
            int e4 = n3.a_2.e(cursor, "time");
            int e5 = n3.a_2.e(cursor, "isArabic");
            int e6 = n3.a_2.e(cursor, "isRecentPage");
            int e7 = n3.a_2.e(cursor, "id");
            // Presized to the row count; no matching rows yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the two TEXT columns are null-checked; the other columns are NOT NULL and
                // are read directly.
                String string = cursor.isNull(e) ? null : cursor.getString(e);
                String string2 = cursor.isNull(e2) ? null : cursor.getString(e2);
                int i = cursor.getInt(e3);
                Bookmark bookmark = new Bookmark(string, string2, i, cursor.getLong(e4), cursor.getInt(e5) != 0, cursor.getInt(e6) != 0);
                // The id is set after construction because the constructor takes only the six
                // other values.
                bookmark.setId(cursor.getInt(e7));
                arrayList.add(bookmark);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally frees them even when reading a
            // row throws.
            cursor.close();
            query.release();
        }
    }

    @Override // org.greenrobot.quranread.room.Bookmark.BookmarkDao
    public List<Bookmark> getRecentBookmarks() {
        // The row mapping is identical to getNonRecentBookmarks and only the filter differs, so a
        // column change must be made in both methods.
        z_2 query = z_2.d("SELECT * FROM table_bookmark WHERE isRecentPage = 1", 0);
        this.database.d();
        Cursor cursor = n3.b_2.b(this.database, query, false, null);
        try {
            int e = n3.a_2.e(cursor, "surahLocaleName");
            int e2 = n3.a_2.e(cursor, "surahArabicName");
            int e3 = n3.a_2.e(cursor, "pageNumber");
            int e4 = n3.a_2.e(cursor, "time");
            int e5 = n3.a_2.e(cursor, "isArabic");
            int e6 = n3.a_2.e(cursor, "isRecentPage");
            int e7 = n3.a_2.e(cursor, "id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(e) ? null : cursor.getString(e);
                String string2 = cursor.isNull(e2) ? null : cursor.getString(e2);
                int i = cursor.getInt(e3);
                Bookmark bookmark = new Bookmark(string, string2, i, cursor.getLong(e4), cursor.getInt(e5) != 0, cursor.getInt(e6) != 0);
                bookmark.setId(cursor.getInt(e7));
                arrayList.add(bookmark);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // org.greenrobot.quranread.room.Bookmark.BookmarkDao
    public void insert(Bookmark bookmark) {
        this.database.d();
        this.database.e();
        try {
            // Uses k on the insertion adapter, and the generated id is not returned to the caller.
            this.insertionAdapterOfBookmark.k(bookmark);
            this.database.D();
        } finally {
            this.database.i();
        }
    }
}
