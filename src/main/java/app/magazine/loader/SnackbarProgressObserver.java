/*
 * Mirrors download progress in the activity's progress snackbar while activity.isLoading is true.
 * Values from 1 to 99 replace the snackbar message with the download_progress_format string and
 * show it. A value of 100 dismisses it. Other values, and any value while not loading, leave the
 * snackbar untouched.
 */
package app.magazine.loader;

import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.telsanex.bliss.ui.magazine.MagazineActivity;

import androidx.lifecycle.Observer;

import com.telsanex.elisa.R;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarProgressObserver implements Observer {
    public final MagazineActivity activity;

    @Override
    public final void onChanged(Object t) {
        MagazineActivity activity = this.activity;
        Integer progress = (Integer) t;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When isLoading is false, nothing is done, not even the null check on progress.
        if (activity.isLoading) {
            // A null progress value throws a NullPointerException here, before any snackbar
            // access.
            Intrinsics.checkNotNullExpressionValue(progress, "");
            int value = progress;
            // For example, 42 updates and shows the snackbar, 100 dismisses it, and 0, -1 or 150
            // match neither branch and are ignored.
            if (1 <= value && value <= 99) {
                Snackbar snackbar = activity.snackbar;
                if (snackbar == null) {
                    // If the snackbar was never assigned, this throws
                    // UninitializedPropertyAccessException naming snackBarProgress.
                    Intrinsics.throwUninitializedPropertyAccessException("snackBarProgress");
                    throw null;
                }
                // The message is set by reaching child 0 of the snackbar view as a
                // SnackbarContentLayout and writing to its message view. This relies on Material's
                // snackbar layout.
                String string = activity.getString(R.string.download_progress_format, progress);
                ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(string);
                // show is called on every update from 1 to 99, so the snackbar is shown again even
                // if it was hidden in between.
                snackbar.show();
            } else if (progress.intValue() == 100) {
                BaseTransientBottomBar snackbar = activity.snackbar;
                if (snackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("snackBarProgress");
                    throw null;
                }
                snackbar.dismiss();
            }
        }
    }

    public SnackbarProgressObserver(MagazineActivity activity) {
        this.activity = activity;
    }
}
