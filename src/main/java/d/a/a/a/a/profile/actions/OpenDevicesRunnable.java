/*
 * Row action bound to id 4, under the devices label. It starts DevicesActivity with an explicit
 * intent and a transition tied to the tapped row's root layout.
 */
package d.a.a.a.a.profile.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bootstrap.AppUtilsKt;
import app.ui.binding.TitleBadgeBinding;
import com.telsanex.bliss.ui.main.profile.devices.DevicesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDevicesRunnable implements Runnable {
    public final Context context;
    public final TitleBadgeBinding binding;

    public OpenDevicesRunnable(Context context, TitleBadgeBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    @Override
    public final void run() {
        Context context = this.context;
        TitleBadgeBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(context, "$it");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intent intent = new Intent(context, DevicesActivity.class);
        // The row's context must be an Activity; any other context makes this cast throw.
        Activity activity = (Activity) context;
        // The tapped row's root is the view the transition is tied to.
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        AppUtilsKt.startActivityWithTransition(context, intent, activity, root);
    }
}
