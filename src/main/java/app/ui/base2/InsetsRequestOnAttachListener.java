package app.ui.base2;

import android.view.View;

// Asks for the window insets again once the view is attached.
public final class InsetsRequestOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        // Removed before requesting, so insets are requested again only on the first attach.
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
