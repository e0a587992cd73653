package app.cmp.consent;

import android.view.View;

import d.m.a.e0_2;

/**
 * Shared listener for callers that need no action when the consent UI finishes.
 */
public final class NoOpConsentFinishedListener implements e0_2.c {
    public static final NoOpConsentFinishedListener INSTANCE = new NoOpConsentFinishedListener();

    @Override
    public final void a(View view) {
    }
}
