package app.cmp.consent;

import android.util.Log;

import d.m.a.e0_2;
import d.m.a.z_2;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentErrorListener implements e0_2.e {
    public final ConsentActivity activity;

    @Override
    public final void a(z_2 error) {
        Log.e("ConsentActivity", "onConsentError: Something went wrong: ", error);
        Log.i("ConsentActivity", "onConsentError: ConsentLibErrorMessage: " + error.a_4);

        // No result is set here, so the caller receives the default cancelled result.
        this.activity.finish();
    }

    public ConsentErrorListener(ConsentActivity consentActivity) {
        this.activity = consentActivity;
    }
}
