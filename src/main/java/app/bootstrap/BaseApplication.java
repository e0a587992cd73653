package app.bootstrap;

import a0.b.c.b;
import a0.b.c.d.a;

import android.app.Application;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.preference.R$id;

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
import app.di.PushStateProvider;
import app.di2.DiModules;
import app.di3.AppModule;
import app.di4.ConsentGatewayLazy;
import app.di4.ConsentGatewayLazyProvider;
import app.di4.ContentStoreLazy;
import app.di4.DefaultFactory;
import app.di4.FirebaseAnalyticsFactory;
import app.di4.GanAnalyticsFactory;
import app.di4.LazyServiceProvider;
import app.di4.PushStartupCoroutine;
import app.account.prisma.KoinModules;
import app.issue.config.RemoteConfigHelper;
import app.lifecycle.ForegroundListener;
import app.lifecycle.ViewIntentResolver;
import app.rx.ErrorHandlers;

import com.telsanex.elisa.R;
import com.telsanex.elisa.components.ElisaApplication;

import d.c.a.q1;
import d.c.a.q_2;
import d.c.a.s_2;
import d.c.a.u_2;
import d.c.a.v0;
import d.c.a.v_2;
import d.c.a.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import q.e.b.e1;
import q.s.m0;
import q.s.o;

/**
 * Startup runs in onCreate in a fixed order: module registration, image loader, config and rights
 * refresh, analytics wiring, then consent-gated setup.
 */
public abstract class BaseApplication extends Application implements a {
    @Override
    public a0.b.c.a w() {
        return l.a.a.a.v0.m.j1.c.Z();
    }

    @Override
    public void onCreate() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        super.onCreate();
        // Any subclass other than ElisaApplication fails here with ClassCastException before
        // anything else is set up.
        ElisaApplication androidContext = (ElisaApplication) this;
        a0.b.c.e.a koinContext = a0.b.c.e.a.b;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        // Registering the application and adding every module happen under one lock on
        // koinContext, so nothing else synchronizing on it sees a half-built setup.
        synchronized (koinContext) {
            b koinApplication = b.b();
            koinContext.a(koinApplication);
            Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
            Intrinsics.checkNotNullParameter(koinApplication, "$this$androidContext");
            Intrinsics.checkNotNullParameter(androidContext, "androidContext");
            a0.b.c.i.c logger = koinApplication.a_4.b_4;
            a0.b.c.i.b level = a0.b.c.i.b.INFO;
            // The context message is logged only when the logger accepts INFO.
            if (logger.c(level)) {
                a0.b.c.i.c infoLogger = koinApplication.a_4.b_4;
                Objects.requireNonNull(infoLogger);
                Intrinsics.checkNotNullParameter("[init] declare Android Context", "msg");
                infoLogger.b(level, "[init] declare Android Context");
            }
            a0.b.c.a.b(koinApplication.a_4, AppUtils.listOf(l.a.a.a.v0.m.j1.c.K0(false, false, new a0.b.a.a.a.b(androidContext), 3)), false, 2);
            koinApplication.c(AppModule.appModule);
            koinApplication.c(DiModules.appModule);
            koinApplication.c(BillingModule.module);
            koinApplication.c(ModuleRegistry.viewModelModule);
            koinApplication.c(ModuleRegistry.dataModule);
            koinApplication.c(KoinModules.coreModule);
            koinApplication.c(KoinModules.contactModule);
            koinApplication.a();
        }
        r.g.a builder = new r.g.a(this);
        r.x.a transition = new r.x.a(100, false, 2);
        Intrinsics.checkNotNullParameter(transition, "transition");
        // Each of the three calls is fed the options produced by the step before and writes its
        // result back into builder.b_4, so the steps build on one another.
        r.t.c crossfadeOptions = builder.b_4 = r.t.c.a(builder.b_4, null, transition, null, null, false, false, null, null, null, null, null, null, 4093);
        Context applicationContext = builder.a_4;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        r.t.c placeholderOptions = builder.b_4 = r.t.c.a(crossfadeOptions, null, null, null, null, false, false, R$id.k(applicationContext, R.drawable.ic_placeholder), null, null, null, null, null, 4031);
        Context applicationContext2 = builder.a_4;
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        builder.b_4 = r.t.c.a(placeholderOptions, null, null, null, null, false, false, null, R$id.k(applicationContext2, R.drawable.ic_placeholder), null, null, null, null, 3967);
        r.g imageLoader = builder.a();
        // Assigned while holding the r.a class lock, so threads that read it under the same lock
        // see the finished loader.
        synchronized (r.a.class) {
            Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
            r.a.a = imageLoader;
        }
        ((RemoteConfigHelper) AppUtils.lazy(lazyThreadSafetyMode, new ComponentResolver(this, null, null)).getValue()).fetch(false);
        ((BillingRightsBase) AppUtils.lazy(lazyThreadSafetyMode, new ServiceResolver(this, null, null)).getValue()).refresh();
        // RemoteConfigHelper and BillingRightsBase above are forced at once, so their lazy
        // wrappers defer nothing. This consent lazy is kept because the consents property reads it
        // again.
        Lazy consentLazy = AppUtils.lazy(lazyThreadSafetyMode, new ConsentGatewayLazyProvider(androidContext, null, null));
        // Read once here: 2 sets Witness.initialized and 3 gates the setup near the end. The
        // consents property and the push check read the state again rather than reuse this value.
        int consentState = ((ConsentReader) ((ConsentConfig) consentLazy.getValue()).getReader()).getState();
        Intrinsics.checkNotNullParameter(androidContext, "application");
        ArrayList providerLazies = new ArrayList<>();
        ArrayList trackerLazies = new ArrayList<>();
        Lazy[] lazyArr = {AppUtils.lazyDefault(GanAnalyticsFactory.INSTANCE), AppUtils.lazyDefault(FirebaseAnalyticsFactory.INSTANCE), AppUtils.lazyDefault(DefaultFactory.INSTANCE)};
        Intrinsics.checkNotNullParameter(lazyArr, "providers");
        providerLazies.clear();
        l.u.h.c(providerLazies, lazyArr);
        // True only for consent state 2; every other value, including 3, gives false.
        boolean initialized = consentState == 2;
        Witness witness = Witness.INSTANCE;
        // Must be set before the provider and tracker loops, which throw
        // UninitializedPropertyAccessException when it is unset.
        Witness.application = androidContext;
        Witness.initialized = initialized;
        t.a.f.a disposables = Witness.disposables;
        // drops any subscriptions left from a previous start
        clearDisposables: {
            // The flag is checked again under the lock so a change between the two checks is seen;
            // the detached resources are passed on only after the lock is released.
            if (!disposables.b_4) {
                t.a.i.h.d_2<t.a.f.b> resources;
                synchronized (disposables) {
                    if (disposables.b_4) {
                        break clearDisposables;
                    }
                    resources = disposables.a;
                    disposables.a = null;
                }
                disposables.e(resources);
            }
        }
        // init runs on every provider, enabled or not; isEnabled is consulted only afterwards,
        // when the list to publish is built.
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
        t.a.l.a providersSubject = Witness.providersSubject;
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
        // Only providers reporting isEnabled go out; if none do, an empty list is passed.
        providersSubject.g(enabledProviders);
        t.a.l.a trackersSubject = Witness.trackersSubject;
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
        trackersSubject.g(enabledTrackers);
        // Four streams, each paired with the latest list through its combiner: strings and
        // activities with trackers, events and actions with providers. Each has its own
        // ErrorHandlers constant, and each observer goes into Witness.disposables, the set the
        // block above empties on the next start.
        t.a.f.a compositeDisposable = Witness.disposables;
        t.a.l.b stringSubject = Witness.stringSubject;
        t.a.l.a latestTrackers = Witness.trackersSubject;
        StringTrackersCombiner mapper = StringTrackersCombiner.INSTANCE;
        Objects.requireNonNull(stringSubject);
        Objects.requireNonNull(latestTrackers, "other is null");
        t.a.b combined = new t.a.i.e.a.d_2<>(stringSubject, mapper, latestTrackers);
        t.a.e scheduler = t.a.k.a.a_4;
        t.a.b stringObservable = combined.h(scheduler).b(scheduler);
        StringTrackersConsumer stringConsumer = StringTrackersConsumer.INSTANCE;
        ErrorHandlers stringErrors = ErrorHandlers.STRING_TRACKERS;
        t.a.h.a onComplete = t.a.i.b.a.b;
        t.a.h.c onSubscribe = t.a.i.b.a.c;
        t.a.i.d.b stringObserver = new t.a.i.d.b<>(stringConsumer, stringErrors, onComplete, onSubscribe);
        stringObservable.a(stringObserver);
        compositeDisposable.d(stringObserver);
        t.a.l.b eventSubject = Witness.eventSubject;
        t.a.l.a latestProviders = Witness.providersSubject;
        EventProvidersCombiner eventMapper = EventProvidersCombiner.INSTANCE;
        Objects.requireNonNull(eventSubject);
        Objects.requireNonNull(latestProviders, "other is null");
        t.a.b eventObservable = new t.a.i.e.a.d_2<>(eventSubject, eventMapper, latestProviders).h(scheduler).b(scheduler);
        EventProvidersConsumer eventConsumer = EventProvidersConsumer.INSTANCE;
        ErrorHandlers eventErrors = ErrorHandlers.EVENT_PROVIDERS;
        t.a.i.d.b eventObserver = new t.a.i.d.b<>(eventConsumer, eventErrors, onComplete, onSubscribe);
        eventObservable.a(eventObserver);
        compositeDisposable.d(eventObserver);
        t.a.l.b activitySubject = Witness.activitySubject;
        ActivityTrackersCombiner activityMapper = ActivityTrackersCombiner.INSTANCE;
        Objects.requireNonNull(activitySubject);
        t.a.b activityObservable = new t.a.i.e.a.d_2<>(activitySubject, activityMapper, latestTrackers).h(scheduler).b(scheduler);
        ActivityTrackersConsumer activityConsumer = ActivityTrackersConsumer.INSTANCE;
        ErrorHandlers activityErrors = ErrorHandlers.ACTIVITY_TRACKERS;
        t.a.i.d.b activityObserver = new t.a.i.d.b<>(activityConsumer, activityErrors, onComplete, onSubscribe);
        activityObservable.a(activityObserver);
        compositeDisposable.d(activityObserver);
        t.a.l.b actionSubject = Witness.actionSubject;
        ActionProvidersCombiner actionMapper = ActionProvidersCombiner.INSTANCE;
        Objects.requireNonNull(actionSubject);
        t.a.b actionObservable = new t.a.i.e.a.d_2<>(actionSubject, actionMapper, latestProviders).h(scheduler).b(scheduler);
        ActionProvidersConsumer actionConsumer = ActionProvidersConsumer.INSTANCE;
        ErrorHandlers actionErrors = ErrorHandlers.ACTION_PROVIDERS;
        t.a.i.d.b actionObserver = new t.a.i.d.b<>(actionConsumer, actionErrors, onComplete, onSubscribe);
        actionObservable.a(actionObserver);
        compositeDisposable.d(actionObserver);
        // Witness.application was assigned this application above, so these uninitialized-property
        // branches do not fire in this method.
        Application application3 = Witness.application;
        if (application3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        Object systemService = application3.getSystemService("accessibility");
        // Anything that is not an AccessibilityManager, including null, becomes null and the
        // property reads false.
        AccessibilityManager accessibilityManager = (AccessibilityManager) (!(systemService instanceof AccessibilityManager) ? null
                : systemService);
        // Accessibility and touch exploration must both be on; either one alone gives false.
        boolean accessibilityEnabled = accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
        witness.addProperties(new AnalyticsProperty(40, "accessibility_enabled", String.valueOf(accessibilityEnabled)));
        Application application4 = Witness.application;
        if (application4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // True only when the check returns 0, the value of PackageManager.PERMISSION_GRANTED; only
        // the coarse permission is looked at.
        boolean locationEnabled = q.k.d.a.a(application4, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        witness.addProperties(new AnalyticsProperty(41, "location_enabled", String.valueOf(locationEnabled)));
        Application application5 = Witness.application;
        if (application5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        boolean cheapDevice = DeviceInfo.isLowEndDevice(application5);
        witness.addProperties(new AnalyticsProperty(43, "cheap_device", String.valueOf(cheapDevice)));
        Witness analytics = Witness.INSTANCE;
        String consentName = e1.n(((ConsentReader) ((ConsentConfig) consentLazy.getValue()).getReader()).getState());
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        String lowerCase = consentName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        Intrinsics.checkNotNullParameter(lowerCase, "state");
        // The key passed to append is the same 9 as the property id.
        Witness.customProperties.append(9, new AnalyticsProperty(9, "consents", lowerCase));
        Lazy rightsLazy = AppUtils.lazy(lazyThreadSafetyMode, new ContentStoreLazy(androidContext, null, null));
        analytics.setConnectionState(((BillingRightsBase) rightsLazy.getValue()).getRightsStatus(), ((BillingRightsBase) rightsLazy.getValue()).getProfile().type);
        Lazy pushLazy = AppUtils.lazy(lazyThreadSafetyMode, new LazyServiceProvider(androidContext, null, null));
        // true is passed as the fallback to getBoolean.
        analytics.setPushState(q.w.j.a(androidContext).getBoolean(androidContext.getString(2132017640), true),
                ((PushStateProvider) pushLazy.getValue()).getPushState());
        // This setup and ForegroundListener are registered only for consent state 3; in every
        // other state no lifecycle callback is added here.
        if (consentState == 3) {
            Intrinsics.checkNotNullParameter(androidContext, "application");
            s_2 adjustConfig = new s_2(androidContext, "YOUR_ADJUST_APP_TOKEN", "production", true);
            v0 logLevel = v0.SUPRESS;
            String environment = adjustConfig.c;
            adjustConfig.h.c(logLevel, "production".equals(environment));
            adjustConfig.d_5 = Boolean.TRUE != null;
            adjustConfig.f = new ViewIntentResolver(androidContext);
            x_2 adjustInstance = q_2.k();
            Objects.requireNonNull(adjustInstance);
            // An invalid config or an existing handler stops here with a log message; a second
            // start never replaces the handler already stored in adjustInstance.a.
            if (!adjustConfig.a()) {
                u_2.a().h("AdjustConfig not initialized correctly");
            } else if (adjustInstance.a != null) {
                u_2.a().h("Adjust already initialized");
            } else {
                // Copied before the handler is created from adjustConfig, so the handler is built
                // with it.
                adjustConfig.g = adjustInstance.b;
                d.c.a.c activityHandler;
                // Validated again; when it fails, adjustInstance.a is set to null.
                if (!adjustConfig.a()) {
                    u_2.a().h("AdjustConfig not initialized correctly");
                    activityHandler = null;
                } else {
                    activityHandler = new d.c.a.c(adjustConfig);
                }
                adjustInstance.a = activityHandler;
                Context context = adjustConfig.a;
                q1.z(new v_2(adjustInstance, context));
            }
            androidContext.registerActivityLifecycleCallbacks(new ForegroundListener());
        }
        // State read through a separate ConsentGatewayLazy instead of consentState, so this check
        // follows whatever it returns now.
        if (((ConsentReader) ((ConsentConfig) AppUtils.lazy(lazyThreadSafetyMode, new ConsentGatewayLazy(androidContext, null, null)).getValue()).getReader()).getState() == 3) {
            Intrinsics.checkNotNullParameter(androidContext, "application");
            Intrinsics.checkNotNullParameter("YOUR_BATCH_API_KEY", "pushProviderId");
            Integer num = R.drawable.ic_push_wrapper;
            Object obj = q.k.d.a.a_4;
            Integer color = q.k.d.a.c.a(androidContext, R.color.colorAccent);
            // All four fields are filled before PushStartupCoroutine receives appConfig.
            AppConfig appConfig = new AppConfig();
            appConfig.application = androidContext;
            appConfig.pushProviderId = "YOUR_BATCH_API_KEY";
            appConfig.smallIcon = num;
            appConfig.smallIconColor = color;
            m0 processLifecycleOwner = m0.a_4;
            Intrinsics.checkNotNullExpressionValue(processLifecycleOwner, "get()");
            l.a.a.a.v0.m.j1.c.D0(o.b(processLifecycleOwner), null, null, new PushStartupCoroutine(appConfig, androidContext, null), 3, null);
        }
    }
}
