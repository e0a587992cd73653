package app.pmc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import app.contact.AppUtils;
import app.config.AccountMetaData;
import app.config.AppConfig;
import app.config.AppModule;
import app.text.ImageLoader;
import app.text.PrismaLog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Serves app settings by forwarding the AppConfig getters to a delegate AppConfig that an
 * AppModule configurator builds on first use. The constructor reads account metadata, takes the
 * GraphQL endpoint, API id, API key and Google client id from string resources, and then loads the
 * configurator class named in the manifest meta-data. It creates that class by reflection and
 * initializes it. Until a getter calls getDelegate, no delegate exists; if no configurator was
 * loaded, the getters fall back to empty strings, false, null, or true for isEnabled.
 */
public final class ConnectConfig implements AppConfig {
  public final AccountMetaData storage;
  public final Lazy delegateLazy;
  public final String clientId;
  public final String accountType;
  public final String endPoint;
  public final String pmcApiId;
  public final String pmcApiKey;
  public final String googleServerClientId;

  /**
   * The field stays null unless the reflective load succeeds; the lazy delegate reads it at that
   * moment.
   */
  public AppModule configurator;

  @Override public String getLoginUrl() {
    AppConfig delegate = getDelegate();
    String v = delegate == null ? null : delegate.getLoginUrl();
    // A null delegate and a null value both become "", so callers of the URL and title getters
    // never get null.
    return v == null ? "" : v;
  }

  @Override public String getTosUrl() {
    AppConfig delegate = getDelegate();
    String v = delegate == null ? null : delegate.getTosUrl();
    return v == null ? "" : v;
  }

  @Override public Lazy<OkHttpClient> getConfigSource() {
    AppConfig delegate = getDelegate();
    return delegate == null ? null : delegate.getConfigSource();
  }

  @Override public String getSignupUrl() {
    AppConfig delegate = getDelegate();
    String v = delegate == null ? null : delegate.getSignupUrl();
    return v == null ? "" : v;
  }

  @Override public String getTitle() {
    AppConfig delegate = getDelegate();
    String v = delegate == null ? null : delegate.getTitle();
    return v == null ? "" : v;
  }

  @Override public String getSubtitle() {
    AppConfig delegate = getDelegate();
    String v = delegate == null ? null : delegate.getSubtitle();
    return v == null ? "" : v;
  }

  @Override public boolean isDebug() {
    AppConfig delegate = getDelegate();
    // The boolean is boxed; a null delegate compares unequal to Boolean.TRUE and yields false.
    return (delegate == null ? null : delegate.isDebug()) == Boolean.TRUE;
  }

  @Override public String getSourceName() {
    AppConfig delegate = getDelegate();
    return delegate == null ? null : delegate.getSourceName();
  }

  @Override public boolean isTestMode() {
    AppConfig delegate = getDelegate();
    return (delegate == null ? null : delegate.isTestMode()) == Boolean.TRUE;
  }

  @Override public ImageLoader getAccountProvider() {
    AppConfig delegate = getDelegate();
    return delegate == null ? null : delegate.getAccountProvider();
  }

  @Override public boolean isEnabled() {
    AppConfig delegate = getDelegate();
    Boolean enabled = delegate == null ? null : delegate.isEnabled();
    // This is the one flag that defaults to true: a null delegate counts as enabled.
    return enabled == null || enabled == Boolean.TRUE;
  }

  @Override public boolean isLoggable() {
    AppConfig delegate = getDelegate();
    return (delegate == null ? null : delegate.isLoggable()) == Boolean.TRUE;
  }

  /** The newsletters feature is on with the config's test mode (as TorviToImpl.showNewsletters reads it). */
  public boolean isNewsletterEnabled() {
    return isTestMode();
  }

  /** The image loader of the delegate config (its account provider). */
  public ImageLoader getImageLoader() {
    return getAccountProvider();
  }

  /** The Google sign-in server client id, from resources; empty leaves Google sign-in off. */
  public String getGoogleServerClientId() {
    return googleServerClientId;
  }

  public String getEndPoint() {
    return endPoint;
  }

  public String getPmcApiId() {
    return pmcApiId;
  }

  public String getPmcApiKey() {
    return pmcApiKey;
  }

  public AppConfig getDelegate() {
    // Every forwarding getter passes through here, so the first call runs createConfig on the
    // configurator.
    return (AppConfig) delegateLazy.getValue();
  }

  public ConnectConfig(Context context) {
    storage = new AccountMetaData(context);
    // The configurator builds the delegate config on first use
    delegateLazy = AppUtils.lazy(new Function0<Object>() {
      @Override
      public Object invoke() {
        // The field is read when the lazy runs, not when it is built, so a configurator assigned
        // later in this constructor is still used.
        AppModule configurator = ConnectConfig.this.configurator;
        return configurator == null ? null : configurator.createConfig(context);
      }
    });
    // Copied once at construction; later changes in AccountMetaData are not reflected.
    clientId = storage.tokenSignUp;
    accountType = storage.accountType;
    // The identity API's address and keys, which no config class sets, come from resources.
    endPoint = context.getString(R.string.pmc_graphql_endpoint);
    pmcApiId = context.getString(R.string.pmc_api_id);
    pmcApiKey = context.getString(R.string.pmc_api_key);
    googleServerClientId = context.getString(R.string.pmc_google_server_client_id);

    ApplicationInfo applicationInfo;
    try {
      applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
          PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      // Propagated unchecked, the constructor declares no exceptions
      throw sneakyThrow(e);
    }
    Bundle metaData = applicationInfo.metaData;
    try {
      // Load configuration provider
      String className = metaData.getString("PMCConfigurator");
      if (className != null) {
        Class clazz = Class.forName(className);
        Constructor ctr = clazz.getConstructor();
        Object instance = ctr.newInstance();
        // An instance that is not an AppModule is dropped, which leaves the configurator null and
        // the delegate null.
        if (instance instanceof AppModule) {
          configurator = ((AppModule) instance);
          // Initialize the configurator using context
          (configurator).initialize(context);
        }
      }
    } catch (ClassNotFoundException e) {
      // Each reflective failure is logged and construction goes on with no configurator, so the
      // getters serve their fallbacks.
      PrismaLog.logException(e, "obtain config");
    } catch (NoSuchMethodException e) {
      PrismaLog.logException(e, "obtain config");
    } catch (SecurityException e) {
      PrismaLog.logException(e, "obtain config");
    } catch (InstantiationException e) {
      PrismaLog.logException(e, "obtain config");
    } catch (IllegalAccessException e) {
      PrismaLog.logException(e, "obtain config");
    } catch (InvocationTargetException e) {
      PrismaLog.logException(e, "obtain config");
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
