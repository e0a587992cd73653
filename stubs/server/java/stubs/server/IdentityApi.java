// Stand-in for the app's backends: the identity GraphQL API (app/api/GraphQlApi, POST graphql on
// pmc.shop.example). Each operation is chosen by its operationName; the answer is
// {data{response}, errors[{path, errorInfo{code}, errorType, message}]} as the app's pojos
// (com/torvito/android/api/pojo) read it. Users, passwords and sessions are those of Accounts.
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Json.obj;

final class IdentityApi implements StandInServer.Backend {
    /** A one-time token sent by mail: a magic link (autoLink) or a password reset (updatePassword). */
    record ActionToken(String userId, String kind, Instant expires) {
    }

    /** What the identity API keeps of a user beyond Accounts: legals accepted, newsletters, bookmarks. */
    static final class Profile {
        long createdAt = System.currentTimeMillis();
        boolean verified;
        boolean signup;
        boolean pms;
        final Map<String, Long> accepted = new LinkedHashMap<>();
        final Set<String> newsletters = new LinkedHashSet<>();
        final List<Map<String, Object>> bookmarks = new ArrayList<>();
    }

    /** A mail the API sent: the outbox is read at GET /outbox?email=… (the stand-in's mailbox). */
    record Mail(String to, String subject, String token) {
    }

    private final Accounts accounts;
    private final Catalogue catalogue;
    private final String apiKey;
    private final long jwtSeconds;
    private final long refreshSeconds;
    private final long actionMinutes;
    private final int minPassword;
    private final Map<String, Map<String, Object>> legals = new LinkedHashMap<>();
    private final List<Map<String, Object>> newsletters = new ArrayList<>();
    private final Map<String, Profile> profiles = new LinkedHashMap<>();
    private final Map<String, ActionToken> actionTokens = new LinkedHashMap<>();
    final List<Mail> outbox = new ArrayList<>();

    @SuppressWarnings("unchecked")
    IdentityApi(Accounts accounts, Catalogue catalogue, Map<String, Object> seed) {
        this.accounts = accounts;
        this.catalogue = catalogue;
        apiKey = (String) seed.get("apiKey");
        jwtSeconds = ((Number) seed.get("jwtSeconds")).longValue();
        refreshSeconds = ((Number) seed.get("refreshSeconds")).longValue();
        actionMinutes = ((Number) seed.get("actionTokenMinutes")).longValue();
        minPassword = ((Number) seed.get("minPasswordLength")).intValue();
        ((Map<String, Map<String, Object>>) seed.get("legals")).forEach(legals::put);
        newsletters.addAll((List<Map<String, Object>>) seed.get("newsletters"));
        Map<String, Map<String, Object>> users = (Map<String, Map<String, Object>>) seed.get("users");
        for (Seed.User user : accounts.users.values()) {
            Profile p = profile(user);
            Map<String, Object> u = users.get(user.id());
            // The seed users have accepted the legal texts in force.
            legals.forEach((kind, legal) -> p.accepted.put(kind, ((Number) legal.get("version")).longValue()));
            if (u != null) {
                p.createdAt = ((Number) u.get("createdAt")).longValue();
                p.verified = (Boolean) u.get("verified");
                p.pms = (Boolean) u.get("hasPMSAccount");
                p.newsletters.addAll((List<String>) u.get("newsletters"));
                for (Map<String, Object> b : (List<Map<String, Object>>) u.get("bookmarks")) {
                    p.bookmarks.add(bookmark((String) b.get("brand"), (String) b.get("bookmark_type"),
                            (String) b.get("content_id"), (String) b.get("content_path")));
                }
            }
        }
    }

    private Profile profile(Seed.User user) {
        return profiles.computeIfAbsent(user.id(), k -> new Profile());
    }

    @Override
    public void handle(StandInServer.Call call) throws IOException {
        synchronized (accounts) {
            if (call.method.equals("GET") && call.path.equals("outbox")) {
                String to = call.query.getOrDefault("email", "");
                List<Object> mails = new ArrayList<>();
                outbox.stream().filter(m -> m.to().equalsIgnoreCase(to))
                        .forEach(m -> mails.add(obj("to", m.to(), "subject", m.subject(), "token", m.token())));
                call.json(200, mails);
                return;
            }
            if (!call.method.equals("POST") || !call.path.equals("graphql")) {
                call.error(404, "no such path: " + call.path);
                return;
            }
            if (!apiKey.equals(call.header("x-api-key"))) {
                call.json(401, obj("errors", List.of(obj("errorType", "UnauthorizedException",
                        "message", "Valid API key required"))));
                return;
            }
            Map<String, Object> body = call.jsonBody();
            Object vars = body.get("variables");
            @SuppressWarnings("unchecked")
            Map<String, Object> v = vars instanceof Map ? (Map<String, Object>) vars : Map.of();
            String op = String.valueOf(body.get("operationName"));
            call.json(200, answer(call, op, v));
        }
    }

    /** The GraphQL answer of one operation. */
    private Map<String, Object> answer(StandInServer.Call call, String op, Map<String, Object> v) {
        String jwt = call.header("x-pmc-jwt");
        switch (op) {
            case "login", "loginPrismashop" -> {
                Seed.User user = accounts.login(str(v, "email"), str(v, "password"));
                if (user == null) {
                    return error(op, "INVALID_CREDENTIALS", "Unauthorized", "Email ou mot de passe incorrect");
                }
                if (op.equals("loginPrismashop")) {
                    profile(user).pms = true;
                }
                profile(user).signup = false;
                return data(session(user));
            }
            case "loginFacebook", "loginGoogle" -> {
                // The sign-in stand-ins hand a token whose middle part is base64url JSON with the
                // account's email (as in an ID token); the provider vouches for that email.
                String email = providerEmail(str(v, "token"));
                if (email == null) {
                    return error(op, "INVALID_PROVIDER_TOKEN", "Unauthorized", "Jeton de connexion refusé");
                }
                Seed.User user = accounts.byEmail(email);
                boolean created = user == null;
                if (created) {
                    user = accounts.add(email, null, null, null);
                }
                Profile p = profile(user);
                p.signup = created;
                p.verified = true;
                return data(session(user));
            }
            case "signupUser" -> {
                String email = str(v, "email");
                String password = str(v, "password");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return error(op, "INVALID_EMAIL", "BadRequest", "Adresse email invalide");
                }
                if (accounts.byEmail(email) != null) {
                    return error(op, "EMAIL_ALREADY_USED", "BadRequest", "Un compte existe déjà avec cet email");
                }
                if (password.length() < minPassword) {
                    return error(op, "INVALID_PASSWORD", "BadRequest", "Mot de passe trop court");
                }
                Seed.User user = accounts.add(email, password, null, null);
                profile(user).signup = true;
                return data(session(user));
            }
            case "checkEmailAvailability" -> {
                String email = str(v, "email");
                return data(obj("available", accounts.byEmail(email) == null, "email", email));
            }
            case "sendMagicLink", "loginEmail" -> {
                // Known or not, the answer is the same: the API does not tell which emails exist.
                Seed.User user = accounts.byEmail(str(v, "email"));
                if (user != null) {
                    mail(user, "magic", "Votre lien de connexion");
                }
                return data(obj("message", "ok"));
            }
            case "resetPassword" -> {
                Seed.User user = accounts.byEmail(str(v, "email"));
                if (user != null) {
                    mail(user, "reset", "Réinitialisez votre mot de passe");
                }
                return data(obj("message", "ok"));
            }
            case "autoLink" -> {
                ActionToken token = actionTokens.remove(str(v, "token"));
                Seed.User user = token == null || token.expires().isBefore(Instant.now())
                        ? null : accounts.users.get(token.userId());
                if (user == null) {
                    return error(op, "INVALID_TOKEN", "Unauthorized", "Lien expiré ou déjà utilisé");
                }
                profile(user).verified = true;
                profile(user).signup = false;
                return data(session(user));
            }
            case "refreshToken", "renewToken" -> {
                String refresh = call.header("x-pmc-jwt-refresh");
                Seed.User user = accounts.verifyRefresh(refresh);
                if (user == null) {
                    return error(op, "INVALID_TOKEN", "Unauthorized", "Session expirée");
                }
                String sid = (String) accounts.claims(refresh).get("sid");
                return data(obj("jwt", accounts.sign(user, jwtSeconds, sid, null),
                        "jwtRefresh", accounts.sign(user, refreshSeconds, sid, "refresh")));
            }
            case "updatePassword" -> {
                // Signed in (x-pmc-jwt is the session's jwt) or from a reset mail (the reset token).
                Seed.User user = accounts.verify(jwt);
                if (user == null) {
                    ActionToken reset = actionTokens.get(jwt);
                    if (reset != null && reset.kind().equals("reset") && reset.expires().isAfter(Instant.now())) {
                        user = accounts.users.get(reset.userId());
                    }
                }
                if (user == null) {
                    return error(op, "INVALID_TOKEN", "Unauthorized", "Session expirée");
                }
                String password = str(v, "newPassword");
                if (password.length() < minPassword) {
                    return error(op, "INVALID_PASSWORD", "BadRequest", "Mot de passe trop court");
                }
                actionTokens.remove(jwt);
                user = accounts.replace(new Seed.User(user.id(), user.email(), password, user.firstName(),
                        user.lastName(), user.devices()));
                // The answer's actionToken signs the user in again (autoLink).
                return data(obj("message", "ok", "actionToken", actionToken(user, "magic")));
            }
            default -> {
            }
        }
        // The remaining operations need a signed-in user.
        Seed.User user = accounts.verify(jwt);
        if (user == null) {
            return error(op, "INVALID_TOKEN", "Unauthorized", "Session expirée");
        }
        Profile p = profile(user);
        switch (op) {
            case "user" -> {
                return data(profileJson(user, p));
            }
            case "updateProfile" -> {
                accounts.replace(new Seed.User(user.id(), user.email(), user.password(),
                        v.containsKey("firstName") ? str(v, "firstName") : user.firstName(),
                        v.containsKey("lastName") ? str(v, "lastName") : user.lastName(), user.devices()));
                return data(obj("message", "ok"));
            }
            case "legalValidate" -> {
                for (String kind : List.of("cgu", "cdd")) {
                    if (v.containsKey(kind + "Tag")) {
                        Map<String, Object> legal = legals.get(kind);
                        long version = Long.parseLong(str(v, kind + "Version"));
                        if (!legal.get("tag").equals(v.get(kind + "Tag"))
                                || version != ((Number) legal.get("version")).longValue()) {
                            return error(op, "LEGAL_OUTDATED", "BadRequest", "Ce texte n'est plus en vigueur");
                        }
                        p.accepted.put(kind, version);
                    }
                }
                return data(obj("message", "ok"));
            }
            case "logout" -> {
                accounts.endedSessions.add(String.valueOf(accounts.claims(jwt).get("sid")));
                return data(obj("message", "ok"));
            }
            case "deleteProfile" -> {
                accounts.endedSessions.add(String.valueOf(accounts.claims(jwt).get("sid")));
                accounts.remove(user);
                profiles.remove(user.id());
                actionTokens.values().removeIf(t -> t.userId().equals(user.id()));
                return data(obj("message", "ok"));
            }
            case "alive" -> {
                return data(obj("message", "ok"));
            }
            case "newsletters" -> {
                List<Object> consents = new ArrayList<>();
                List<Object> info = new ArrayList<>();
                for (Map<String, Object> n : newsletters) {
                    consents.add(obj("id", n.get("name"), "status", p.newsletters.contains((String) n.get("name"))));
                    info.add(obj("name", n.get("name"), "label", n.get("label"), "brand", n.get("brand"),
                            "data", obj("description", n.get("description"))));
                }
                // No response wrapper: the app reads data as GraphDataNewsletters.
                return obj("data", obj("newsletterSubscriptions", obj("consents", consents),
                        "preferenceCenter", obj("data", info)));
            }
            case "newsletterSubscribe", "newsletterUnsubscribe" -> {
                List<String> ids = ids(v);
                for (String id : ids) {
                    if (newsletters.stream().noneMatch(n -> n.get("name").equals(id))) {
                        return error(op, "UNKNOWN_NEWSLETTER", "NotFound", "Newsletter inconnue : " + id);
                    }
                }
                if (op.equals("newsletterSubscribe")) {
                    p.newsletters.addAll(ids);
                } else {
                    ids.forEach(p.newsletters::remove);
                }
                return data(obj("message", "ok"));
            }
            case "bookmarks" -> {
                int offset = (int) num(v.getOrDefault("offset", 0L));
                int limit = (int) num(v.getOrDefault("limit", 20L));
                List<Object> out = new ArrayList<>();
                p.bookmarks.stream()
                        .filter(b -> !v.containsKey("brand") || v.get("brand").equals(b.get("brand")))
                        .filter(b -> !v.containsKey("bookmarkType") || v.get("bookmarkType").equals(b.get("bookmark_type")))
                        .skip(offset).limit(limit)
                        .forEach(b -> {
                            Map<String, Object> shown = new LinkedHashMap<>(b);
                            shown.remove("brand");
                            out.add(shown);
                        });
                return data(obj("bookmarks", out));
            }
            case "addBookmark" -> {
                String id = str(v, "id");
                String type = str(v, "bookmarkType");
                p.bookmarks.removeIf(b -> b.get("content_id").equals(id) && b.get("bookmark_type").equals(type));
                p.bookmarks.add(0, bookmark(str(v, "brand"), type, id, str(v, "path")));
                return data(obj("message", "ok"));
            }
            case "deleteBookmark" -> {
                String id = str(v, "id");
                boolean removed = p.bookmarks.removeIf(b -> b.get("content_id").equals(id)
                        && b.get("bookmark_type").equals(v.get("bookmarkType")) && b.get("brand").equals(v.get("brand")));
                return removed ? data(obj("message", "ok"))
                        : error(op, "BOOKMARK_NOT_FOUND", "NotFound", "Favori introuvable");
            }
            default -> {
                return error(op, "UNKNOWN_OPERATION", "BadRequest", "Opération inconnue : " + op);
            }
        }
    }

    /** A new session: a jwt and a jwtRefresh sharing one session id, with the user's state. */
    private Map<String, Object> session(Seed.User user) {
        String sid = accounts.newId();
        Profile p = profile(user);
        return obj("jwt", accounts.sign(user, jwtSeconds, sid, null),
                "jwtRefresh", accounts.sign(user, refreshSeconds, sid, "refresh"),
                "_user", userInfo(user, p), "_legal", pendingLegals(p));
    }

    private static Map<String, Object> userInfo(Seed.User user, Profile p) {
        return obj("id", user.id(), "isSignup", p.signup, "hasPMSAccount", p.pms);
    }

    /** The legal texts in force that the user has not accepted yet (cgu, cdd). */
    private Map<String, Object> pendingLegals(Profile p) {
        Map<String, Object> pending = new LinkedHashMap<>();
        legals.forEach((kind, legal) -> {
            if (!((Number) legal.get("version")).equals(p.accepted.get(kind))) {
                pending.put(kind, obj("tag", legal.get("tag"), "version", legal.get("version")));
            }
        });
        return pending;
    }

    private Map<String, Object> profileJson(Seed.User user, Profile p) {
        return obj("avatar", null, "createdAt", p.createdAt, "email", user.email(), "firstname", user.firstName(),
                "id", user.id(), "lastname", user.lastName(), "verified", p.verified,
                "_user", userInfo(user, p), "_legal", pendingLegals(p));
    }

    /** A bookmark as the app reads it, its title and text taken from the catalogue when known. */
    private Map<String, Object> bookmark(String brand, String type, String id, String path) {
        String title = null;
        String description = null;
        String category = null;
        for (Seed.Issue issue : catalogue.issues.values()) {
            if (issue.id().equals(id)) {
                title = catalogue.title(issue).name() + " n°" + issue.num();
            }
            for (Seed.TocEntry entry : issue.toc()) {
                for (Seed.Article a : entry.articles()) {
                    if (a.id().equals(id)) {
                        title = a.title();
                        description = a.text();
                        category = entry.section();
                    }
                }
            }
        }
        return obj("brand", brand, "title", title, "bookmark_type", type, "content_id", id, "content_path", path,
                "category", category, "description", description);
    }

    private String actionToken(Seed.User user, String kind) {
        String token = accounts.newId();
        actionTokens.put(token, new ActionToken(user.id(), kind, Instant.now().plus(actionMinutes, ChronoUnit.MINUTES)));
        return token;
    }

    private void mail(Seed.User user, String kind, String subject) {
        String token = actionToken(user, kind);
        outbox.add(new Mail(user.email(), subject, token));
        System.out.println("stand-in identity API: mail to " + user.email() + ": " + subject + " (token " + token + ")");
    }

    /** The email in the payload of a sign-in provider's token, or null. */
    @SuppressWarnings("unchecked")
    private static String providerEmail(String token) {
        String[] parts = token.split("\\.");
        try {
            Object claims = Json.parse(new String(Base64.getUrlDecoder().decode(parts.length > 1 ? parts[1] : parts[0]),
                    StandardCharsets.UTF_8));
            Object email = claims instanceof Map ? ((Map<String, Object>) claims).get("email") : null;
            return email instanceof String ? (String) email : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The newsletter ids: the mutation's $id variable, a list or a single id. */
    @SuppressWarnings("unchecked")
    private static List<String> ids(Map<String, Object> v) {
        Object id = v.get("id");
        if (id instanceof List) {
            return (List<String>) id;
        }
        return id instanceof String ? List.of((String) id) : List.of();
    }

    private static String str(Map<String, Object> v, String name) {
        Object value = v.get(name);
        return value == null ? "" : String.valueOf(value);
    }

    private static long num(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }

    private static Map<String, Object> data(Object response) {
        return obj("data", obj("response", response));
    }

    /** A refused operation, in the shape the app reads (GraphError). */
    private static Map<String, Object> error(String op, String code, String type, String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("response", null);
        return obj("data", data, "errors", List.of(obj("path", List.of(op), "errorInfo", obj("code", code),
                "errorType", type, "message", message)));
    }
}
