// Stand-in for the Batch push SDK's PushNotificationType (see Batch.java).
package com.batch.android;

public enum PushNotificationType {
    NONE, SOUND, VIBRATE, LIGHTS, ALERT
}
