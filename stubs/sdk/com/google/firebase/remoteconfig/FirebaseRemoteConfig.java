// Stand-in for Firebase Remote Config (firebase-config is not served). fetchAndActivate fetches
// the served values from the config server (Firebase's fetch API, answered by the stand-in
// server, stubs/server RemoteConfigApi, through stubs/hosts) and activates them; getString gives
// the activated value, else the in-app default, else "". A failed fetch keeps what was active.
// The fetch is made at the call (the task is complete when returned), so a start reads the
// served values at once.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    /** Firebase's fetch endpoint for the app's project. */
    static final String FETCH_URL = "https://firebaseremoteconfig.googleapis.com/v1/projects/elisa/namespaces/firebase:fetch";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final String appInstanceId = UUID.randomUUID().toString();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> newDefaults) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : newDefaults.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings newSettings) {
        settings = newSettings;
        return Tasks.forResult(null);
    }

    /** Fetches the served values and activates them; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = fetch();
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new IOException("remote config fetch failed: " + e.getMessage(), e));
        }
        synchronized (this) {
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    private Map<String, String> fetch() throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();
        String body = "{\"appInstanceId\":\"" + appInstanceId + "\"}";
        Request request = new Request.Builder().url(FETCH_URL)
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("config server answered " + response.code());
            }
            JSONObject answer = new JSONObject(response.body().string());
            Map<String, String> values = new HashMap<>();
            JSONObject entries = answer.optJSONObject("entries");
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            return values;
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
