// A stand-in for the app's own HTTP server, Quran repo module part: the reciter, translation-reciter
// and tafsir lists (data/quran_repo/*.json), the tafsir text of a verse (data/quran_repo/tafsir/KEY.tsv), the translation books (built at start from
// data/translations/*.tsv into one JSON file each) and per-verse audio (the placeholder sound).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

class QuranRepo {
    private final StubServer server;
    private final Quran quran;
    private final Path bookDir;

    QuranRepo(StubServer server, Quran quran) throws Exception {
        this.server = server;
        this.quran = quran;
        bookDir = Files.createTempDirectory("app-stub-server-books");
        bookDir.toFile().deleteOnExit();
        for (JsonElement e : books()) {
            JsonObject info = e.getAsJsonObject();
            String slug = info.get("slug").getAsString();
            JsonArray verses = new JsonArray();
            for (String line : Files.readAllLines(server.data.resolve("translations/" + slug + ".tsv"), StandardCharsets.UTF_8)) {
                if (line.isBlank()) continue;
                JsonArray verse = new JsonArray();
                for (String f : line.split("\t", 3)) verse.add(f);
                verses.add(verse);
            }
            JsonObject book = new JsonObject();
            book.add("info", info);
            book.add("verses", verses);
            Path file = bookDir.resolve(slug + ".json");
            Files.writeString(file, StubServer.GSON.toJson(book));
            file.toFile().deleteOnExit();
        }
    }

    /** A reciter list with its common host set to this server ("http://host:port"). */
    JsonObject reciters(String base, String file) throws Exception {
        JsonObject list = server.read("quran_repo/" + file).getAsJsonObject();
        list.getAsJsonObject("url-info").addProperty("common-host", base.substring(0, base.length() - 1));
        return list;
    }

    JsonObject tafsirs() throws Exception {
        return server.read("quran_repo/tafsirs.json").getAsJsonObject();
    }

    /** v1/quran_repo/tafsir/KEY/CH/V → {text} from data/quran_repo/tafsir/KEY.tsv (chapter, verse, text); null when absent. */
    JsonObject tafsir(String path) throws Exception {
        String[] p = path.split("/");
        if (p.length != 7 || !p[4].matches("[a-z-]+")) return null;
        Path file = server.data.resolve("quran_repo/tafsir/" + p[4] + ".tsv");
        if (!Files.isRegularFile(file)) return null;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", 3);
            if (f.length == 3 && f[0].equals(p[5]) && f[1].equals(p[6])) {
                JsonObject out = new JsonObject();
                out.addProperty("text", f[2]);
                return out;
            }
        }
        return null;
    }

    /** The books of data/translations/translations.json as BookInfo (slug = the file's id). */
    private JsonArray books() throws Exception {
        JsonArray out = new JsonArray();
        int id = 100;
        for (JsonElement e : server.read("translations/translations.json").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("id", ++id);
            info.add("slug", t.get("id"));
            info.add("langCode", t.get("id"));
            info.add("name", t.get("dbName"));
            info.add("title", t.get("dbName"));
            info.add("subtitle", t.get("dbDetail"));
            info.add("category", t.get("dbName"));
            out.add(info);
        }
        return out;
    }

    /** {translations: [{info, url}]}, url pointing at this server. */
    JsonObject translations(String base) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonElement e : books()) {
            JsonObject o = new JsonObject();
            o.add("info", e);
            o.addProperty("url", base + "quran_repo/translations/" + e.getAsJsonObject().get("slug").getAsString() + ".json");
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("translations", list);
        return out;
    }

    /** quran_repo/translations/SLUG.json → the built book; quran_repo/audio/SLUG/CCC-VVV.mp3 → the placeholder. */
    Path file(String path) throws Exception {
        if (path.matches("/quran_repo/translations/[a-z_]+\\.json")) {
            return bookDir.resolve(path.substring("/quran_repo/translations/".length()));
        }
        if (path.matches("/quran_repo/audio/[a-z_]+/\\d{3}-\\d{3}\\.mp3")) {
            String[] parts = path.split("/");
            String slug = parts[3];
            int sura = Integer.parseInt(parts[4].substring(0, 3)), ayah = Integer.parseInt(parts[4].substring(4, 7));
            if (slugs().contains(slug) && quran.hasAyah(sura, ayah)) {
                return server.data.resolve("media/silence.mp3");
            }
        }
        return null;
    }

    private Set<String> slugs() throws Exception {
        Set<String> out = new HashSet<>();
        for (String file : new String[]{"recitations.json", "translation_recitations.json"}) {
            for (JsonElement r : server.read("quran_repo/" + file).getAsJsonObject().getAsJsonArray("reciters")) {
                out.add(r.getAsJsonObject().get("slug").getAsString());
            }
        }
        return out;
    }
}
