package app.magazine.loader;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.elisa.R;

import app.ui.activity.BaseActivity;
import app.ui.binding.DetailContentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the content back to the top and moves the header motion layout to its expanded state.
 */
public final class ScrollToTopClickListener implements View.OnClickListener {
    public final MagazineActivity activity;

    @Override
    public final void onClick(View it) {
        BaseActivity activity = this.activity;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NestedScrollView nestedScrollView = ((DetailContentBinding) activity.getBinding()).scrollView;
        // smooth scroll back to the top over 250 ms
        nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY(), 250);
        MotionLayout motionLayout = ((DetailContentBinding) activity.getBinding()).motionLayout;
        // When the layout has no motion layout, only the scroll happens.
        if (motionLayout != null) {
            motionLayout.transitionToState(R.id.expanded);
        }
    }

    public ScrollToTopClickListener(MagazineActivity activity) {
        this.activity = activity;
    }
}
