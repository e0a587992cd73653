/*
 * Handles a new consent being needed: when the library's consent UI becomes ready, it resumes the
 * waiting coroutine with true and schedules ConsentLaunch, which reads this listener's config and
 * request code to open ConsentActivity.
 */
package app.cmp.consent;

import android.util.Log;
import android.view.View;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;

public final class ConsentUpdateListener implements GDPRConsentLib.OnConsentUIReadyCallback {
    public final WeakReference activityRef;
    public final ConsentConfig config;
    public final Continuation continuation;
    public final int requestCode;

    @Override
    public final void run(View view) {
        Log.d("Consent", "a new consent is available");
        // The caller is resumed before any activity starts, so it gets its answer even if the
        // activity is gone.
        this.continuation.resumeWith(Boolean.TRUE);
        FragmentActivity activity = (FragmentActivity) this.activityRef.get();
        // The weak reference may already be cleared, in which case no activity is started.
        if (activity != null) {
            // starts ConsentActivity from the activity's coroutine scope
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new ConsentLaunch(activity, null, this));
        }
    }

    public ConsentUpdateListener(ConsentConfig consentConfig, Continuation continuation, WeakReference weakReference, int requestCode) {
        this.config = consentConfig;
        this.continuation = continuation;
        this.activityRef = weakReference;
        this.requestCode = requestCode;
    }
}
