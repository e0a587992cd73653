// Stand-in for the app's backends: the catalogue built from the seed, and its JSON shapes (the keys
// of the app's generated Moshi adapters in com/telsanex/bliss/network/model).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.server.Json.obj;

/**
 * Indexes the seed's brands, themes, titles and issues in insertion-ordered maps and turns seed
 * records into the JSON-ready maps, built with Json.obj, that the catalogue endpoints return. An
 * issue names its title by uuid, and the title names its brand and theme, so title() and brand()
 * are the joins that nearly every shape method goes through. Listing methods filter the seed's
 * lists and put issues newest first. Open URLs take the form cdn/pathHash(path)/path, which Cdn
 * serves, while readableParution puts a ticket where the hash would be. The maps are filled once
 * in the constructor and only read afterwards.
 */
final class Catalogue {
    final Seed seed;
    final Map<String, Seed.Brand> brands = new LinkedHashMap<>();
    final Map<String, Seed.Theme> themes = new LinkedHashMap<>();
    final Map<String, Seed.Title> titles = new LinkedHashMap<>();
    final Map<String, Seed.Issue> issues = new LinkedHashMap<>();

    /**
     * Titles are keyed by uuid, not id. If the seed repeats a key, the later record replaces the
     * value but keeps the first record's position in the LinkedHashMap.
     */
    Catalogue(Seed seed) {
        this.seed = seed;
        seed.brands.forEach(b -> brands.put(b.id(), b));
        seed.themes.forEach(t -> themes.put(t.id(), t));
        seed.titles.forEach(t -> titles.put(t.uuid(), t));
        seed.issues.forEach(i -> issues.put(i.id(), i));
    }

    /**
     * Gives null when the issue's title uuid is not in the seed. brand() then throws a
     * NullPointerException on title(issue).brand().
     */
    Seed.Title title(Seed.Issue issue) {
        return titles.get(issue.title());
    }

    /**
     * Gives null for an unknown brand id, and callers such as Cdn then fail on .color().
     */
    Seed.Brand brand(Seed.Issue issue) {
        return brands.get(title(issue).brand());
    }

    /** Issues newest first. */
    List<Seed.Issue> newestFirst(List<Seed.Issue> list) {
        // Sorts a copy, because lists from Stream.toList() are unmodifiable and the caller's list
        // must stay as it was. List.sort is stable, so issues with equal dates keep their seed
        // order.
        List<Seed.Issue> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing(Seed.Issue::date).reversed());
        return sorted;
    }

    List<Seed.Issue> issuesOfBrand(String brandId) {
        // Every issue goes through title(i), so a single issue with an unknown title makes this
        // throw.
        return newestFirst(seed.issues.stream().filter(i -> title(i).brand().equals(brandId)).toList());
    }

    List<Seed.Issue> issuesOfTitle(String uuid) {
        return newestFirst(seed.issues.stream().filter(i -> i.title().equals(uuid)).toList());
    }

    /** The newest issue of each title, newest first. */
    List<Seed.Issue> lastIssues() {
        Map<String, Seed.Issue> last = new LinkedHashMap<>();
        // Because the input is already newest first, putIfAbsent keeps the first and therefore
        // newest issue of each title. For example, with X (title T, newer) and Y (title T, older),
        // X is kept and Y is skipped, and the insertion order keeps the result newest first.
        for (Seed.Issue issue : newestFirst(seed.issues)) {
            last.putIfAbsent(issue.title(), issue);
        }
        return new ArrayList<>(last.values());
    }

    List<Seed.Title> titlesOfBrand(String brandId) {
        // Keeps seed order, unsorted.
        return seed.titles.stream().filter(t -> t.brand().equals(brandId)).toList();
    }

    // ---- URLs on the CDN: /{pathHash}/{path}; paid pages carry a ticket in place of the hash

    static String pathHash(String path) {
        try {
            // Hashes the UTF-8 path with SHA-1 and keeps the first 8 bytes as 16 lowercase hex
            // characters. Every Java platform must provide SHA-1, so the catch should not run.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(path.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest, 0, 8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String open(String cdn, String path) {
        // For example, open(cdn, "brand/b1/logo") gives cdn + "/" + 16 hex characters +
        // "/brand/b1/logo".
        return cdn + "/" + pathHash(path) + "/" + path;
    }

    static String cover(String cdn, Seed.Issue issue) {
        // The cover is page 1, which Cdn serves without a ticket.
        return open(cdn, issue.id() + "/pages/1");
    }

    static String thumb(String cdn, String issueId, long page) {
        return open(cdn, issueId + "/thumbs/" + page);
    }

    static String lastUpload(Seed.Issue issue) {
        // Puts a fixed time of day after the issue's date.
        return issue.date() + "T06:00:00Z";
    }

    static Map<String, Object> metadata(Seed.Issue issue) {
        // The free flag is sent under the key "gratuit".
        return obj("gratuit", issue.free());
    }

    static List<Map<String, Object>> ids(List<String> ids) {
        return ids.stream().map(id -> obj("id", id)).collect(Collectors.toList());
    }

    static List<Map<String, Object>> issueIds(List<Seed.Issue> issues) {
        return ids(issues.stream().map(Seed.Issue::id).toList());
    }

    // ---- shapes

    /** APIParution (catalogue data) and APILastIssue (last parutions): the same keys. */
    Map<String, Object> parution(String cdn, Seed.Issue i) {
        Seed.Title title = title(i);
        // numParution and numParutionInt carry the same number, availableForSale is always true,
        // and hasToc is true exactly when the issue has table-of-contents entries.
        return obj("id", i.id(), "title", title.name(), "titleUUID", title.uuid(), "cover", cover(cdn, i),
                "numParution", i.num(), "numParutionInt", i.num(), "nbPages", i.nbPages(), "ratio", i.ratio(),
                "availableForSale", true, "dateParution", i.date(), "brand", title.brand(),
                "theme", title.theme(), "hasToc", !i.toc().isEmpty(), "lastUpload", lastUpload(i),
                "metadata", metadata(i));
    }

    /** APITitleParution. */
    Map<String, Object> titleParution(String cdn, Seed.Issue i) {
        Seed.Title title = title(i);
        // The issue id goes under "hash" here rather than "id".
        return obj("hash", i.id(), "cover", cover(cdn, i), "numParution", i.num(), "numParutionInt", i.num(),
                "dateParution", i.date(), "availableForSale", true, "nbPages", i.nbPages(), "ratio", i.ratio(),
                "lastUpload", lastUpload(i), "theme", title.theme(), "brand", title.brand(), "metadata", metadata(i));
    }

    /** APIParutionCatalogElisa: numParution is a string here. */
    Map<String, Object> catalogParution(Seed.Issue i) {
        Seed.Title title = title(i);
        // productId is null for free issues, and numParution is turned into text with
        // String.valueOf.
        return obj("hash", i.id(), "title", title.name(), "titleId", title.uuid(), "numParution",
                String.valueOf(i.num()), "productId", i.free() ? null : productId(i), "dateParution", i.date(),
                "lastUpload", lastUpload(i), "nbPages", i.nbPages(), "ratio", i.ratio(),
                "availableForSale", true, "metadata", metadata(i));
    }

    static String productId(Seed.Issue i) {
        // For example, an id "a-b-c" gives "issue_a_b_c".
        return "issue_" + i.id().replace('-', '_');
    }

    /**
     * APIParutionElisa for a ticket: pages and the asset zip carry the ticket in their path. A
     * preview ticket lists only the preview's pages (nbPages stays the issue's).
     */
    Map<String, Object> readableParution(String cdn, Seed.Issue i, String ticket, String authProvider, boolean preview) {
        Seed.Title title = title(i);
        List<Map<String, Object>> pages = new ArrayList<>();
        // With previewPages 3 and nbPages 40, a preview lists pages 1 to 3; with nbPages 2 it
        // lists pages 1 and 2. The page URLs carry the ticket and no path hash.
        for (int n = 1; n <= (preview ? Math.min(seed.previewPages, i.nbPages()) : i.nbPages()); n++) {
            pages.add(obj("page", (long) n, "urlImage", cdn + "/" + ticket + "/" + i.id() + "/pages/" + n));
        }
        // The same page list fills both "zip" and assets.urlImages. The toc keeps open, hashed
        // thumbnail URLs.
        return obj("hash", i.id(), "title", title.name(), "titleId", title.uuid(), "titleUUID", title.uuid(),
                "brand", title.brand(), "theme", title.theme(), "numParution", i.num(), "dateParution", i.date(),
                "nbPages", i.nbPages(), "ratio", i.ratio(), "authProvider", authProvider,
                "availableForSale", true, "lastUpload", lastUpload(i), "toc", toc(cdn, i), "zip", pages,
                "assets", obj("urlImages", pages, "eddZip", cdn + "/" + ticket + "/" + i.id() + "/assets.zip"),
                "metadata", metadata(i));
    }

    /** [APIPageInfo]. */
    List<Map<String, Object>> toc(String cdn, Seed.Issue i) {
        List<Map<String, Object>> toc = new ArrayList<>();
        for (Seed.TocEntry e : i.toc()) {
            List<Map<String, Object>> articles = new ArrayList<>();
            for (Seed.Article a : e.articles()) {
                // Each article's thumbnail is the first of its pages, so an article with an empty
                // page list makes get(0) throw.
                articles.add(obj("refId", a.id(), "articleId", a.id(), "urlImage", thumb(cdn, i.id(), a.pages().get(0))));
            }
            // Every entry takes its theme from the issue's title, not from the entry itself.
            toc.add(obj("title", e.title(), "section", e.section(), "theme", title(i).theme(), "pages", e.pages(),
                    "articles", articles));
        }
        return toc;
    }

    /** APIBrand (catalogue data). */
    Map<String, Object> brand(String cdn, Seed.Brand b) {
        // parutions lists the brand's issue ids newest first.
        return obj("id", b.id(), "name", b.name(), "description", b.description(), "type", b.type(),
                "logo", open(cdn, "brand/" + b.id() + "/logo"), "parutions", issueIds(issuesOfBrand(b.id())),
                "position", b.position());
    }

    /** APILastBrand. */
    Map<String, Object> lastBrand(String cdn, Seed.Brand b) {
        // titres lists title uuids in seed order.
        return obj("name", b.name(), "description", b.description(), "logo", open(cdn, "brand/" + b.id() + "/logo"),
                "titres", titlesOfBrand(b.id()).stream().map(Seed.Title::uuid).toList(), "id", b.id(), "type", b.type());
    }

    /** APICategory. */
    Map<String, Object> category(String cdn, Seed.Theme t) {
        return obj("id", t.id(), "title", t.title(), "subtitle", t.subtitle(), "description", t.description(),
                "visible", t.visible(), "icon", open(cdn, "theme/" + t.id() + "/icon"), "hexa", t.hexa(),
                "brands", ids(t.brands()), "position", t.position());
    }

    /** APILastCategory. */
    Map<String, Object> lastCategory(String cdn, Seed.Theme t) {
        // A theme that names a brand id missing from the seed makes lastBrand throw a
        // NullPointerException.
        return obj("visible", t.visible(), "brands", t.brands().stream().map(id -> lastBrand(cdn, brands.get(id))).toList(),
                "hexa", t.hexa(), "subtitle", t.subtitle(), "icon", open(cdn, "theme/" + t.id() + "/icon"),
                "description", t.description(), "id", t.id(), "title", t.title());
    }

    /** APISection. */
    Map<String, Object> section(String cdn, int index, Seed.Selection s) {
        // The image path uses the selection's index in the seed list, which is how Cdn finds it
        // under "selection/{n}/image".
        return obj("titre", s.titre(), "description", s.description(), "active", s.active(), "from", s.from(),
                "to", s.to(), "mostPopular", s.mostPopular(), "image", open(cdn, "selection/" + index + "/image"),
                "deeplink", s.deeplink(), "hexa", s.hexa(), "parutions", ids(s.parutions()));
    }
}
