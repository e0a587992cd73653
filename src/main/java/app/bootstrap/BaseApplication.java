/*
 * Starts the app's process-wide services in a fixed order at launch. Koin is started first with
 * all modules, because every later lookup (remote config, billing rights, consent, push) resolves
 * through it; the Coil image loader is installed next. The analytics hub Witness then gets the
 * application, an initialized flag taken from the consent status, initialized providers, and the
 * enabled provider and tracker lists. It also gets four event pipelines that join each event
 * stream with the latest list on one shared thread. Device, consent, login and push properties
 * follow, and the consent status finally gates the Adjust SDK and the push startup.
 */
package app.bootstrap;


import android.app.Application;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import app.analytics.ActionProvidersCombiner;
import app.analytics.ActionProvidersConsumer;
import app.analytics.ActivityTrackersCombiner;
import app.analytics.ActivityTrackersConsumer;
import app.analytics.EventProvidersCombiner;
import app.analytics.EventProvidersConsumer;
import app.analytics.StringTrackersCombiner;
import app.analytics.StringTrackersConsumer;
import app.analytics.Witness;
import app.analytics.property.AnalyticsProperty;
import app.analytics.provider.AnalyticsProvider;
import app.analytics.tracker.AnalyticsTracker;
import app.batch.AppConfig;
import app.billing.BillingRightsBase;
import app.billing.di.BillingModule;
import app.cmp.consent.ConsentConfig;
import app.cmp.consent.ConsentReader;
import app.contact.AppUtils;
import app.device.DeviceInfo;
import app.di.ModuleRegistry;
import app.di.ContactNavigator;
import app.di2.DiModules;
import app.di3.AppModule;
import app.di4.ConsentGatewayLazy;
import app.di4.ConsentGatewayLazyProvider;
import app.di4.ContentStoreLazy;
import app.di4.DefaultFactory;
import app.di4.FirebaseAnalyticsFactory;
import app.di4.GanAnalyticsFactory;
import app.di4.LazyServiceProvider;
import app.di4.PushStartupCoroutineKt;
import app.account.prisma.KoinModules;
import app.issue.RemoteConfigHelper;
import app.lifecycle.ForegroundListener;
import app.lifecycle.ViewIntentResolver;
import app.rx.ErrorHandlers;

import com.telsanex.elisa.R;
import com.telsanex.elisa.components.ElisaApplication;

import coil.Coil;
import coil.ImageLoader;
import coil.transition.CrossfadeTransition;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public abstract class BaseApplication extends Application implements KoinComponent {
    /**
     * Returns the global Koin that onCreate registers, so KoinComponent lookups rely on onCreate
     * having run first.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public void onCreate() {
        // One thread-safety mode is reused for every lazy below. Each lazy is read right after it
        // is made, so each lookup happens at once.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        super.onCreate();
        ElisaApplication androidContext = (ElisaApplication) this;
        GlobalContext koinContext = GlobalContext.INSTANCE;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        synchronized (koinContext) {
            // Registration comes before module loading, so the modules land in the same instance
            // that getKoin and the resolvers return. Eager instances are created only after all
            // seven module sets are loaded.
            KoinApplication koinApplication = KoinApplication.init();
            koinContext.register(koinApplication);
            Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
            Intrinsics.checkNotNullParameter(koinApplication, "$this$androidContext");
            Intrinsics.checkNotNullParameter(androidContext, "androidContext");
            // Logs "[init] declare Android Context" at INFO and loads a module holding the context.
            KoinExtKt.androidContext(koinApplication, androidContext);
            koinApplication.modules(AppModule.appModule);
            koinApplication.modules(DiModules.appModule);
            koinApplication.modules(BillingModule.module);
            koinApplication.modules(ModuleRegistry.viewModelModule);
            koinApplication.modules(ModuleRegistry.dataModule);
            koinApplication.modules(KoinModules.coreModule);
            koinApplication.modules(KoinModules.contactModule);
            koinApplication.createEagerInstances();
        }
        // Builds one app-wide image loader whose requests crossfade for 100 ms and show the same
        // placeholder while loading and on error, unless a request overrides them.
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        CrossfadeTransition transition = new CrossfadeTransition(100, false);
        Intrinsics.checkNotNullParameter(transition, "transition");
        // The crossfade, then the placeholder and the error drawable, all on the builder's
        // default request options.
        builder.transition(transition);
        builder.placeholder(R.drawable.ic_placeholder);
        builder.error(R.drawable.ic_placeholder);
        ImageLoader imageLoader = builder.build();
        // Set under the Coil class lock, so threads that read it see the finished loader.
        Coil.setImageLoader(imageLoader);
        ((RemoteConfigHelper) AppUtils.lazy(lazyThreadSafetyMode, new ComponentResolver(this, null, null)).getValue()).fetch(false);
        // Refreshes billing rights with the first two arguments left at their defaults, then
        // clears the session on a second Koin lookup of the same type.
        BillingRightsBase.refreshRights$default((BillingRightsBase) AppUtils.lazy(lazyThreadSafetyMode, new ServiceResolver(this, null, null)).getValue(), null, false, 3, null);
        ((BillingRightsBase) AppUtils.lazy(lazyThreadSafetyMode, new ServiceResolver(this, null, null)).getValue()).clearSession();
        Lazy consentLazy = AppUtils.lazy(lazyThreadSafetyMode, new ConsentGatewayLazyProvider(androidContext, null, null));
        // This status is read once and drives two things below: the analytics initialized flag
        // (status 2) and the Adjust start (status 3).
        int consentState = ((ConsentConfig) consentLazy.getValue()).createRequest().consentStatus();
        Intrinsics.checkNotNullParameter(androidContext, "application");
        // The tracker list is never filled in this method. The tracker init loop therefore runs
        // nothing, and the trackers stream receives an empty list.
        ArrayList providerLazies = new ArrayList<>();
        ArrayList trackerLazies = new ArrayList<>();
        // Three provider factories, each wrapped in a lazy so the provider is built when the init
        // loop first reads it.
        Lazy[] lazyArr = {AppUtils.lazyDefault(GanAnalyticsFactory.INSTANCE), AppUtils.lazyDefault(FirebaseAnalyticsFactory.INSTANCE), AppUtils.lazyDefault(DefaultFactory.INSTANCE)};
        Intrinsics.checkNotNullParameter(lazyArr, "providers");
        providerLazies.clear();
        CollectionsKt.addAll(providerLazies, lazyArr);
        // Status 2 marks analytics as initialized; any other status leaves the flag false.
        boolean initialized = consentState == 2;
        Witness witness = Witness.INSTANCE;
        // The application must be set before the init loops, which otherwise throw on the unset
        // property.
        Witness.application = androidContext;
        Witness.initialized = initialized;
        CompositeDisposable disposables = Witness.disposables;
        // drops (disposes) any subscriptions left from a previous start
        disposables.clear();
        // Each provider's init receives the application. Later reads of the same lazy return the
        // instance built here.
        Iterator it = providerLazies.iterator();
        while (it.hasNext()) {
            AnalyticsProvider value = (AnalyticsProvider) ((Lazy) it.next()).getValue();
            Application application = Witness.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            value.init(application);
        }
        Iterator it2 = trackerLazies.iterator();
        while (it2.hasNext()) {
            AnalyticsTracker value2 = (AnalyticsTracker) ((Lazy) it2.next()).getValue();
            Application application2 = Witness.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            value2.init(application2);
        }
        BehaviorSubject providersSubject = Witness.providersSubject;
        // Only providers whose isEnabled is true at this moment are published. The BehaviorSubject
        // keeps that list and replays it to later subscribers.
        ArrayList providers = new ArrayList<>(AppUtils.collectionSizeOrDefault(providerLazies, 10));
        Iterator it3 = providerLazies.iterator();
        while (it3.hasNext()) {
            providers.add((AnalyticsProvider) ((Lazy) it3.next()).getValue());
        }
        ArrayList enabledProviders = new ArrayList<>();
        Iterator it4 = providers.iterator();
        while (it4.hasNext()) {
            Object next = it4.next();
            if (((AnalyticsProvider) next).isEnabled()) {
                enabledProviders.add(next);
            }
        }
        providersSubject.onNext(enabledProviders);
        BehaviorSubject trackersSubject = Witness.trackersSubject;
        ArrayList trackers = new ArrayList<>(AppUtils.collectionSizeOrDefault(trackerLazies, 10));
        Iterator it5 = trackerLazies.iterator();
        while (it5.hasNext()) {
            trackers.add((AnalyticsTracker) ((Lazy) it5.next()).getValue());
        }
        ArrayList enabledTrackers = new ArrayList<>();
        Iterator it6 = trackers.iterator();
        while (it6.hasNext()) {
            Object next2 = it6.next();
            if (((AnalyticsTracker) next2).isEnabled()) {
                enabledTrackers.add(next2);
            }
        }
        trackersSubject.onNext(enabledTrackers);
        CompositeDisposable compositeDisposable = Witness.disposables;
        PublishSubject stringSubject = Witness.stringSubject;
        BehaviorSubject latestTrackers = Witness.trackersSubject;
        StringTrackersCombiner mapper = StringTrackersCombiner.INSTANCE;
        Objects.requireNonNull(stringSubject);
        Objects.requireNonNull(latestTrackers, "other is null");
        // All four pipelines share one shape: events from a PublishSubject are paired by
        // withLatestFrom with the latest list, moved onto the single-thread scheduler and handed
        // to a consumer that has its own error handler. The list subjects already hold a value, so
        // no event is dropped for want of a list. Events pushed before a subscription are not
        // replayed. Every subscription joins the disposables cleared above.
        Observable combined = stringSubject.withLatestFrom(latestTrackers, mapper);
        // Schedulers.single is one shared thread, so all four pipelines handle one event at a time
        // in submission order.
        Scheduler scheduler = Schedulers.single();
        Observable stringObservable = combined.subscribeOn(scheduler).observeOn(scheduler);
        StringTrackersConsumer stringConsumer = StringTrackersConsumer.INSTANCE;
        ErrorHandlers stringErrors = ErrorHandlers.STRING_TRACKERS;
        compositeDisposable.add(stringObservable.subscribe(stringConsumer, stringErrors));
        PublishSubject eventSubject = Witness.eventSubject;
        BehaviorSubject latestProviders = Witness.providersSubject;
        EventProvidersCombiner eventMapper = EventProvidersCombiner.INSTANCE;
        Objects.requireNonNull(eventSubject);
        Objects.requireNonNull(latestProviders, "other is null");
        // Events and actions go to providers; strings and activities go to trackers.
        Observable eventObservable = eventSubject.withLatestFrom(latestProviders, eventMapper).subscribeOn(scheduler).observeOn(scheduler);
        EventProvidersConsumer eventConsumer = EventProvidersConsumer.INSTANCE;
        ErrorHandlers eventErrors = ErrorHandlers.EVENT_PROVIDERS;
        compositeDisposable.add(eventObservable.subscribe(eventConsumer, eventErrors));
        PublishSubject activitySubject = Witness.activitySubject;
        ActivityTrackersCombiner activityMapper = ActivityTrackersCombiner.INSTANCE;
        Objects.requireNonNull(activitySubject);
        Observable activityObservable = activitySubject.withLatestFrom(latestTrackers, activityMapper).subscribeOn(scheduler).observeOn(scheduler);
        ActivityTrackersConsumer activityConsumer = ActivityTrackersConsumer.INSTANCE;
        ErrorHandlers activityErrors = ErrorHandlers.ACTIVITY_TRACKERS;
        compositeDisposable.add(activityObservable.subscribe(activityConsumer, activityErrors));
        PublishSubject actionSubject = Witness.actionSubject;
        ActionProvidersCombiner actionMapper = ActionProvidersCombiner.INSTANCE;
        Objects.requireNonNull(actionSubject);
        Observable actionObservable = actionSubject.withLatestFrom(latestProviders, actionMapper).subscribeOn(scheduler).observeOn(scheduler);
        ActionProvidersConsumer actionConsumer = ActionProvidersConsumer.INSTANCE;
        ErrorHandlers actionErrors = ErrorHandlers.ACTION_PROVIDERS;
        compositeDisposable.add(actionObservable.subscribe(actionConsumer, actionErrors));
        Application application3 = Witness.application;
        if (application3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // The flag is true only when accessibility and touch exploration are both on. A missing
        // service counts as false.
        Object systemService = application3.getSystemService("accessibility");
        AccessibilityManager accessibilityManager = (AccessibilityManager) (!(systemService instanceof AccessibilityManager) ? null
                : systemService);
        boolean accessibilityEnabled = accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
        witness.addProperties(new AnalyticsProperty(40, "accessibility_enabled", String.valueOf(accessibilityEnabled)));
        Application application4 = Witness.application;
        if (application4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so the flag shows whether coarse location is
        // granted right now.
        boolean locationEnabled = androidx.core.content.ContextCompat.checkSelfPermission(application4, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        witness.addProperties(new AnalyticsProperty(41, "location_enabled", String.valueOf(locationEnabled)));
        Application application5 = Witness.application;
        if (application5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        boolean cheapDevice = DeviceInfo.isLowEndDevice(application5);
        witness.addProperties(new AnalyticsProperty(43, "cheap_device", String.valueOf(cheapDevice)));
        Witness analytics = Witness.INSTANCE;
        // The consent status is read again through a fresh request. Its state name is lowercased
        // in the default locale before it is stored.
        String consentName = ConsentReader.stateName(((ConsentConfig) consentLazy.getValue()).createRequest().consentStatus());
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        String lowerCase = consentName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        Intrinsics.checkNotNullParameter(lowerCase, "state");
        Witness.customProperties.append(9, new AnalyticsProperty(9, "consents", lowerCase));
        Lazy rightsLazy = AppUtils.lazy(lazyThreadSafetyMode, new ContentStoreLazy(androidContext, null, null));
        // Records the login state and user web id from billing rights resolved through another
        // lazy.
        analytics.setConnectionState(((BillingRightsBase) rightsLazy.getValue()).isLoggedIn(), ((BillingRightsBase) rightsLazy.getValue()).getUserInfo().userWebId);
        Lazy pushLazy = AppUtils.lazy(lazyThreadSafetyMode, new LazyServiceProvider(androidContext, null, null));
        // The push preference defaults to true when it was never set. The tag comes from the
        // navigator resolved through Koin.
        analytics.setPushState(PreferenceManager.getDefaultSharedPreferences(androidContext).getBoolean(androidContext.getString(R.string.settings_push_preference_key), true),
                ((ContactNavigator) pushLazy.getValue()).getTag());
        // Adjust and the foreground listener start only for consent status 3. For any other status
        // they stay off for this process.
        if (consentState == 3) {
            Intrinsics.checkNotNullParameter(androidContext, "application");
            // Production environment; the final true lets the SUPRESS log level set below take
            // effect.
            AdjustConfig adjustConfig = new AdjustConfig(androidContext, androidContext.getString(R.string.adjust_app_token), "production", true);
            adjustConfig.setLogLevel(LogLevel.SUPRESS);
            adjustConfig.setSendInBackground(true);
            adjustConfig.setOnDeeplinkResponseListener(new ViewIntentResolver(androidContext));
            // An invalid config or an earlier start leaves Adjust as it is; a second start never
            // replaces the first.
            Adjust.onCreate(adjustConfig);
            androidContext.registerActivityLifecycleCallbacks(new ForegroundListener());
        }
        // The same status-3 check gates push startup, read this time through a separate consent
        // gateway lookup.
        if (((ConsentConfig) AppUtils.lazy(lazyThreadSafetyMode, new ConsentGatewayLazy(androidContext, null, null)).getValue()).createRequest().consentStatus() == 3) {
            Intrinsics.checkNotNullParameter(androidContext, "application");
            Intrinsics.checkNotNullParameter("YOUR_BATCH_API_KEY", "pushProviderId");
            // The push icon id and the accent color go into the config's minWidth and maxWidth
            // fields.
            Integer num = R.drawable.ic_push_wrapper;
            Integer color = androidx.core.content.ContextCompat.getColor(androidContext, R.color.colorAccent);
            AppConfig appConfig = new AppConfig();
            appConfig.application = androidContext;
            appConfig.channelName = "YOUR_BATCH_API_KEY";
            appConfig.minWidth = num;
            appConfig.maxWidth = color;
            LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
            Intrinsics.checkNotNullExpressionValue(processLifecycleOwner, "get()");
            // Launched in the process lifecycle scope, which lasts as long as the process, so the
            // push startup coroutine is not tied to any activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(processLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PushStartupCoroutineKt.startPush(appConfig, androidContext, continuation));
        }
    }
}
