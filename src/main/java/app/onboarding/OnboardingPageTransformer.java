package app.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class OnboardingPageTransformer implements ViewPager2.PageTransformer {

    public final ViewPager2 pager;

    public OnboardingPageTransformer(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    /**
     * Pages left of centre (negative position) are made fully transparent; positions of zero or
     * more are made fully opaque.
     */
    @Override
    public void transformPage(View page, float position) {
        if (position >= 0.0f) {
            page.setAlpha(1.0f);
            return;
        }
        page.setAlpha(0.0f);
    }
}
