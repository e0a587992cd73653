/*
 * Holds an app's display texts, account URLs, image loader and lazily built HTTP client as final
 * fields and hands them out through the AppConfig getters. The flag getters and getSourceName
 * return fixed values: isDebug and isTestMode give false, while isLoggable and isEnabled give
 * true. The full-home default from AppConfig is not overridden.
 */
package app.config;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import app.text.ImageLoader;

public final class AppConfigImpl implements AppConfig {
    public final String title;
    public final String subtitle;
    public final String tosUrl;
    public final String loginUrl;
    public final String signupUrl;
    public final ImageLoader accountProvider;
    /**
     * Kept as a Lazy, so this class never reads its value; building the client is left to whoever
     * asks the Lazy for it.
     */
    public final Lazy<OkHttpClient> configSource;

    @SuppressWarnings("unchecked")
    public AppConfigImpl(
            String configId,
            String title,
            String subtitle,
            String tosUrl,
            String loginUrl,
            String signupUrl,
            ImageLoader accountProvider,
            Lazy<? extends OkHttpClient> configSource,
            boolean testMode,
            boolean isDebug,
            boolean enabled,
            boolean loggable
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.tosUrl = tosUrl;
        this.loginUrl = loginUrl;
        this.signupUrl = signupUrl;
        this.accountProvider = accountProvider;
        // The cast is sound for reading, since a Lazy of any OkHttpClient subtype still yields an
        // OkHttpClient, so the getter can expose the plain type.
        this.configSource = (Lazy<OkHttpClient>) configSource;
    }

    @Override
    public String getLoginUrl() {
        return loginUrl;
    }

    @Override
    public ImageLoader getAccountProvider() {
        return accountProvider;
    }

    @Override
    public String getSignupUrl() {
        return signupUrl;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getTosUrl() {
        return tosUrl;
    }

    @Override
    public boolean isLoggable() {
        return true;
    }

    @Override
    public String getSourceName() {
        return "eLisa";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Lazy<OkHttpClient> getConfigSource() {
        return configSource;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }
}
