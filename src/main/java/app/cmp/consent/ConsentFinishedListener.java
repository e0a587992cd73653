package app.cmp.consent;

import android.util.Log;
import android.view.View;

import d.m.a.e0_2;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentFinishedListener implements e0_2.c {
    public final ConsentActivity activity;

    @Override
    public final void a(View view) {
        Log.i("ConsentActivity", "onConsentUIFinished");
        // ConsentResultListener sets a result and finishes only once this flag is true.
        this.activity.consentUiFinished = true;
    }

    public ConsentFinishedListener(ConsentActivity consentActivity) {
        this.activity = consentActivity;
    }
}
