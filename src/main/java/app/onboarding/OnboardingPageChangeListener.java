/*
 * Retargets the skip button each time a page is selected and records a screen view for that page.
 * Before the last page, skip scrolls the pager to lastIndex. On the last page, the onboarding
 * preference is set to false and skip opens the skip deeplink. lastIndex and skipLink come from
 * OnboardingDataObserver.
 */
package app.onboarding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import app.prefs.session.SessionPreferences;
import app.ui.base2.ScreenView;
import app.ui.binding.ContentWrapperBinding;

import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity;

import com.telsanex.elisa.R;
import kotlin.jvm.internal.Ref;

public final class OnboardingPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final int lastIndex;
    public final OnboardingActivity activity;
    public final ViewPager2 pager;
    public final Ref.ObjectRef<String> skipLink;

    public OnboardingPageChangeListener(int lastIndex, OnboardingActivity onboardingActivity, ViewPager2 viewPager2, Ref.ObjectRef<String> skipLink) {
        this.lastIndex = lastIndex;
        this.activity = onboardingActivity;
        this.pager = viewPager2;
        this.skipLink = skipLink;
    }

    @Override
    public void onPageSelected(int position) {
        Button button;
        View.OnClickListener pageSelectClickListener;
        // With four pages, lastIndex is 3. Positions 0 to 2 get PageSelectClickListener(3), and
        // position 3 gets DeeplinkClickListener. The preference is written again every time the
        // last page is selected, and apply() writes asynchronously.
        if (position == this.lastIndex) {
            // last page reached: clear the onboarding flag
            ((SessionPreferences) this.activity.preferences.getValue()).getPreferences().edit().putBoolean("key_pref_onboarding", false).apply();
            button = ((ContentWrapperBinding) this.activity.getBinding()).content.skipButton;
            pageSelectClickListener = new DeeplinkClickListener(this.pager, this.skipLink);
        } else {
            int startPage = OnboardingActivity.START_PAGE;
            button = ((ContentWrapperBinding) this.activity.getBinding()).content.skipButton;
            pageSelectClickListener = new PageSelectClickListener(this.pager, this.lastIndex);
        }
        // Each selection installs a new listener, replacing the previous one.
        button.setOnClickListener(pageSelectClickListener);
        int startPage = OnboardingActivity.START_PAGE;
        // The path is formatted with the position, so each page is tracked as its own screen.
        this.activity.getTracker().trackScreen(new ScreenView(this.activity.getString(R.string.analytics_screen_onboarding_name), this.activity.getString(R.string.analytics_screen_onboarding_name), this.activity.getString(R.string.analytics_screen_onboarding_path_format, Integer.valueOf(position)), this.activity));
    }
}
