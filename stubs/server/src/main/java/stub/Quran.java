// A stand-in for the app's own HTTP server: Quran translation databases, built at start from
// data/translations/*.tsv into SQLite files, and per-ayah audio files SSSAAA.mp3.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

class Quran {
    private final StubServer server;
    private final int[] ayahCounts = new int[115];
    private final int[] firstDocid = new int[115];
    private final Path dbDir;

    Quran(StubServer server) throws Exception {
        this.server = server;
        String[] counts = Files.readString(server.data.resolve("surah_ayah_counts.txt")).trim().split("\\s+");
        int total = 0;
        for (int s = 1; s <= 114; s++) {
            ayahCounts[s] = Integer.parseInt(counts[s - 1]);
            firstDocid[s] = total + 1;
            total += ayahCounts[s];
        }
        dbDir = Files.createTempDirectory("app-stub-server-db");
        dbDir.toFile().deleteOnExit();
        for (JsonElement e : server.read("translations/translations.json").getAsJsonArray()) {
            build(e.getAsJsonObject().get("id").getAsString());
        }
    }

    /** [{dbName, dbNameMap, dbDetail, db_url}], db_url pointing at this server. */
    JsonArray models(String base) throws Exception {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.read("translations/translations.json").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("dbName", t.get("dbName"));
            o.add("dbNameMap", t.get("dbNameMap"));
            o.add("dbDetail", t.get("dbDetail"));
            o.addProperty("db_url", base + "db/" + t.get("id").getAsString() + ".db");
            out.add(o);
        }
        return out;
    }

    /** db/ID.db → the built database; quran/audio/SSSAAA.mp3 (an existing ayah) → the placeholder sound. */
    Path file(String path) {
        if (path.matches("/db/[a-z]+\\.db")) return dbDir.resolve(path.substring(4));
        if (path.matches("/quran/audio/\\d{6}\\.mp3")) {
            int sura = Integer.parseInt(path.substring(13, 16)), ayah = Integer.parseInt(path.substring(16, 19));
            if (sura >= 1 && sura <= 114 && ayah >= 1 && ayah <= ayahCounts[sura]) {
                return server.data.resolve("media/silence.mp3");
            }
        }
        return null;
    }

    boolean hasAyah(int sura, int ayah) {
        return sura >= 1 && sura <= 114 && ayah >= 1 && ayah <= ayahCounts[sura];
    }

    /** verses_content(docid, c0sura, c1ayah, c2text); docid = the ayah's number in the whole Quran. */
    private void build(String id) throws Exception {
        Path db = dbDir.resolve(id + ".db");
        db.toFile().deleteOnExit();
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db)) {
            try (Statement st = c.createStatement()) {
                st.execute("CREATE TABLE verses_content(docid INTEGER PRIMARY KEY, c0sura INTEGER, c1ayah INTEGER, c2text TEXT)");
            }
            c.setAutoCommit(false);
            try (PreparedStatement ins = c.prepareStatement("INSERT INTO verses_content VALUES (?, ?, ?, ?)")) {
                for (String line : Files.readAllLines(server.data.resolve("translations/" + id + ".tsv"), StandardCharsets.UTF_8)) {
                    if (line.isBlank()) continue;
                    String[] f = line.split("\t", 3);
                    int sura = Integer.parseInt(f[0]), ayah = Integer.parseInt(f[1]);
                    if (ayah < 1 || ayah > ayahCounts[sura]) throw new IllegalArgumentException(id + ": no ayah " + sura + ":" + ayah);
                    ins.setInt(1, firstDocid[sura] + ayah - 1);
                    ins.setInt(2, sura);
                    ins.setInt(3, ayah);
                    ins.setString(4, f[2]);
                    ins.executeUpdate();
                }
            }
            c.commit();
        }
    }
}
