/*
 * Coroutine body that opens ConsentActivity for a new consent decision. ConsentUpdateListener
 * launches it on the activity's lifecycle scope and passes itself, and invokeSuspend reads that
 * listener's config and request code, packs the config into Intent extras and starts the activity
 * for a result. It completes at once with Unit; the consent outcome returns later as an activity
 * result, not through this coroutine.
 */
package app.cmp.consent;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

@DebugMetadata(c = "tv.zenbetix.adsmanager.cmp.ConsentHelper$runCMPToCheckIfItShouldBeValidated$1$1$1", f = "ConsentHelper.kt", l = {}, m = "invokeSuspend")
public final class ConsentLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity $activity;
    public final ConsentUpdateListener updateListener;

    public ConsentLaunch(FragmentActivity activity, Continuation completion, ConsentUpdateListener consentUpdateListener) {
        super(2, completion);
        this.$activity = activity;
        this.updateListener = consentUpdateListener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The coroutine machinery calls create for each start, so a fresh instance with the same
        // activity and listener is built instead of reusing this one.
        ConsentLaunch consentLaunch = new ConsentLaunch(this.$activity, completion, this.updateListener);
        return (Continuation<Unit>) (Continuation) consentLaunch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentLaunch) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ConsentConfig config = this.updateListener.config;
        Activity activity = this.$activity;
        int requestCode = this.updateListener.requestCode;

        int accountId = config.getAccountId();
        String property = config.getProperty();
        int propertyId = config.getPropertyId();
        String pmId = config.getPmId();
        boolean staging = config.getStaging();
        String geolocMarketId = config.getGeolocMarketId();
        ConsentVersion consentVersion = config.getCustomDisplayRules();
        // Stays 0 with no custom display rules; rules with version 3 give 3, and only a nonzero
        // value is sent as CONSENT_CUSTOM_VERSION.
        long customVersion = 0;
        if (consentVersion != null) {
            customVersion = consentVersion.getCustomVersion();
        }
        Intent intent = new Intent(activity, ConsentActivity.class);
        intent.putExtra("CONSENT_PROPERTY_ID", propertyId);
        intent.putExtra("CONSENT_PROPERTY", property);
        intent.putExtra("CONSENT_PM_ID", pmId);
        intent.putExtra("STAGING", staging);
        intent.putExtra("ACCOUNT_ID", accountId);
        intent.putExtra("CONSENT_SHOW_PM", false);
        intent.putExtra("CAN_BE_DISMISSED", false);
        if (customVersion != 0L) {
            intent.putExtra("CONSENT_CUSTOM_VERSION", customVersion);
        }

        // TextUtils.isEmpty covers both null and empty, so a missing market id adds no extra.
        if (!TextUtils.isEmpty(geolocMarketId)) {
            intent.putExtra("GEOLOC_MARKET_ID", geolocMarketId);
        }

        // The request code comes from ConsentUpdateListener, so the starting activity must match
        // on it when the result returns.
        activity.startActivityForResult(intent, requestCode);
        return Unit.INSTANCE;
    }
}
