// Stand-in for the app's backends: the contact API (com/telsanex/contact/data/network/RestInterface)
// on contact.shop.example. GET api/contact gives the form of the application named by
// X-Application-Id; POST api/contact/create files a message sent with that form.
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Json.obj;

final class ContactApi implements StandInServer.Backend {
    /** A message filed through the form, with the app's support infos (X-PrismaSupport-Infos). */
    record Ticket(String id, String appId, String subject, String email, String message, String infos, Instant at) {
    }

    private final Map<String, Map<String, Object>> apps = new LinkedHashMap<>();
    final List<Ticket> tickets = new ArrayList<>();

    @SuppressWarnings("unchecked")
    ContactApi(Map<String, Object> seed) {
        for (Map<String, Object> app : (List<Map<String, Object>>) seed.get("apps")) {
            apps.put((String) app.get("appId"), app);
        }
    }

    @Override
    public void handle(StandInServer.Call call) throws IOException {
        Map<String, Object> app = apps.get(String.valueOf(call.header("X-Application-Id")));
        String route = call.method + " " + call.path;
        if (!route.equals("GET api/contact") && !route.equals("POST api/contact/create")) {
            call.error(404, "no such path: " + call.path);
            return;
        }
        if (app == null) {
            call.error(404, "unknown application " + call.header("X-Application-Id"));
            return;
        }
        if (route.startsWith("GET")) {
            call.json(200, obj("appId", app.get("appId"), "app", app.get("app"), "label", app.get("label"),
                    "theme", obj("color", app.get("color")), "messages", app.get("messages")));
            return;
        }
        Map<String, String> form = form(new String(call.body(), StandardCharsets.UTF_8));
        String subject = form.getOrDefault("FormModel[subject]", "").trim();
        String email = form.getOrDefault("FormModel[email]", "").trim();
        String message = form.getOrDefault("FormModel[message]", "").trim();
        Map<String, Object> errors = new LinkedHashMap<>();
        if (subject.isEmpty()) {
            errors.put("subject", "Choisissez un sujet");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.put("email", "Adresse email invalide");
        }
        if (message.isEmpty()) {
            errors.put("message", "Écrivez votre message");
        }
        if (!errors.isEmpty()) {
            call.json(422, obj("errors", errors));
            return;
        }
        synchronized (tickets) {
            Ticket ticket = new Ticket("ticket-" + (tickets.size() + 1), (String) app.get("appId"), subject, email,
                    message, call.header("X-PrismaSupport-Infos"), Instant.now());
            tickets.add(ticket);
            call.json(200, obj("id", ticket.id(), "status", "created"));
        }
    }

    /** An application/x-www-form-urlencoded body. */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                fields.put(StandInServer.Call.decode(eq < 0 ? pair : pair.substring(0, eq)),
                        StandInServer.Call.decode(eq < 0 ? "" : pair.substring(eq + 1)));
            }
        }
        return fields;
    }
}
