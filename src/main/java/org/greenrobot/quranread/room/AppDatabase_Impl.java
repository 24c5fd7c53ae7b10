/*
 * Supplies the concrete bookmark database. bookmarkDao() lazily creates one shared
 * BookmarkDaoImpl. h() builds the open helper, whose callback creates table_bookmark, drops it,
 * runs the listeners held in h at several stages, and checks the live table against the expected
 * schema. g() registers "table_bookmark" as the only named table. The remaining overrides return
 * empty collections or the DAO's empty converter list.
 */
package org.greenrobot.quranread.room;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l3.q_2;
import l3.w_2;
import l3.y_2;

import p3.g_2;
import p3.h_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a thread taking the unlocked fast path in bookmarkDao() sees a fully
     * constructed DAO written by another thread.
     */
    private volatile Bookmark.BookmarkDao bookmarkDao;

    @Override // org.greenrobot.quranread.room.AppDatabase
    public Bookmark.BookmarkDao bookmarkDao() {
        Bookmark.BookmarkDao bookmarkDao;
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }
        // The second null check inside the lock means two threads racing on the first call still
        // end up sharing one BookmarkDaoImpl.
        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new BookmarkDaoImpl(this);
            }
            bookmarkDao = this.bookmarkDao;
        }
        return bookmarkDao;
    }

    @Override // l3.w_2
    protected q_2 g() {
        // "table_bookmark" is the only table named here, so a new table must also be added to this
        // list.
        return new q_2(this, new HashMap(0), new HashMap(0), "table_bookmark");
    }

    @Override // l3.w_2
    protected h_2 h(l3.h_2 configuration) {
        // Builds from configuration.a and configuration.b plus the y_2 callback below, then passes
        // the result through configuration.c.a, whose return value is the result of h().
        return configuration.c.a(h_2.b_2.a(configuration.a).d(configuration.b).c(new y_2(configuration, new y_2.b_2(8) {
            @Override // l3.y_2.b_2
            public void a(g_2 db) {
                // These column names, types and NOT NULL flags must stay in step with the expected
                // map in g(db) below and with the SQL in BookmarkDaoImpl, or validation fails.
                db.E("CREATE TABLE IF NOT EXISTS `table_bookmark` (`surahLocaleName` TEXT, `surahArabicName` TEXT, `pageNumber` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isArabic` INTEGER NOT NULL, `isRecentPage` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The string stored in row 42 is identical to the first string passed to y_2 at
                // the end of this call, so a change to one must be made to the other.
                db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a854503ab2f6b9bf25dfa4988be779ac')");
            }

            @Override // l3.y_2.b_2
            public void b(g_2 db) {
                // Drops the only table, then calls b on every entry of h, if h has been set.
                db.E("DROP TABLE IF EXISTS `table_bookmark`");
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((w_2.b_2) AppDatabase_Impl.this.h.get(i)).b(db);
                    }
                }
            }

            @Override // l3.y_2.b_2
            public void c(g_2 db) {
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((w_2.b_2) AppDatabase_Impl.this.h.get(i)).a(db);
                    }
                }
            }

            @Override // l3.y_2.b_2
            public void d(g_2 db) {
                // Stores db in field a before w(db) and the per-entry c calls run, so that code
                // can already reach the open database.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.w(db);
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((w_2.b_2) AppDatabase_Impl.this.h.get(i)).c(db);
                    }
                }
            }

            @Override // l3.y_2.b_2
            public void e(g_2 db) {
            }

            @Override // l3.y_2.b_2
            public void f(g_2 db) {
                n3.b_2.a(db);
            }

            @Override // l3.y_2.b_2
            public y_2.c_2 g(g_2 db) {
                // Holds seven expected columns, one for each column in the CREATE statement above;
                // only id gets 1 in the fourth argument, and id is the PRIMARY KEY there.
                HashMap hashMap = new HashMap(7);
                hashMap.put("surahLocaleName", new n3.d_2.a_2("surahLocaleName", "TEXT", false, 0, null, 1));
                hashMap.put("surahArabicName", new n3.d_2.a_2("surahArabicName", "TEXT", false, 0, null, 1));
                // The INTEGER columns pass true, matching their NOT NULL in the CREATE statement;
                // the two TEXT columns pass false.
                hashMap.put("pageNumber", new n3.d_2.a_2("pageNumber", "INTEGER", true, 0, null, 1));
                hashMap.put("time", new n3.d_2.a_2("time", "INTEGER", true, 0, null, 1));
                hashMap.put("isArabic", new n3.d_2.a_2("isArabic", "INTEGER", true, 0, null, 1));
                hashMap.put("isRecentPage", new n3.d_2.a_2("isRecentPage", "INTEGER", true, 0, null, 1));
                hashMap.put("id", new n3.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                n3.d_2 expected = new n3.d_2("table_bookmark", hashMap, new HashSet(0), new HashSet(0));
                n3.d_2 existing = n3.d_2.a(db, "table_bookmark");
                // On a mismatch, returns false with a message that prints the expected and the
                // found table for comparison.
                if (expected.equals(existing)) {
                    return new y_2.c_2(true, null);
                }
                return new y_2.c_2(false, "table_bookmark(org.greenrobot.quranread.room.Bookmark).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "a854503ab2f6b9bf25dfa4988be779ac", "65ed8d2efd41f791980d5231942b6bc2")).b());
    }

    @Override // l3.w_2
    public List<m3.b_2> j(Map map) {
        // Returns an empty list whatever map is passed.
        return Arrays.asList(new m3.b_2[0]);
    }

    @Override // l3.w_2
    public Set<Class<? extends m3.a_2>> p() {
        return new HashSet();
    }

    @Override // l3.w_2
    protected Map<Class<?>, List<Class<?>>> q() {
        // Maps the DAO interface to its converter list, which getRequiredConverters() returns
        // empty.
        HashMap hashMap = new HashMap();
        hashMap.put(Bookmark.BookmarkDao.class, BookmarkDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
