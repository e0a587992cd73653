/*
 * Shows or hides the magazine screen's floating action button as the nested scroll view moves.
 * Each scroll change compares the new vertical offset with the display height from
 * AppUtils.getDisplayMetrics. Horizontal offsets and the previous offsets are ignored.
 */
package app.magazine.loader;

import android.util.DisplayMetrics;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telsanex.bliss.ui.magazine.MagazineActivity;

import app.contact.AppUtils;
import app.ui.activity.BaseActivity;
import app.ui.binding.DetailContentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final MagazineActivity activity;

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BaseActivity activity = this.activity;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(activity);
        // If the metrics are null, the threshold falls to 0, so any positive scroll shows the
        // button. For example, with heightPixels 1920, a scrollY of 2000 shows it, while exactly
        // 1920 hides it because the comparison is strict.
        int heightPixels = displayMetrics == null ? 0 : displayMetrics.heightPixels;
        FloatingActionButton fab = ((DetailContentBinding) activity.getBinding()).fab;
        // the FAB is shown once the content is scrolled past one screen height
        if (scrollY > heightPixels) {
            // show and hide are called on every scroll event, so the button follows each change in
            // direction across the threshold.
            fab.show(null);
        } else {
            fab.hide(null);
        }
    }

    public NestedScrollListener(MagazineActivity activity) {
        this.activity = activity;
    }
}
