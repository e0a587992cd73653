// Stand-in for Google Analytics v4's HitBuilders (see GoogleAnalytics.java): builds the hit's
// parameter map.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            if (paramName != null) {
                map.put(paramName, paramValue);
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        @SuppressWarnings("unchecked")
        public T setCampaignParamsFromUrl(String utmParams) {
            Uri uri = Uri.parse(utmParams);
            // Only the five utm parameters are copied here, whereas Google Analytics' own builder
            // also reads click ids such as gclid.
            String[][] keys = {{"utm_source", "&cs"}, {"utm_medium", "&cm"}, {"utm_campaign", "&cn"}, {"utm_term", "&ck"}, {"utm_content", "&cc"}};
            for (String[] key : keys) {
                String value = uri.getQueryParameter(key[0]);
                if (value != null) {
                    set(key[1], value);
                }
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }
    }
}
