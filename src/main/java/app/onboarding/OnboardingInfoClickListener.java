/*
 * A shared, stateless click handler for the end page's promo button. When the clicked view's
 * context is OnboardingActivity, it builds PromoOptionsFragment from a string resource and shows
 * it through the activity's support fragment manager. Any other context, such as a wrapped one,
 * makes the click do nothing.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import app.promo.PromoOptionsFragment;

import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity;
import com.telsanex.elisa.R;

import l.z.c.i;

public final class OnboardingInfoClickListener implements View.OnClickListener {

    public static final OnboardingInfoClickListener INSTANCE = new OnboardingInfoClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        OnboardingActivity onboardingActivity = null;
        if (context instanceof OnboardingActivity) {
            onboardingActivity = (OnboardingActivity) context;
        }
        if (onboardingActivity != null) {
            String string = onboardingActivity.getString(R.string.pmc_sus_interface_onboarding);
            i.d(string, "ctx.getString(R.string.pmc_sus_interface_onboarding)");
            PromoOptionsFragment newInstance = PromoOptionsFragment.newInstance(string);
            newInstance.show(onboardingActivity.getSupportFragmentManager(), newInstance.getTag());
        }
    }
}
