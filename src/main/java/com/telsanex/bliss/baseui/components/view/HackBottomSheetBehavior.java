package com.telsanex.bliss.baseui.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * BottomSheetBehavior that lets its users reach the sheet's shape drawable (the background the
 * behavior lays on the sheet), so that they can animate its corners.
 */
public class HackBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /** The sheet's shape drawable once the sheet is laid out; null without shape theming. */
    public MaterialShapeDrawable materialShapeDrawable;

    public HackBottomSheetBehavior() {
        super();
    }

    public HackBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (child.getBackground() instanceof MaterialShapeDrawable) {
            materialShapeDrawable = (MaterialShapeDrawable) child.getBackground();
        }
        return handled;
    }
}
