package app.ui.sheet;

import android.animation.ValueAnimator;

import com.telsanex.bliss.baseui.components.view.HackBottomSheetBehavior;

import d.j.a.f.z.g;

/**
 * Pushes each animation frame's value into behavior.h; a frame is skipped while behavior.h is
 * null.
 */
public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final HackBottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(HackBottomSheetBehavior behavior) {
        this.behavior = behavior;
    };

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that produces Float values.
        float floatValue = (Float) animation.getAnimatedValue();
        g drawable = behavior.h;
        if (drawable != null) {
            drawable.r(floatValue);
        }
    }
}
