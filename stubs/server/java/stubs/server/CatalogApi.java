// Stand-in for the app's backends: the catalogue and reading API (app/repository/BlissApi.kt) on
// api.shop.example and its dev and integration hosts.
package stubs.server;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.server.Json.obj;

/**
 * Serves the catalogue and reading routes: handle splits the path, picks a handler by the first
 * two segments and the method, and answers 404 when nothing matches. Reading tickets live only in
 * this instance's map, while devices, promo campaigns and sessions sit in the shared Accounts
 * object, which handlers lock before touching its maps.
 */
final class CatalogApi implements StandInServer.Backend {
    /** A reading ticket: the issue, whether it opens only the first pages, and its end. */
    record Ticket(String issueId, boolean preview, Instant expires) {
    }

    /**
     * Ticket ends, removal dates and right ends go out in this form; the pattern has whole seconds
     * only, so any fraction of a second is dropped, not rounded.
     */
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    /**
     * Device lastSeen stamps carry a literal +00:00 offset instead of Z; the text is right because
     * the zone is fixed to UTC.
     */
    static final DateTimeFormatter LAST_SEEN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'")
            .withZone(ZoneOffset.UTC);

    private final Catalogue catalogue;
    private final Accounts accounts;
    /**
     * Token to ticket, in a concurrent map so separate calls can put and read without a lock;
     * expired entries stay here and ticket(token) refuses them by their end time.
     */
    private final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    /**
     * Source of the 16 random bytes behind each ticket token.
     */
    private final SecureRandom random = new SecureRandom();

    CatalogApi(Catalogue catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    /** A live ticket, or null. */
    Ticket ticket(String token) {
        Ticket ticket = tickets.get(token);
        // isAfter makes a ticket dead from the very instant of its end; an unknown token also
        // gives null.
        return ticket != null && ticket.expires().isAfter(Instant.now()) ? ticket : null;
    }

    @Override
    public void handle(StandInServer.Call call) throws IOException {
        // The path arrives without a leading slash: "client/ticket/byHash/abc" splits into four
        // parts. split drops trailing empty parts, so "catalogApps/home/" still gives two.
        String[] p = call.path.split("/");
        // Every image and page link below is built on this base, so the links follow the host that
        // was called.
        String cdn = StandInServer.cdnBase(call.host);
        boolean get = call.method.equals("GET");
        boolean post = call.method.equals("POST");
        // "catalog/t1/parutions" gives route "catalog/t1", which no case names, so it reaches
        // default; a one-part path such as "qrcodecampaign" keeps just that part.
        String route = p.length > 1 ? p[0] + "/" + p[1] : p[0];
        // A case whose route matches but whose method or part count does not falls out of the
        // switch to the final 404 instead of returning.
        switch (route) {
            case "catalogApps/home" -> {
                if (get) {
                    home(call, cdn);
                    return;
                }
            }
            case "catalogApps/brand" -> {
                if (get && p.length == 3) {
                    brand(call, cdn, p[2]);
                    return;
                }
            }
            case "catalogApps/parution" -> {
                if (get && p.length == 3) {
                    Seed.Issue issue = catalogue.issues.get(p[2]);
                    if (issue == null) {
                        call.error(404, "unknown parution " + p[2]);
                    } else {
                        call.json(200, catalogue.catalogParution(issue));
                    }
                    return;
                }
            }
            case "bliss/lastParutions" -> {
                if (get) {
                    lastParutions(call, cdn);
                    return;
                }
            }
            case "client/ticket" -> {
                // Only client/ticket/byHash/<issue id> is served; a POST carries credentials, a
                // GET does not.
                if ((get || post) && p.length == 4 && p[2].equals("byHash")) {
                    ticket(call, p[3], post);
                    return;
                }
            }
            case "client/parution" -> {
                if (get && p.length == 3) {
                    // Here the third part is a ticket token, not an issue id; the issue comes from
                    // the ticket, so an unknown or expired token gets 403 before any lookup.
                    Ticket ticket = ticket(p[2]);
                    if (ticket == null) {
                        call.error(403, "ticket unknown or expired");
                    } else {
                        Seed.Issue issue = catalogue.issues.get(ticket.issueId());
                        call.json(200, catalogue.readableParution(cdn, issue, p[2], issue.free() ? "free" : null, ticket.preview()));
                    }
                    return;
                }
            }
            case "client/toc" -> {
                if (get && p.length == 3) {
                    Seed.Issue issue = catalogue.issues.get(p[2]);
                    if (issue == null) {
                        call.error(404, "unknown parution " + p[2]);
                    } else {
                        call.json(200, obj("toc", catalogue.toc(cdn, issue)));
                    }
                    return;
                }
            }
            case "search/articles" -> {
                if (post) {
                    search(call, cdn);
                    return;
                }
            }
            case "rights/getAllRights" -> {
                if (post) {
                    rights(call);
                    return;
                }
            }
            case "apps/getDeviceList" -> {
                if (post) {
                    devices(call);
                    return;
                }
            }
            default -> {
                if (route.equals("qrcodecampaign") && post) {
                    promo(call);
                    return;
                }
                // catalog/<title uuid>/parutions lists that title's issues; an unknown title gets
                // 404.
                if (p.length == 3 && p[0].equals("catalog") && p[2].equals("parutions") && get) {
                    if (!catalogue.titles.containsKey(p[1])) {
                        call.error(404, "unknown title " + p[1]);
                    } else {
                        call.json(200, catalogue.issuesOfTitle(p[1]).stream()
                                .map(i -> catalogue.titleParution(cdn, i)).toList());
                    }
                    return;
                }
            }
        }
        call.error(404, "no such endpoint: " + call.method + " " + call.path);
    }

    /** APICatalog; the field list picks themes, selections and mostPopular (brands and lastParutions are required). */
    private void home(StandInServer.Call call, String cdn) throws IOException {
        // With no field parameter the list is [""], so nothing is asked: brands and lastParutions
        // go out as empty lists, and themes, selections and mostPopular as null.
        List<String> fields = Arrays.asList(call.query.getOrDefault("field", "").split(","));
        List<Seed.Brand> brands = new ArrayList<>(catalogue.seed.brands);
        // Ascending position; Long.compare avoids the overflow that subtracting two longs could
        // cause.
        brands.sort((a, b) -> Long.compare(a.position(), b.position()));
        List<Seed.Issue> last = catalogue.lastIssues();
        List<Map<String, Object>> selections = new ArrayList<>();
        List<Map<String, Object>> mostPopular = new ArrayList<>();
        // Issues for data.parutions keyed by id, so an issue named by several sections is
        // described once: the last issues first, then selection issues, then brand issues only
        // where still absent.
        Map<String, Seed.Issue> shown = new LinkedHashMap<>();
        last.forEach(i -> shown.put(i.id(), i));
        // Every selection goes out with its active flag and dates: the app picks what it shows.
        for (int n = 0; n < catalogue.seed.selections.size(); n++) {
            Seed.Selection s = catalogue.seed.selections.get(n);
            (s.mostPopular() ? mostPopular : selections).add(catalogue.section(cdn, n, s));
            s.parutions().forEach(id -> shown.put(id, catalogue.issues.get(id)));
        }
        if (fields.contains("brands")) {
            brands.forEach(b -> catalogue.issuesOfBrand(b.id()).forEach(i -> shown.putIfAbsent(i.id(), i)));
        }
        // Required fields stay lists (empty when not asked), optional ones become null when not
        // asked.
        call.json(200, obj(
                "brands", fields.contains("brands") ? Catalogue.ids(brands.stream().map(Seed.Brand::id).toList()) : List.of(),
                "lastParutions", fields.contains("lastParutions") ? Catalogue.issueIds(last) : List.of(),
                "themes", fields.contains("themes") ? catalogue.seed.themes.stream().filter(Seed.Theme::visible)
                        .map(t -> catalogue.category(cdn, t)).toList() : null,
                "selections", fields.contains("selections") ? selections : null,
                "mostPopular", fields.contains("mostPopular") ? mostPopular : null,
                "data", obj("parutions", catalogue.newestFirst(new ArrayList<>(shown.values())).stream()
                                .map(i -> catalogue.parution(cdn, i)).toList(),
                        "brands", brands.stream().map(b -> catalogue.brand(cdn, b)).toList())));
    }

    /** The brand with its newest parutions (limit, default 10) and its titles. */
    private void brand(StandInServer.Call call, String cdn, String id) throws IOException {
        Seed.Brand brand = catalogue.brands.get(id);
        if (brand == null) {
            call.error(404, "unknown brand " + id);
            return;
        }
        // A non-numeric limit throws NumberFormatException out of handle, and a negative one makes
        // subList throw.
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "10"));
        List<Seed.Issue> issues = catalogue.issuesOfBrand(id);
        // With 25 issues and limit 10 the first 10 are kept; with 4 issues all 4 are.
        issues = issues.subList(0, Math.min(limit, issues.size()));
        Map<String, Object> answer = catalogue.brand(cdn, brand);
        // Title uuids at the top level; the same titles go in full, each with its issue ids, under
        // data.
        answer.put("titres", catalogue.titlesOfBrand(id).stream().map(Seed.Title::uuid).toList());
        answer.put("data", obj(
                "parutions", issues.stream().map(i -> catalogue.parution(cdn, i)).toList(),
                "titres", catalogue.titlesOfBrand(id).stream().map(t -> obj("uuid", t.uuid(), "name", t.name(),
                        "parutions", Catalogue.issueIds(catalogue.issuesOfTitle(t.uuid())))).toList()));
        call.json(200, answer);
    }

    /** APILast: the newest issue of each title, with the themes and brands. */
    private void lastParutions(StandInServer.Call call, String cdn) throws IOException {
        List<Seed.Issue> last = catalogue.lastIssues();
        // The ids under lastParution and the full issue objects under data describe the same
        // issues in the same order.
        call.json(200, obj("lastParution", Catalogue.issueIds(last), "data", obj(
                "parutions", last.stream().map(i -> catalogue.parution(cdn, i)).toList(),
                "themes", catalogue.seed.themes.stream().map(t -> catalogue.lastCategory(cdn, t)).toList(),
                "brands", catalogue.seed.brands.stream().map(b -> catalogue.lastBrand(cdn, b)).toList())));
    }

    /**
     * APIToken, only for what the request may read: a free issue, the first pages of any issue
     * when the GET asks for a preview (x-source-id ending in "preview"), or a paid issue the
     * poster has a right to (see rights: a PMC user's live promo campaigns, posted as "pmc", or
     * a Prismashop login's subscriptions). Play receipts cannot be checked here (the billing
     * stand-in answers unpaid), so "android" opens no paid issue.
     */
    private void ticket(StandInServer.Call call, String hash, boolean post) throws IOException {
        Seed.Issue issue = catalogue.issues.get(hash);
        if (issue == null) {
            call.error(404, "unknown parution " + hash);
            return;
        }
        boolean entitled = false;
        // Only a POST checks credentials; a GET is never entitled and can open only a free issue
        // or a preview.
        if (post) {
            // A missing header becomes the text "null", which falls to the default case below and
            // gets 401 "unknown auth provider null".
            String provider = String.valueOf(call.header("x-auth-provider"));
            Map<String, Object> body = call.jsonBody();
            // Worked case: "pmc" with a bad jwt gives promoIssues(null), an empty list, so
            // entitled is false, and the next switch answers 401 "session invalid".
            entitled = switch (provider) {
                case "pmc" -> promoIssues(accounts.verify((String) body.get("jwt"))).contains(issue);
                case "prismashop" -> prismashopIssues(accounts.login(String.valueOf(body.get("login")),
                        String.valueOf(body.get("password")))).contains(issue);
                default -> false;
            };
            String refused = switch (provider) {
                case "pmc" -> accounts.verify((String) body.get("jwt")) == null ? "session invalid" : null;
                case "prismashop" -> accounts.login(String.valueOf(body.get("login")),
                        String.valueOf(body.get("password"))) == null ? "wrong login or password" : null;
                // These two pass without a right, so a POST from them still opens only free
                // issues; a paid one gets 403 below.
                case "android", "source" -> null;
                default -> "unknown auth provider " + provider;
            };
            if (refused != null) {
                call.error(401, refused);
                return;
            }
        }
        String source = call.header("x-source-id");
        // A GET with x-source-id "app-preview" is a preview; a POST never is, whatever its header.
        boolean preview = !post && source != null && source.endsWith("preview");
        if (!issue.free() && !preview && !entitled) {
            call.error(403, "no right to read " + hash);
            return;
        }
        // Truncated to whole seconds so the stored end matches the expireDate sent back.
        Instant expires = Instant.now().plus(catalogue.seed.ticketHours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // 16 random bytes give a 32-character hex token.
        String token = HexFormat.of().formatHex(bytes);
        // A free issue is never marked preview; a paid issue opened only through the preview
        // header is, and an entitled reader gets the full issue.
        tickets.put(token, new Ticket(hash, !issue.free() && !entitled, expires));
        call.json(200, obj("token", token, "expireDate", UTC.format(expires)));
    }

    /** APISearchResults: articles whose title or text hold every word, newest issue first. */
    private void search(StandInServer.Call call, String cdn) throws IOException {
        // plain lowercases and strips accents, then the text splits on runs of non-letters and
        // non-digits: "Café-Crème" gives "cafe" and "creme". A leading separator yields an empty
        // first word, which the checks below skip.
        String[] words = plain(call.query.getOrDefault("q", "")).split("[^\\p{L}\\p{N}]+");
        String brand = call.query.get("brand");
        // Paging by from and size; a non-numeric value throws NumberFormatException out of handle.
        int from = Integer.parseInt(call.query.getOrDefault("from", "0"));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        List<Map<String, Object>> found = new ArrayList<>();
        Map<String, Map<String, Object>> byTitle = new LinkedHashMap<>();
        // Every issue is scanned newest first; a non-empty brand keeps only issues whose title
        // belongs to that brand.
        for (Seed.Issue issue : catalogue.newestFirst(catalogue.seed.issues)) {
            Seed.Title title = catalogue.title(issue);
            if (brand != null && !brand.isEmpty() && !brand.equals(title.brand())) {
                continue;
            }
            for (Seed.TocEntry entry : issue.toc()) {
                for (Seed.Article a : entry.articles()) {
                    // Matching is by substring, so the word "art" also matches "article"; the
                    // title's name is part of the text, so a word in it matches every article of
                    // that title.
                    String text = " " + plain(a.title() + " " + a.text() + " " + title.name()) + " ";
                    // An article is skipped when any word is missing, and every article is skipped
                    // when the query has no words at all, so an empty q finds nothing.
                    if (Arrays.stream(words).filter(w -> !w.isEmpty()).anyMatch(w -> !text.contains(w))
                            || Arrays.stream(words).allMatch(String::isEmpty)) {
                        continue;
                    }
                    found.add(obj("articleId", a.id(), "hashParution", issue.id(), "titleUUID", title.uuid(),
                            "title", title.name(), "articleTitle", a.title(), "dateParution", issue.date(),
                            "image", Catalogue.thumb(cdn, issue.id(), a.pages().get(0))));
                    // One aggregate per title: count grows with every match, and parutions gains
                    // each issue once.
                    Map<String, Object> agg = byTitle.computeIfAbsent(title.uuid(), k -> obj("title", title.name(),
                            "titleUUID", title.uuid(), "count", 0L, "parutions", new ArrayList<Map<String, Object>>()));
                    agg.put("count", (Long) agg.get("count") + 1);
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> parutions = (List<Map<String, Object>>) agg.get("parutions");
                    if (parutions.stream().noneMatch(x -> x.get("hashParution").equals(issue.id()))) {
                        parutions.add(obj("hashParution", issue.id(), "cover", Catalogue.cover(cdn, issue),
                                "dateParution", issue.date()));
                    }
                }
            }
        }
        // With 12 found, from 5 and size 20 the page is items 5 to 11; from 30 gives an empty
        // page. A negative from makes subList throw.
        List<Map<String, Object>> page = found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
        // total and aggregation cover every match, not only the page sent.
        call.json(200, obj("total", (long) found.size(), "articles", page, "aggregation", new ArrayList<>(byTitle.values())));
    }

    static String plain(String s) {
        // NFD splits an accented letter into its base letter and combining marks, which \p{M}
        // removes: "É" becomes "E", then "e".
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    /**
     * APIRights: the issues of the titles a Prismashop login subscribes to (seed "prismashop",
     * authProvider "prismashop") and of the promo campaigns the PMC user took, while their right
     * runs (authProvider "PMC_QR"). Play receipts cannot be checked here (the billing stand-in
     * answers unpaid): they give no right. The PMC device is recorded for its user, up to the
     * seed's maximum; a Prismashop login is checked. The signature changes with the rights.
     */
    private void rights(StandInServer.Call call) throws IOException {
        Map<String, Object> body = call.jsonBody();
        // The receipts list is required even when empty; anything but a list is refused with 400.
        if (!(body.get("androidReceipts") instanceof List<?> receipts)) {
            call.error(400, "androidReceipts is required");
            return;
        }
        List<Map<String, Object>> android = new ArrayList<>();
        // Each receipt is answered unverified; an element that is not a JSON object throws
        // ClassCastException.
        for (Object r : receipts) {
            android.add(obj("message", "Achat non vérifié", "productId", ((Map<?, ?>) r).get("productId"),
                    "code", "unverified"));
        }
        List<Map<String, Object>> prismashop = new ArrayList<>();
        List<Map<String, Object>> granted = new ArrayList<>();
        // A wrong login adds an error message, and prismashopIssues(null) then grants nothing.
        if (body.get("prismashop") instanceof Map<?, ?> shop) {
            Seed.User shopUser = accounts.login(String.valueOf(shop.get("login")), String.valueOf(shop.get("password")));
            if (shopUser == null) {
                prismashop.add(obj("message", "Identifiants Prismashop invalides"));
            }
            prismashopIssues(shopUser).forEach(i -> granted.add(right(i, "prismashop")));
        }
        List<Map<String, Object>> pmc = new ArrayList<>();
        String errorCode = null;
        if (body.get("pmc") instanceof Map<?, ?> data) {
            Seed.User user = accounts.verify((String) data.get("jwt"));
            if (user == null) {
                pmc.add(obj("message", "Session expirée"));
                errorCode = "PMC_INVALID_TOKEN";
            } else {
                // Locked because devices() and promo() change the same Accounts maps.
                synchronized (accounts) {
                    Map<String, Seed.Device> own = accounts.devices.get(user.id());
                    String deviceId = String.valueOf(data.get("deviceId"));
                    // A known device always passes and gets a fresh lastSeen; a new one is refused
                    // once the count reaches the maximum. With a maximum of 3 and three devices
                    // stored, a fourth id gets the error listing the three, until one is removed
                    // through devices().
                    if (!own.containsKey(deviceId) && own.size() >= catalogue.seed.maxDevices) {
                        Map<String, Object> list = new LinkedHashMap<>();
                        own.values().forEach(d -> list.put(d.id(), obj("deviceName", d.deviceName(), "lastSeen", d.lastSeen())));
                        pmc.add(obj("message", "Nombre maximal d'appareils atteint", "maxDeviceExcedeed", true,
                                "devices", list));
                        errorCode = "PMC_MAX_DEVICES";
                    } else {
                        // Putting a known id replaces its record but keeps its place in the
                        // LinkedHashMap; a missing deviceName is stored as "null".
                        own.put(deviceId, new Seed.Device(deviceId, String.valueOf(data.get("deviceName")),
                                LAST_SEEN.format(Instant.now())));
                        promoIssues(user).forEach(i -> granted.add(right(i, "PMC_QR")));
                    }
                }
            }
        }
        // errors is null when no part failed, and each failed part alone is a list, the others
        // null.
        Map<String, Object> errors = android.isEmpty() && prismashop.isEmpty() && pmc.isEmpty() ? null
                : obj("android", android.isEmpty() ? null : android,
                "prismashop", prismashop.isEmpty() ? null : prismashop, "pmc", pmc.isEmpty() ? null : pmc);
        if (errorCode != null) {
            // Set before call.json so the header goes out with this response.
            call.exchange.getResponseHeaders().set("x_elisa_errorcode", errorCode);
        }
        StringBuilder signed = new StringBuilder();
        // Two rights give "hashA:prismashop;hashB:PMC_QR;", hashed; the same rights in the same
        // order always give the same signature, and an issue granted by both providers counts
        // twice.
        granted.forEach(r -> signed.append(r.get("hash")).append(':').append(r.get("authProvider")).append(';'));
        call.json(200, obj("rights", granted, "errors", errors, "globalFlags", obj("pmcFreeAvailable", false),
                "signature", granted.isEmpty() ? "rights-none" : "rights-" + Catalogue.pathHash(signed.toString())));
    }

    /** The issues of the titles the user subscribes to on Prismashop (none for no user). */
    List<Seed.Issue> prismashopIssues(Seed.User user) {
        List<Seed.Issue> out = new ArrayList<>();
        if (user != null) {
            // The seed maps a user id to the title uuids subscribed; each title adds all its
            // issues.
            catalogue.seed.prismashop.getOrDefault(user.id(), List.of()).forEach(t -> out.addAll(catalogue.issuesOfTitle(t)));
        }
        return out;
    }

    /** The issues of the promo campaigns the user took whose right still runs (none for no user). */
    List<Seed.Issue> promoIssues(Seed.User user) {
        List<Seed.Issue> out = new ArrayList<>();
        if (user != null) {
            // Locked because promo() adds to the same map.
            synchronized (accounts) {
                accounts.promos.getOrDefault(user.id(), Map.of()).forEach((uuid, end) -> {
                    if (end.isAfter(Instant.now())) {
                        // Each seed campaign with that uuid adds the issues of its titles, so
                        // titles shared by two campaigns add their issues twice.
                        catalogue.seed.campaigns.stream().filter(c -> c.uuid().equals(uuid))
                                .forEach(c -> c.titles().forEach(t -> out.addAll(catalogue.issuesOfTitle(t))));
                    }
                });
            }
        }
        return out;
    }

    /** One right: the issue in the form APIParutionElisa reads, with its provider. */
    private Map<String, Object> right(Seed.Issue i, String authProvider) {
        Seed.Title title = catalogue.title(i);
        // titleId and titleUUID both carry the title's uuid.
        return obj("hash", i.id(), "title", title.name(), "titleId", title.uuid(), "titleUUID", title.uuid(),
                "brand", title.brand(), "theme", title.theme(), "numParution", i.num(), "dateParution", i.date(),
                "nbPages", i.nbPages(), "ratio", i.ratio(), "authProvider", authProvider, "availableForSale", true,
                "lastUpload", Catalogue.lastUpload(i), "metadata", Catalogue.metadata(i));
    }

    /** The qrcode parameter of a QR's content (a link), as the app reads it from the scan. */
    static String qrParameter(String content) {
        // The raw query is split on "&" and only the value is decoded: a query "a=1&qrcode=AB%2BC"
        // gives "AB+C". No query or no qrcode pair gives null, and text that is not a valid URI
        // makes URI.create throw.
        String query = java.net.URI.create(content).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("qrcode=")) {
                return java.net.URLDecoder.decode(pair.substring(7), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** APIDevices of the token's user; with "delete", removes that device once per delay. */
    private void devices(StandInServer.Call call) throws IOException {
        Map<String, Object> body = call.jsonBody();
        // The access token comes under the key "pmc"; a refresh token or an ended session fails
        // verify and gets 401.
        Seed.User user = accounts.verify((String) body.get("pmc"));
        if (user == null) {
            call.error(401, "session invalid");
            return;
        }
        synchronized (accounts) {
            Map<String, Seed.Device> own = accounts.devices.get(user.id());
            Instant last = accounts.lastRemoval.get(user.id());
            // With a delay of 7 days and a removal 3 days ago, the next is due in 4 days and
            // deletable is false; a user who never removed a device may remove one now.
            Instant next = last == null ? null : last.plus(catalogue.seed.deviceDeleteDelayDays, ChronoUnit.DAYS);
            boolean deletable = next == null || next.isBefore(Instant.now());
            Object delete = body.get("delete");
            if (delete != null) {
                if (!deletable) {
                    call.error(403, "next removal from " + UTC.format(next));
                    return;
                }
                // An unknown device gets 404 before any removal time is recorded, so the delay is
                // not spent.
                if (own.remove(String.valueOf(delete)) == null) {
                    call.error(404, "unknown device " + delete);
                    return;
                }
                Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
                accounts.lastRemoval.put(user.id(), now);
                next = now.plus(catalogue.seed.deviceDeleteDelayDays, ChronoUnit.DAYS);
                // After a removal the answer already shows the new wait and its date.
                deletable = false;
            }
            Map<String, Object> list = new LinkedHashMap<>();
            own.values().forEach(d -> list.put(d.id(), obj("deviceName", d.deviceName(), "lastSeen", d.lastSeen())));
            // dateNextDelete is null exactly when a removal is allowed now.
            call.json(200, obj("deletable", deletable, "dateNextDelete", deletable ? null : UTC.format(next),
                    "devices", list));
        }
    }

    /** APIPromo: a seed campaign by its QR's qrcode parameter or short code, once per user, while it runs. */
    private void promo(StandInServer.Call call) throws IOException {
        Map<String, Object> body = call.jsonBody();
        String jwt = (String) body.get("jwt");
        if (jwt == null) {
            call.error(400, "jwt is required");
            return;
        }
        // The app sends its user's id here; a token this server signed is taken too.
        Seed.User user = accounts.verify(jwt);
        if (user == null) {
            user = accounts.users.get(jwt);
        }
        if (user == null) {
            call.error(401, "unknown user");
            return;
        }
        Object qr = body.get("qrcode");
        Object code = body.get("qrcodeShorten");
        // Matches the posted qrcode against the qrcode parameter of each campaign's link, or the
        // short code ignoring case; the first match in seed order wins.
        Seed.Campaign campaign = catalogue.seed.campaigns.stream()
                .filter(c -> (qr != null && qr.equals(qrParameter(c.qrcode())))
                        || (code != null && c.code().equalsIgnoreCase(code.toString())))
                .findFirst().orElse(null);
        if (campaign == null) {
            call.error(404, "Code inconnu");
            return;
        }
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        // ISO yyyy-MM-dd strings sort like dates, so both ends count as valid days; this holds
        // only while the seed's from and to use that form.
        if (today.compareTo(campaign.from()) < 0 || today.compareTo(campaign.to()) > 0) {
            call.error(410, "Cette offre n'est plus valable");
            return;
        }
        // Check and record under one lock, so two posts of the same campaign by one user cannot
        // both pass.
        synchronized (accounts) {
            Map<String, Instant> taken = accounts.promos.computeIfAbsent(user.id(), k -> new LinkedHashMap<>());
            if (taken.containsKey(campaign.uuid())) {
                call.error(409, "Offre déjà utilisée");
                return;
            }
            // The right runs the campaign's number of days from now, cut to whole seconds;
            // promoIssues stops granting from that instant.
            Instant end = Instant.now().plus(campaign.days(), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
            taken.put(campaign.uuid(), end);
            call.json(200, obj("qrCodeCampaign", obj("qrcodeUUID", campaign.uuid(),
                    "dateExpirationRight", UTC.format(end), "description", campaign.description())));
        }
    }
}
