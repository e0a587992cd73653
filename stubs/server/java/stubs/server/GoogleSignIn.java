// Stand-in for Google's sign-in service on accounts.google.com, the OpenID issuer that
// SocialLoginViewModel2.startOpenIdLogin asks (AppAuth): GET .well-known/openid-configuration
// answers the discovery document, whose endpoints are on this stand-in too. The authorization
// endpoint is the browser's page: it shows that nobody signs in here and hands no code back, so a
// sign-in started in the browser can only be cancelled (nothing then asks the token and keys endpoints).
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static stubs.server.Json.obj;

final class GoogleSignIn implements StandInServer.Backend {
    static final String ISSUER = "https://accounts.google.com";

    @Override
    public void handle(StandInServer.Call call) throws IOException {
        switch (call.path) {
            case ".well-known/openid-configuration" -> call.json(200, obj(
                    "issuer", ISSUER,
                    "authorization_endpoint", ISSUER + "/o/oauth2/v2/auth",
                    "token_endpoint", ISSUER + "/o/oauth2/token",
                    "jwks_uri", ISSUER + "/o/oauth2/v3/certs",
                    "response_types_supported", List.of("code"),
                    "subject_types_supported", List.of("public"),
                    "id_token_signing_alg_values_supported", List.of("RS256"),
                    "scopes_supported", List.of("openid", "email", "profile"),
                    "code_challenge_methods_supported", List.of("plain", "S256")));
            case "o/oauth2/v2/auth" -> call.send(200, "text/html; charset=utf-8", ("<!DOCTYPE html><title>Google sign-in (stand-in)</title>"
                    + "<p>Google sign-in stand-in: nobody signs in here. Close this page to cancel.</p>")
                    .getBytes(StandardCharsets.UTF_8));
            default -> call.error(404, "no such path: " + call.path);
        }
    }
}
