/*
 * Scrolls the held ViewPager2 smoothly to a fixed position on click. OnboardingPageChangeListener
 * passes the last index, so skip jumps to the final page. Reaching that page fires onPageSelected,
 * which replaces this listener.
 */
package app.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import l.z.c.i;

public final class PageSelectClickListener implements View.OnClickListener {

    public final ViewPager2 pager;
    public final int position;

    public PageSelectClickListener(ViewPager2 viewPager2, int position) {
        this.pager = viewPager2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager2 = this.pager;
        int target = this.position;
        i.e(viewPager2, "$this_apply");
        viewPager2.setCurrentItem(target, true);
    }
}
