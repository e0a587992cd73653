package app.account.prisma;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.telsanex.elisa.R;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import app.issue.RemoteConfigHelper;

public final class RemoteConfigStore extends RemoteConfigHelper implements a0.b.c.d.a {
    @Override // app.issue.RemoteConfigHelper
    public String getString(String config) {
        d.j.c.a0.r.m parameterHandler = d.j.a.f.w.d_2.t(d.j.c.w.a.a).h;
        // Activated values first, then the defaults; a missing key gives an empty string
        String value = d.j.c.a0.r.m.d(parameterHandler.e, config);
        if (value != null) {
            // Runs only for a hit in the activated values; a default or missing value skips this
            // call.
            parameterHandler.a(config, d.j.c.a0.r.m.b(parameterHandler.e));
        } else {
            value = d.j.c.a0.r.m.d(parameterHandler.f, config);
            if (value == null) {
                d.j.c.a0.r.m.e(config, "String");
                // Never returns null, so callers cannot tell a missing key from one set to an
                // empty string.
                value = "";
            }
        }
        return value;
    }

    @Override // app.issue.RemoteConfigHelper
    public void setDeveloperMode(boolean developerMode) {
        d.j.c.a0.j remoteConfig = d.j.a.f.w.d_2.t(d.j.c.w.a.a);
        if (developerMode) {
            d.j.c.a0.o.b settingsBuilder = new d.j.c.a0.o.b();
            settingsBuilder.a(0L);
            d.j.c.a0.o settings = new d.j.c.a0.o(settingsBuilder, null);
            d.j.a.d.d.a.c(remoteConfig.c, new d.j.c.a0.a(remoteConfig, settings));
        }
        // Reads the default values from the bundled XML resource
        Context context = remoteConfig.a;
        // Entries added before a parse error are kept and still applied; no resources means an
        // empty map.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                // tag holds the open element's name while its text arrives; key and value persist
                // until the closing entry tag.
                String tag = null;
                String key = null;
                String value = null;
                // 1: end of document, 2: start tag, 3: end tag, 4: text
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tag = xml.getName();
                    } else if (eventType == 3) {
                        // An entry is stored only if both key and value text were seen, then both
                        // reset so nothing carries into the next entry. A repeated key replaces
                        // the earlier one.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Any end tag clears tag, so text outside a key or value element is
                        // ignored.
                        tag = null;
                    } else if (eventType == 4 && tag != null) {
                        int tagIndex = -1;
                        // The hash test only narrows the choice; equals decides. Any other tag
                        // name keeps index -1 and is logged, and its text is dropped.
                        int hashCode = tag.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tag.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tag.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        setDefaults: {
            d.j.c.a0.r.k defaultsContainer;
            try {
                Date defaultDate = d.j.c.a0.r.k.a;
                new JSONObject();
                Date fetchTime = d.j.c.a0.r.k.a;
                JSONArray emptyArray = new JSONArray();
                JSONObject emptyObject = new JSONObject();
                // Values stay strings because they come from XML text; the container gets the
                // shared fetch time plus an empty array and object.
                JSONObject configs = new JSONObject(defaults);
                defaultsContainer = new d.j.c.a0.r.k(configs, fetchTime, emptyArray, emptyObject);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                d.j.a.d.d.a.A(null);
                break setDefaults;
            }
            remoteConfig.f.c(defaultsContainer).n(d.j.c.a0.c.a_4);
        }
        // Reached on every path above, including a failed defaults conversion.
        remoteConfig.a().b(new RemoteConfigTaskListener(this));
    }

    @Override // a0.b.c.d.a
    public a0.b.c.a w() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
