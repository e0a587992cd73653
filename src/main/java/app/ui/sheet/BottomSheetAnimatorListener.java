/*
 * Animation listener that, on each frame, passes the animated value to the bottom-sheet behavior's
 * MaterialShapeDrawable as its interpolation.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.telsanex.bliss.baseui.components.view.HackBottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final HackBottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(HackBottomSheetBehavior behavior) {
        this.behavior = behavior;
    };

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values: any other type fails the cast, and a null value
        // fails on unboxing.
        float floatValue = (Float) animation.getAnimatedValue();
        MaterialShapeDrawable drawable = behavior.materialShapeDrawable;
        // While the behavior has no drawable, frames are ignored.
        if (drawable != null) {
            drawable.setInterpolation(floatValue);
        }
    }
}
