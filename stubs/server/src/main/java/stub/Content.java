// A stand-in for the app's own HTTP server: daily ayahs, duas and hadiths, the alphabet (elifba)
// lessons and the call-screen themes, read from data/*.json; media served from data/media.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Locale;

class Content {
    private final StubServer server;

    Content(StubServer server) {
        this.server = server;
    }

    /** [{version_number, data:[...]}]: the app reads element [0]. */
    JsonArray daily(String file) throws IOException {
        JsonArray list = new JsonArray();
        list.add(server.read(file));
        return list;
    }

    /** [{ar, en, soundrl}] with soundrl pointing at this server. */
    JsonArray alphabet(String base) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.read("alphabet.json").getAsJsonArray()) {
            JsonObject letter = e.getAsJsonObject().deepCopy();
            letter.addProperty("soundrl", sound(base, "letters", letter.get("en").getAsString()));
            out.add(letter);
        }
        return out;
    }

    /** [{arabicName, latinName, soundUrl}]. */
    JsonArray harakatLetters(String base) throws IOException {
        return withSounds(base, server.read("harakat_letters.json").getAsJsonArray());
    }

    /** [{contentId, exampleList:[{arabicName, latinName, soundUrl}]}]. */
    JsonArray harakatExamples(String base) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.read("harakat_examples.json").getAsJsonArray()) {
            JsonObject group = new JsonObject();
            group.add("contentId", e.getAsJsonObject().get("contentId"));
            group.add("exampleList", withSounds(base, e.getAsJsonObject().getAsJsonArray("exampleList")));
            out.add(group);
        }
        return out;
    }

    /** [{contentId, exampleList:[{correctAnswer, questionUrl, optionA, optionB, optionC}]}]. */
    JsonArray quizzes(String base) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.read("quizzes.json").getAsJsonArray()) {
            int level = e.getAsJsonObject().get("contentId").getAsInt();
            JsonArray questions = new JsonArray();
            int n = 0;
            for (JsonElement qe : e.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject src = qe.getAsJsonObject();
                JsonArray options = src.getAsJsonArray("options");
                JsonObject q = new JsonObject();
                q.add("correctAnswer", src.get("answer"));
                q.addProperty("questionUrl", sound(base, "quiz", level + "_" + (++n)));
                q.add("optionA", options.get(0));
                q.add("optionB", options.get(1));
                q.add("optionC", options.get(2));
                questions.add(q);
            }
            JsonObject group = new JsonObject();
            group.addProperty("contentId", level);
            group.add("exampleList", questions);
            out.add(group);
        }
        return out;
    }

    /** [{url}]: one Background per media file named in themes.json. */
    JsonArray themes(String base) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.read("themes.json").getAsJsonArray()) {
            JsonObject background = new JsonObject();
            background.addProperty("url", base + "media/themes/" + e.getAsString());
            out.add(background);
        }
        return out;
    }

    /** media/themes/NAME → data/media/NAME; media/audio/GROUP/NAME.mp3 → the placeholder sound. */
    /** {privacyPolicy, about, help, feedback, discord}: the app's pages on this server. */
    JsonObject appUrls(String base) throws IOException {
        JsonObject out = new JsonObject();
        for (var e : server.read("app_urls.json").getAsJsonObject().entrySet()) {
            out.addProperty(e.getKey(), base + e.getValue().getAsString());
        }
        return out;
    }

    Path mediaFile(String path) {
        if (path.matches("/pages/[a-z-]+")) {
            return server.data.resolve("pages").resolve(path.substring("/pages/".length()) + ".html");
        }
        if (path.matches("/media/themes/[A-Za-z0-9_.-]+") && !path.contains("..")) {
            return server.data.resolve("media").resolve(path.substring("/media/themes/".length()));
        }
        if (path.matches("/media/audio/[a-z]+/[a-z0-9_]+\\.mp3")) {
            return server.data.resolve("media/silence.mp3");
        }
        return null;
    }

    private JsonArray withSounds(String base, JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("soundUrl", sound(base, "harakat", item.get("latinName").getAsString()));
            out.add(item);
        }
        return out;
    }

    private static String sound(String base, String group, String key) {
        return base + "media/audio/" + group + "/" + key.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "") + ".mp3";
    }
}
