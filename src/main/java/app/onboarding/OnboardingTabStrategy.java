/*
 * Tab setup for TabLayoutMediator that leaves every tab as created. It assigns no text or icon, so
 * each tab only mirrors a page position.
 */
package app.onboarding;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity;

import l.z.c.i;

public final class OnboardingTabStrategy implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    public static final OnboardingTabStrategy INSTANCE = new OnboardingTabStrategy();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int startPage = OnboardingActivity.START_PAGE;
        i.e(tab, "$noName_0");
    }
}
