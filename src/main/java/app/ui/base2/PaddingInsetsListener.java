/*
 * Adapts a three-argument callback to a View insets listener, giving each dispatch the view, the
 * insets and one stored initial padding.
 */
package app.ui.base2;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function3;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function3 applier;
    public final InitialPadding initialPadding;

    public PaddingInsetsListener(Function3 applier, InitialPadding initialPadding) {
        this.applier = applier;
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Function3 applier = this.applier;
        InitialPadding initialPadding = this.initialPadding;

        applier.invoke(view, insets, initialPadding);

        // Returns the insets unchanged, so child views still receive them.
        return insets;
    }
}
