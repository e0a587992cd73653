// Stand-in for the app's backends: Firebase Remote Config's fetch API
// (firebaseremoteconfig.googleapis.com), which the Remote Config stand-in (stubs/sdk
// FirebaseRemoteConfig.fetchAndActivate) calls. POST v1/projects/{project}/namespaces/firebase:fetch
// with the app instance's id answers the parameters of the seed's "remoteConfig" section as the
// entries to activate, each value as a string (objects and lists as their JSON text).
package stubs.server;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.server.Json.obj;

final class RemoteConfigApi implements StandInServer.Backend {
    private final Map<String, String> parameters = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    RemoteConfigApi(Map<String, Object> seed) {
        ((Map<String, Object>) seed.get("parameters")).forEach((key, value) ->
                parameters.put(key, value instanceof String ? (String) value : Json.write(value)));
    }

    @Override
    public void handle(StandInServer.Call call) throws IOException {
        if (!call.method.equals("POST") || !call.path.matches("v1/projects/[^/]+/namespaces/firebase:fetch")) {
            call.error(404, "no such path: " + call.path);
            return;
        }
        Object instance = call.jsonBody().get("appInstanceId");
        if (!(instance instanceof String) || ((String) instance).isEmpty()) {
            call.error(400, "appInstanceId is required");
            return;
        }
        call.json(200, parameters.isEmpty() ? obj("state", "NO_TEMPLATE")
                : obj("entries", parameters, "state", "UPDATE"));
    }
}
