/*
 * Process-wide static state for the contact flow: API settings, the selected item, shared network
 * clients and listener callbacks. Listeners are held through WeakReference, so callers must keep
 * their own strong reference or callbacks are silently dropped.
 */
package app.contact;

import app.contact.network.ApiClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class ContactCache {

    public static String appId;
    public static String selectedItem;
    public static String language;
    public static String baseUrl;
    public static String apiKey;
    public static HashMap<String, String> params;
    public static WeakReference<ContactResultListener> resultListener;
    public static WeakReference<FormListener> formListener;

    public static ApiClient apiHolder;
    public static OkHttpClient settings;
    public static final ContactCache INSTANCE = new ContactCache();

    /**
     * Throws UninitializedPropertyAccessException when appId is unset.
     */
    public final String getAppId() {
        String appId = ContactCache.appId;
        if (appId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appId");
        }
        return appId;
    }
}
