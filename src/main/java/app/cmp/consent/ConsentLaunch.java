package app.cmp.consent;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import l.s_2;
import l.z.b.p_2;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

/**
 * Coroutine body that starts ConsentActivity for a result from the config; it never suspends.
 */
@l.w.k.a.e(c = "tv.zenbetix.adsmanager.cmp.ConsentHelper$runCMPToCheckIfItShouldBeValidated$1$1$1", f = "ConsentHelper.kt", l = {}, m = "invokeSuspend")
public final class ConsentLaunch extends l.w.k.a.h implements p_2 {
    public final q.p.c.m $activity;
    public final ConsentUpdateListener updateListener;

    public ConsentLaunch(q.p.c.m activity, l.w.d_2 completion, ConsentUpdateListener consentUpdateListener) {
        super(2, completion);
        this.$activity = activity;
        this.updateListener = consentUpdateListener;
    }

    @Override
    public final l.w.d_2<s_2> c(Object obj, l.w.d_2<?> completion) {
        // Each invocation gets a fresh instance bound to its completion, reusing the same activity
        // and listener.
        ConsentLaunch consentLaunch = new ConsentLaunch(this.$activity, completion, this.updateListener);
        return (l.w.d_2<s_2>) (l.w.d_2) consentLaunch;
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        return ((ConsentLaunch) c(obj, (l.w.d_2) obj2)).j(s_2.a);
    }

    @Override
    public final Object j(Object obj) {
        d.a.d.f.M3(obj);
        ConsentConfig config = this.updateListener.config;
        Activity activity = this.$activity;
        int requestCode = this.updateListener.requestCode;

        int accountId = config.accountId;
        String property = config.property;
        int propertyId = config.propertyId;
        String pmId = config.pmId;
        boolean staging = config.staging;
        String geolocMarketId = config.geolocMarketId;
        ConsentVersion consentVersion = config.consentVersion;
        // Zero stands for no custom version and is then left out of the intent.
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
        // On this path both flags are always false.
        intent.putExtra("CONSENT_SHOW_PM", false);
        intent.putExtra("CAN_BE_DISMISSED", false);
        if (customVersion != 0L) {
            intent.putExtra("CONSENT_CUSTOM_VERSION", customVersion);
        }

        // A null or empty market id is not put in the intent.
        if (!TextUtils.isEmpty(geolocMarketId)) {
            intent.putExtra("GEOLOC_MARKET_ID", geolocMarketId);
        }

        // The result returns to this activity under the listener's request code.
        activity.startActivityForResult(intent, requestCode);
        return s_2.a;
    }
}
