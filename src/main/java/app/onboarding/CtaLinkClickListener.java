/*
 * Starts RoutingActivity on click, with the held CallToAction's deeplink parsed as the intent's
 * data URI. OnboardingAdapter uses it for the end page's secondary button.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telsanex.bliss.helpers.remoteConfig.others.CallToAction;
import com.telsanex.bliss.ui.RoutingActivity;

import l.z.c.i;

public final class CtaLinkClickListener implements View.OnClickListener {

    public final CallToAction cta;

    public CtaLinkClickListener(CallToAction callToAction) {
        this.cta = callToAction;
    }

    @Override
    public final void onClick(View view) {
        CallToAction callToAction = this.cta;
        i.e(callToAction, "$cta");
        Context context = view.getContext();
        if (context != null) {
            // A null deeplink leaves the intent without data, and a view with no context starts
            // nothing.
            context.startActivity(new Intent(context, RoutingActivity.class).setData(callToAction.deeplink != null ? Uri.parse(callToAction.deeplink) : null));
        }
    }
}
