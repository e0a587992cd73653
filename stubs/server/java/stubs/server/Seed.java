// Stand-in for the app's backends: the seed data (stubs/server/seed.json) read into records.
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Reads the seed JSON once, through Json.parse, and turns each section into records: load parses
 * the UTF-8 file into maps and lists, and the constructor walks them with the str, num, strings,
 * longs and list helpers. Whole numbers arrive as Long, so num accepts any Number and longs relies
 * on that conversion. A missing section, number or boolean fails with a NullPointerException, a
 * missing string reads as null, and a value of the wrong type fails with a ClassCastException.
 */
final class Seed {
    record Brand(String id, String name, String description, String type, long position, String color) {
    }

    record Theme(String id, String title, String subtitle, String description, String hexa, boolean visible,
                 long position, List<String> brands) {
    }

    record Title(String uuid, String name, String brand, String theme) {
    }

    record Article(String id, String title, String text, List<Long> pages) {
    }

    record TocEntry(String title, String section, List<Long> pages, List<Article> articles) {
    }

    record Issue(String id, String title, long num, String date, int nbPages, double ratio, boolean free,
                 List<TocEntry> toc) {
    }

    record Selection(String titre, String description, boolean active, String from, String to,
                     boolean mostPopular, String deeplink, String hexa, List<String> parutions) {
    }

    record Device(String id, String deviceName, String lastSeen) {
    }

    record User(String id, String email, String password, String firstName, String lastName, List<Device> devices) {
    }

    /** A promo campaign: qrcode is the content of its QR (a link whose qrcode parameter the app reads); titles it opens. */
    record Campaign(String uuid, String qrcode, String code, String description, long days, String from, String to,
                    List<String> titles) {
    }

    final int previewPages;
    final int maxDevices;
    final int deviceDeleteDelayDays;
    final int ticketHours;
    final List<Brand> brands;
    final List<Theme> themes;
    final List<Title> titles;
    final List<Issue> issues;
    final List<Selection> selections;
    final List<User> users;
    final List<Campaign> campaigns;
    /** Prismashop subscriptions: user id -> the titles subscribed. */
    final Map<String, List<String>> prismashop;

    private Seed(Map<String, Object> m) {
        previewPages = (int) num(m, "previewPages");
        maxDevices = (int) num(m, "maxDevices");
        deviceDeleteDelayDays = (int) num(m, "deviceDeleteDelayDays");
        ticketHours = (int) num(m, "ticketHours");
        brands = list(m, "brands", b -> new Brand(str(b, "id"), str(b, "name"), str(b, "description"),
                str(b, "type"), num(b, "position"), str(b, "color")));
        themes = list(m, "themes", t -> new Theme(str(t, "id"), str(t, "title"), str(t, "subtitle"),
                str(t, "description"), str(t, "hexa"), (Boolean) t.get("visible"), num(t, "position"),
                strings(t, "brands")));
        titles = list(m, "titles", t -> new Title(str(t, "uuid"), str(t, "name"), str(t, "brand"), str(t, "theme")));
        issues = list(m, "issues", i -> new Issue(str(i, "id"), str(i, "title"), num(i, "num"), str(i, "date"),
                (int) num(i, "nbPages"), ((Number) i.get("ratio")).doubleValue(), (Boolean) i.get("free"),
                list(i, "toc", e -> new TocEntry(str(e, "title"), str(e, "section"), longs(e, "pages"),
                        list(e, "articles", a -> new Article(str(a, "id"), str(a, "title"), str(a, "text"),
                                longs(a, "pages")))))));
        selections = list(m, "selections", s -> new Selection(str(s, "titre"), str(s, "description"),
                (Boolean) s.get("active"), str(s, "from"), str(s, "to"), (Boolean) s.get("mostPopular"),
                str(s, "deeplink"), str(s, "hexa"), strings(s, "parutions")));
        users = list(m, "users", u -> new User(str(u, "id"), str(u, "email"), str(u, "password"),
                str(u, "firstName"), str(u, "lastName"),
                list(u, "devices", d -> new Device(str(d, "id"), str(d, "deviceName"), str(d, "lastSeen")))));
        campaigns = list(m, "promoCampaigns", c -> new Campaign(str(c, "uuid"), str(c, "qrcode"), str(c, "code"),
                str(c, "description"), num(c, "days"), str(c, "from"), str(c, "to"), strings(c, "titles")));
        @SuppressWarnings("unchecked")
        Map<String, List<String>> shop = (Map<String, List<String>>) ((Map<String, Object>) m.get("prismashop")).get("subscriptions");
        prismashop = shop;
    }

    @SuppressWarnings("unchecked")
    static Seed load(File file) throws IOException {
        return new Seed((Map<String, Object>) Json.parse(Files.readString(file.toPath(), StandardCharsets.UTF_8)));
    }

    private static String str(Map<String, Object> m, String key) {
        return (String) m.get(key);
    }

    private static long num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).longValue();
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Map<String, Object> m, String key) {
        return (List<String>) m.get(key);
    }

    @SuppressWarnings("unchecked")
    private static List<Long> longs(Map<String, Object> m, String key) {
        return (List<Long>) m.get(key);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Map<String, Object> m, String key, Function<Map<String, Object>, T> make) {
        List<T> out = new ArrayList<>();
        for (Object item : (List<Object>) m.get(key)) {
            out.add(make.apply((Map<String, Object>) item));
        }
        return out;
    }
}
