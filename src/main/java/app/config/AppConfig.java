package app.config;

import l.g;

import y.d0_2;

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

    g<d0_2> getConfigSource();

    String getSignupUrl();

    boolean isTestMode();

    ImageLoader getAccountProvider();

}
