/*
 * Row action bound to id 3, under the promo-code label. It shows a PromoOptionsFragment dialog
 * made with "PROFILE", but only when the row's context is a MainActivity.
 */
package d.a.a.a.a.profile.actions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.promo.PromoOptionsFragment;
import com.telsanex.bliss.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenProfileDialogRunnable implements Runnable {
    public final Context context;

    public OpenProfileDialogRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$it");
        FragmentActivity activity;
        // Any other context, including other activities, leaves activity null, so the tap does
        // nothing.
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            PromoOptionsFragment dialog = PromoOptionsFragment.newInstance("PROFILE");
            // The dialog's own tag is used as the fragment transaction tag.
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        }
    }
}
