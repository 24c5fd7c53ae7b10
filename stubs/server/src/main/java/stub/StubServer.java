// A stand-in for the app's own HTTP server, which can't be had: it answers the app's requests
// from the plain data files under stubs/server/data and by computation.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/** Usage: java -jar app-stub-server.jar [port] [dataDir]; port also from STUB_PORT, default 8089. */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int port;
    final Path data;
    final Content content;
    final Prayer prayer;
    final Quran quran;
    final QuranRepo quranRepo;

    StubServer(int port, Path data) throws Exception {
        this.port = port;
        this.data = data;
        this.content = new Content(this);
        this.prayer = new Prayer(this);
        this.quran = new Quran(this);
        this.quranRepo = new QuranRepo(this, quran);
    }

    public static void main(String[] args) throws Exception {
        String env = System.getenv("STUB_PORT");
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : env != null && !env.isEmpty() ? Integer.parseInt(env) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "data").toAbsolutePath();
        StubServer stub = new StubServer(port, data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ with data " + data);
    }

    /** One request: path and query go to the part that answers them; headers are not checked. */
    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            String base = baseUrl(ex);
            if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer = switch (path) {
                case "/v1/get_ayahs_daily" -> content.daily("daily_ayahs.json");
                case "/v1/get_duas_daily" -> content.daily("daily_duas.json");
                case "/v1/get_hadiths_daily" -> content.daily("daily_hadiths.json");
                case "/v1/get_arabic_alphabet" -> content.alphabet(base);
                case "/v1/get_harakat_letters" -> content.harakatLetters(base);
                case "/v1/get_harakat_vowel_examples" -> content.harakatExamples(base);
                case "/v1/get_quizs" -> content.quizzes(base);
                case "/v1/themes" -> content.themes(base);
                case "/v1/app_urls" -> content.appUrls(base);
                case "/api/cities/search" -> prayer.search(one(q, "q"), one(q, "locale"));
                case "/api/cities/nearest" -> prayer.nearest(Double.parseDouble(one(q, "lat")),
                        Double.parseDouble(one(q, "lng")), one(q, "locale"));
                case "/api/cities" -> prayer.cities(one(q, "selected"), one(q, "locale"));
                case "/api/calculation-methods" -> prayer.methods(one(q, "locale"));
                case "/api/prayer-times" -> prayer.times(one(q, "calculationMethod"),
                        q.getOrDefault("cities", List.of()), one(q, "days"));
                case "/v1/get_translation_models" -> quran.models(base);
                case "/v1/quran_repo/recitations" -> quranRepo.reciters(base, "recitations.json");
                case "/v1/quran_repo/translation_recitations" -> quranRepo.reciters(base, "translation_recitations.json");
                case "/v1/quran_repo/tafsirs" -> quranRepo.tafsirs();
                case "/v1/quran_repo/translations" -> quranRepo.translations(base);
                default -> path.startsWith("/v1/quran_repo/tafsir/") ? quranRepo.tafsir(path) : null;
            };
            if (answer != null) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = content.mediaFile(path);
            if (file == null) file = quran.file(path);
            if (file == null) file = quranRepo.file(path);
            if (file != null && Files.isRegularFile(file)) {
                send(ex, 200, mime(path), Files.readAllBytes(file));
            } else {
                send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            send(ex, 400, "text/plain", ("bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The absolute base URL the client used, ending in "/"; every emitted URL starts with it. */
    String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host) + "/";
    }

    JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name), StandardCharsets.UTF_8));
    }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    static String one(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static String mime(String path) {
        if (path.startsWith("/pages/")) return "text/html; charset=utf-8";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".db")) return "application/x-sqlite3";
        if (path.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
