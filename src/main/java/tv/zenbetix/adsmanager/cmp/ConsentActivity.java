package tv.zenbetix.adsmanager.cmp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.preference.PreferenceManager;

import app.cmp.consent.ConsentConfig;
import app.cmp.consent.ConsentErrorListener;
import app.cmp.consent.ConsentFinishedListener;
import app.cmp.consent.ConsentResultListener;
import app.cmp.consent.ConsentUiReadyListener;
import app.cmp.consent.ProgressRunnable;

import com.sourcepoint.gdpr_cmplibrary.ConsentLibBuilder;
import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;
import com.telsanex.elisa.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The consent screen: it runs the consent library for the property named in the intent and shows
 * its view. With CONSENT_SHOW_PM it opens the privacy manager at once; otherwise the library
 * decides. It finishes with a ConsentConfig.ConsentResult once the user's choice is made, and can
 * be left with Back only when CAN_BE_DISMISSED.
 */
public class ConsentActivity extends Activity {
    public final Lazy<ContentLoadingProgressBar> progressBar = LazyKt.lazy(() -> findViewById(R.id.consent_progress));
    public final Lazy<SharedPreferences> sharedPreferences = LazyKt.lazy(() -> PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
    public ViewGroup consentContainer;
    public WebView webView;
    public boolean saveConsentValidation;
    public boolean consentUiFinished;
    public long customVersion;
    public String geolocAdId;
    private boolean canBeDismissed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        consentContainer = findViewById(R.id.consent_container);
        Intent intent = getIntent();
        int accountId = intent.getIntExtra("ACCOUNT_ID", 0);
        String property = intent.getStringExtra("CONSENT_PROPERTY");
        int propertyId = intent.getIntExtra("CONSENT_PROPERTY_ID", 0);
        String pmId = intent.getStringExtra("CONSENT_PM_ID");
        boolean staging = intent.getBooleanExtra("STAGING", false);
        boolean showPm = intent.getBooleanExtra("CONSENT_SHOW_PM", false);
        canBeDismissed = intent.getBooleanExtra("CAN_BE_DISMISSED", false);
        customVersion = intent.getLongExtra("CONSENT_CUSTOM_VERSION", 0L);
        geolocAdId = intent.getStringExtra("GEOLOC_MARKET_ID");
        // A consent asked for by the app (not opened by the user) records when it was validated.
        saveConsentValidation = !showPm;
        runOnUiThread(new ProgressRunnable(this, true));
        ConsentLibBuilder builder = ConsentConfig.ConsentFactory.createBuilder(accountId, property, propertyId, pmId, this, staging, null);
        builder.setOnConsentUIReady(new ConsentUiReadyListener(this))
                .setOnConsentUIFinished(new ConsentFinishedListener(this))
                .setOnConsentReady(new ConsentResultListener(this))
                .setOnError(new ConsentErrorListener(this));
        try {
            if (showPm) {
                builder.build().showPm();
            } else {
                builder.build().run();
            }
        } catch (ConsentLibException e) {
            Log.e("ConsentActivity", "consent library", e);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (canBeDismissed) {
            super.onBackPressed();
        }
    }
}
