// Stand-in for the Batch push SDK (com.batch.android, not served): it keeps the configuration, the
// user's data and the notification settings in memory and talks to no server.
package com.batch.android;

import android.app.Activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class Batch {
    private static Config config;

    private Batch() {
    }

    public static synchronized void setConfig(Config newConfig) {
        config = newConfig;
    }

    /**
     * Does nothing here, whereas the real SDK starts its session for the activity; onStop and
     * onDestroy are likewise empty.
     */
    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static final class Push {
        private static final BatchNotificationChannelsManager channelsManager = new BatchNotificationChannelsManager();
        private static int smallIconResourceId;
        private static int notificationsColor;
        private static EnumSet<PushNotificationType> notificationsType = EnumSet.of(PushNotificationType.ALERT, PushNotificationType.SOUND, PushNotificationType.VIBRATE, PushNotificationType.LIGHTS);

        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static void setNotificationsColor(int argbColor) {
            notificationsColor = argbColor;
        }

        public static BatchNotificationChannelsManager getChannelsManager() {
            return channelsManager;
        }

        public static synchronized void setNotificationsType(EnumSet<PushNotificationType> types) {
            notificationsType = types;
        }

        public static synchronized EnumSet<PushNotificationType> getNotificationsType() {
            return notificationsType;
        }
    }

    public static final class Messaging {
        private static boolean doNotDisturbEnabled;

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturbEnabled = enabled;
        }
    }

    public static final class User {
        private static final Map<String, Object> attributes = new HashMap<>();
        private static String identifier;

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        static synchronized void apply(String newIdentifier, boolean identifierSet, Map<String, Object> newAttributes) {
            if (identifierSet) {
                identifier = newIdentifier;
            }
            attributes.putAll(newAttributes);
        }
    }
}
