// A stand-in for the app's own HTTP server: cities (data/cities.json), calculation methods
// (data/calculation_methods.json) and prayer times computed with the adhan library, asr by Hanafi.
package stub;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.Qibla;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class Prayer {
    private final StubServer server;

    Prayer(StubServer server) {
        this.server = server;
    }

    /** Cities any of whose names contains q, ignoring case. */
    JsonArray search(String q, String locale) throws IOException {
        JsonArray out = new JsonArray();
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) return out;
        for (JsonObject c : cities()) {
            for (var name : c.getAsJsonObject("name").entrySet()) {
                if (name.getValue().getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                    out.add(city(c, locale));
                    break;
                }
            }
        }
        return out;
    }

    /** The five cities nearest to lat/lng, nearest first. */
    JsonArray nearest(double lat, double lng, String locale) throws IOException {
        List<JsonObject> all = cities();
        all.sort(Comparator.comparingDouble(c -> distanceKm(lat, lng,
                c.get("lat").getAsDouble(), c.get("lng").getAsDouble())));
        JsonArray out = new JsonArray();
        for (JsonObject c : all.subList(0, Math.min(5, all.size()))) out.add(city(c, locale));
        return out;
    }

    /** Cities whose selected flag equals the parameter ("true" or "1"); all cities without it. */
    JsonArray cities(String selected, String locale) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonObject c : cities()) {
            boolean flag = c.has("selected") && c.get("selected").getAsBoolean();
            if (selected == null || flag == ("true".equals(selected) || "1".equals(selected))) {
                out.add(city(c, locale));
            }
        }
        return out;
    }

    /** [{id, isha, name, fajr, selected, order, calculationEnumKey}]; angles from adhan. */
    JsonArray methods(String locale) throws IOException {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement e : server.read("calculation_methods.json").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            String key = m.get("method").getAsString();
            CalculationParameters p = CalculationMethod.valueOf(key).getParameters();
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.addProperty("isha", p.ishaInterval > 0 ? p.ishaInterval + " min" : degrees(p.ishaAngle));
            o.addProperty("name", localized(m.getAsJsonObject("name"), locale));
            o.addProperty("fajr", degrees(p.fajrAngle));
            o.addProperty("selected", m.has("selected") && m.get("selected").getAsBoolean());
            o.addProperty("order", ++order);
            o.addProperty("calculationEnumKey", key);
            out.add(o);
        }
        return out;
    }

    /**
     * [{id, city, calculationMethod, timeData:{HANAFI:[day...]}}] for each known city, from the day
     * before today in the city's time zone (a phone behind the city still finds its today), for `days` days (default 30).
     */
    JsonArray times(String methodId, List<String> cityIds, String days) throws IOException {
        JsonObject method = null;
        for (JsonElement e : server.read("calculation_methods.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(methodId)) method = e.getAsJsonObject();
        }
        if (method == null) throw new IllegalArgumentException("unknown calculationMethod " + methodId);
        CalculationParameters params = CalculationMethod.valueOf(method.get("method").getAsString()).getParameters();
        params.madhab = Madhab.HANAFI;
        int count = days == null ? 30 : Math.max(1, Math.min(400, Integer.parseInt(days)));

        JsonArray out = new JsonArray();
        for (JsonObject c : cities()) {
            String id = c.get("id").getAsString();
            if (!cityIds.contains(id)) continue;
            ZoneId zone = ZoneId.of(c.get("tz").getAsString());
            Coordinates where = new Coordinates(c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
            LocalDate first = LocalDate.now(zone).minusDays(1);
            JsonArray hanafi = new JsonArray();
            for (int i = 0; i < count; i++) {
                LocalDate d = first.plusDays(i);
                PrayerTimes t = new PrayerTimes(where, new DateComponents(d.getYear(), d.getMonthValue(), d.getDayOfMonth()), params);
                JsonObject day = new JsonObject();
                day.addProperty("date", d + "T00:00:00");
                put(day, "fajr", t.fajr, zone);
                put(day, "sunrise", t.sunrise, zone);
                put(day, "dhuhr", t.dhuhr, zone);
                put(day, "asr", t.asr, zone);
                put(day, "maghrib", t.maghrib, zone);
                put(day, "isha", t.isha, zone);
                hanafi.add(day);
            }
            JsonObject timeData = new JsonObject();
            timeData.add("HANAFI", hanafi);
            JsonObject o = new JsonObject();
            o.addProperty("id", id + "-" + methodId);
            o.addProperty("city", id);
            o.addProperty("calculationMethod", methodId);
            o.add("timeData", timeData);
            out.add(o);
        }
        return out;
    }

    /** "fajr": "05:12" and "fajrMin": 312, in the city's local time. */
    private static void put(JsonObject day, String name, Date time, ZoneId zone) {
        ZonedDateTime local = time.toInstant().atZone(zone);
        day.addProperty(name, String.format("%02d:%02d", local.getHour(), local.getMinute()));
        day.addProperty(name + "Min", local.getHour() * 60 + local.getMinute());
    }

    private List<JsonObject> cities() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.read("cities.json").getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    /** City{id, isAState, country, countryName, stateName, name, lng, lat, selected, qibladegree}. */
    private static JsonObject city(JsonObject c, String locale) {
        double lat = c.get("lat").getAsDouble(), lng = c.get("lng").getAsDouble();
        String country = c.get("country").getAsString();
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.addProperty("isAState", false);
        o.addProperty("country", country);
        o.addProperty("countryName", new Locale("", country).getDisplayCountry(Locale.forLanguageTag(locale == null ? "en" : locale)));
        o.add("stateName", c.get("state"));
        o.addProperty("name", localized(c.getAsJsonObject("name"), locale));
        o.addProperty("lng", lng);
        o.addProperty("lat", lat);
        o.addProperty("selected", c.has("selected") && c.get("selected").getAsBoolean());
        o.addProperty("qibladegree", (float) new Qibla(new Coordinates(lat, lng)).direction);
        return o;
    }

    private static String localized(JsonObject names, String locale) {
        JsonElement v = locale == null ? null : names.get(locale);
        return (v != null ? v : names.get("en")).getAsString();
    }

    private static String degrees(double angle) {
        return (angle == Math.rint(angle) ? String.valueOf((long) angle) : String.valueOf(angle)) + "°";
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
