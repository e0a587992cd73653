// Stand-in for Facebook's device-login endpoints on graph.facebook.com (app/api/FacebookLoginApi,
// base URL com.facebook.internal.ServerProtocol.getGraphUrlBase()): POST device/login hands out a
// new code pair for the app's access token; POST device/login_status answers "pending" for a code
// it handed out (nobody confirms it on the web here, so no sign-in follows) and refuses other codes.
package stubs.server;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Set;

import static stubs.server.Json.obj;

final class FacebookDeviceLogin implements StandInServer.Backend {
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();
    private final Set<String> codes = new LinkedHashSet<>();

    @Override
    public synchronized void handle(StandInServer.Call call) throws IOException {
        if (!call.method.equals("POST")) {
            call.error(405, "POST expected");
            return;
        }
        if (call.query.getOrDefault("access_token", "").isEmpty()) {
            call.json(400, obj("error", obj("message", "An access token is required", "code", 104)));
            return;
        }
        switch (call.path) {
            case "device/login" -> {
                String code = token(32);
                codes.add(code);
                call.json(200, obj("code", code, "user_code", token(8), "verification_uri",
                        "https://www.facebook.com/device", "expires_in", 420, "interval", 5));
            }
            case "device/login_status" -> {
                if (!codes.contains(call.query.getOrDefault("code", ""))) {
                    call.json(400, obj("error", obj("message", "Invalid code", "code", 100)));
                    return;
                }
                call.json(400, obj("error", obj("message", "User has not yet authorized your application",
                        "code", 31, "error_subcode", 1349174)));
            }
            default -> call.error(404, "no such path: " + call.path);
        }
    }

    private String token(int length) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            s.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        return s.toString();
    }
}
