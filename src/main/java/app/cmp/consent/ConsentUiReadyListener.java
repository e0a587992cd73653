/*
 * Places the consent view supplied by the library into ConsentActivity's container, then hides the
 * loading progress bar.
 */
package app.cmp.consent;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentUiReadyListener implements GDPRConsentLib.OnConsentUIReadyCallback {
    public final ConsentActivity activity;

    @Override
    public final void run(View view) {
        Log.i("ConsentActivity", "onConsentUIReady");
        ConsentActivity consentActivity = this.activity;

        // A view that already has a parent is left where it is, since adding it again would throw;
        // the old content is cleared first so only one consent view shows.
        if (view != null && view.getParent() == null) {
            ViewGroup viewGroup = consentActivity.consentContainer;
            viewGroup.removeAllViews();
            if (view instanceof WebView) {
                consentActivity.webView = (WebView) view;
            }
            ViewGroup viewGroup2 = consentActivity.consentContainer;
            viewGroup2.addView(view);
        }
        // The bar is hidden even when no view was added.
        consentActivity.runOnUiThread(new ProgressRunnable(consentActivity, false));
    }

    public ConsentUiReadyListener(ConsentActivity consentActivity) {
        this.activity = consentActivity;
    }
}
