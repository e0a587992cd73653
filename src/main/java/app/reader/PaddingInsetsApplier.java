/*
 * A single stateless instance, shared through INSTANCE, handles window insets for a view: given
 * the view, its insets and its initial padding, it sets the top padding to the system window top
 * inset plus the initial top and keeps the other three sides.
 */
package app.reader;

import android.view.View;
import android.view.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.device.padding.InitialPadding;

public final class PaddingInsetsApplier extends Lambda implements Function3 {
    public static final PaddingInsetsApplier INSTANCE = new PaddingInsetsApplier();

    public PaddingInsetsApplier() {
        super(3);
    }

    @Override
    public Object invoke(Object $receiver, Object windowInsets, Object p2) {
        int topPadding;
        View view = (View) $receiver;
        WindowInsets insets = (WindowInsets) windowInsets;
        InitialPadding initialPadding = (InitialPadding) p2;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(initialPadding, "padding");
        // Adding the inset to the initial top rather than the current one stops repeated inset
        // passes from stacking. Example: an inset of 63 px and an initial top of 8 give 71 each
        // time, not 71 and then 134.
        topPadding = insets.getSystemWindowInsetTop() + initialPadding.top;
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.INSTANCE;
    }
}
