/*
 * On activity creation, sets the Batch user identifier from the billing user id, then starts a
 * legals check on the main dispatcher in the process lifecycle scope. ValidationRunnable is handed
 * to that check; when run, it binds a SectionNavigator to the activity only if the remote config
 * SHOW_CMP parses as true. Dependencies come from Koin through lazy providers.
 */
package app.account.prisma;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.batch.android.Batch;

import app.di.AppSettings;
import app.billing.BillingRightsBase;
import app.contact.AppUtils;
import app.pmc.LegalsValidationCoroutineKt;
import app.pmc.TorviToImpl;
import app.ui.activity.BaseActivity;
import app.issue.RemoteConfigHelper;
import app.di.SectionNavigator;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class StartupInitializer implements AppSettings, KoinComponent {
    @Override // app.di.AppSettings
    public void onActivityCreated(BaseActivity<?> baseActivity) {
        // The lazy is built anew on each call, so BillingRightsBase is looked up every time an
        // activity is created.
        Lazy lazy = AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserLazyProvider(this, null, null));
        // This is saved before the legals check starts, so the identifier is set even if
        // validation never completes.
        Batch.User.editor().setIdentifier(((BillingRightsBase) lazy.getValue()).getUserInfo().userId).save();
        Context applicationContext = baseActivity.getApplicationContext();
        TorviToImpl connect = TorviToImpl.Companion.getInstance(applicationContext);

        // Runs once no legal validation is pending
        final class ValidationRunnable extends Lambda<Unit> implements Function0<Unit> {
            public ValidationRunnable() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                StartupInitializer startup = StartupInitializer.this;
                BaseActivity<?> currentActivity = baseActivity;
                Objects.requireNonNull(startup);
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                // parseBoolean is true only for "true", ignoring case; a missing key yields an
                // empty string and therefore false, leaving the navigator unbound.
                if (Boolean.parseBoolean(((RemoteConfigHelper) AppUtils.lazy(mode, new RemoteConfigProvider(startup, null, null)).getValue()).getString("SHOW_CMP"))) {
                    ((SectionNavigator) AppUtils.lazy(mode, new PushSdkProvider(startup, null, null)).getValue()).bindView(currentActivity, 42);
                }
                return Unit.INSTANCE;
            }
        }

        ValidationRunnable validationRunnable = new ValidationRunnable();
        // The process-wide owner ties the coroutine to the app process rather than to this
        // activity, so destroying the activity does not cancel it.
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        l.a.a.a.v0.m.j1.c.D0(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getMain(), null, (scope, continuation) -> LegalsValidationCoroutineKt.checkIfUserShouldValidateLegals(connect, baseActivity, validationRunnable, continuation), 2, null);
    }

    @Override // org.koin.core.component.KoinComponent
    public Koin getKoin() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
