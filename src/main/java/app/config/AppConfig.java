package app.config;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import app.text.ImageLoader;

/**
 * Read-only settings: display texts, URLs, flags, a config source and an image loader.
 */
public interface AppConfig {

    String getTitle();

    String getSubtitle();

    String getTosUrl();

    boolean isDebug();

    String getLoginUrl();

    boolean isLoggable();

    String getSourceName();

    boolean isEnabled();

    Lazy<OkHttpClient> getConfigSource();

    String getSignupUrl();

    boolean isTestMode();

    ImageLoader getAccountProvider();

    /** Whether the home shows the full feed (sections, latest, brands, categories); this app does. */
    default boolean isFullHome() {
        return true;
    }

}
