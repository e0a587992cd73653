/*
 * Backs RemoteConfigHelper with Firebase Remote Config. setDeveloperMode may drop the minimum
 * fetch interval, loads key and value pairs from a bundled XML resource into a map, installs the
 * map as defaults, then fetches and activates remote values. getString reads whatever Firebase
 * holds at that moment, so its result depends on how far that sequence has got.
 */
package app.account.prisma;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.telsanex.elisa.R;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

import app.issue.RemoteConfigHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class RemoteConfigStore extends RemoteConfigHelper implements KoinComponent {
    @Override // app.issue.RemoteConfigHelper
    public String getString(String config) {
        // Activated values first, then the defaults; a missing key gives an empty string, so
        // callers cannot tell a missing key from one set to an empty string.
        return FirebaseRemoteConfig.getInstance().getString(config);
    }

    @Override // app.issue.RemoteConfigHelper
    public void setDeveloperMode(boolean developerMode) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Only developer mode changes the settings: a zero interval lets every fetch reach the
        // server. The settings task is not waited on before the fetch below.
        if (developerMode) {
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            remoteConfig.setConfigSettingsAsync(settings);
        }
        // Reads the default values from the bundled XML resource
        Context context = (Context) getKoin().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        HashMap<String, Object> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            // With no resources the map stays empty, yet those empty defaults are still installed
            // and the fetch still runs.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                try {
                    int eventType = xml.getEventType();
                    String tag = null;
                    String key = null;
                    String value = null;
                    // 1: end of document, 2: start tag, 3: end tag, 4: text
                    for (; eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            // Holds the element whose text may follow; any end tag resets it to
                            // null.
                            tag = xml.getName();
                        } else if (eventType == 3) {
                            // Example: <entry><key>SHOW_CMP</key><value>true</value></entry> sets
                            // key, then value, and this end tag stores SHOW_CMP with true; a key
                            // repeated later in the file overwrites the earlier value.
                            if (xml.getName().equals("entry")) {
                                // An entry that lacks either part is logged and skipped rather
                                // than stored with a null.
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                // Clearing both stops the next entry from reusing this entry's key
                                // or value.
                                key = null;
                                value = null;
                            }
                            tag = null;
                        } else if (eventType == 4 && tag != null) {
                            int tagIndex = -1;
                            // The hash comparison only narrows the candidates and the equals calls
                            // decide. Text under key goes to key and text under value goes to
                            // value, while text under any other open element, such as entry
                            // itself, is logged and dropped.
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
                } finally {
                    // Closing in finally releases the parser even when parsing throws.
                    xml.close();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries collected before the error are kept and still installed below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Values stay strings because they come from XML text.
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigTaskListener(this));
    }

    @Override
    public Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
