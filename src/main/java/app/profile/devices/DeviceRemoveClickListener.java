/*
 * Runs when the user confirms the device dialog. For the current device it logs the user out and
 * closes the screen. For any other device it hands a RemoveDeviceCoroutine to the view model's
 * coroutine call, then shows a "deleted" snackbar and records a tracking event.
 */
package app.profile.devices;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.ui.activity.BaseActivity;

import com.telsanex.bliss.ui.main.profile.devices.DevicesActivity;
import com.telsanex.elisa.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRemoveClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final DeviceData item;

    public DeviceRemoveClickListener(Context context, DeviceData item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.context;
        DeviceData item = this.item;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The dialog is dismissed first, so it closes even when the context is not a
        // DevicesActivity and nothing else happens.
        dialogInterface.dismiss();
        DevicesActivity activity = context instanceof DevicesActivity ? (DevicesActivity) context : null;
        if (activity != null) {
            // The current device is handled without calling the API: onLoad runs on userHelper, a
            // short toast is shown, a logout event is tracked, and the activity finishes.
            if (item.current) {
                activity.getViewModel().userHelper.onLoad();
                Toast.makeText(activity, R.string.profile_disconnected, 0).show();
                activity.getTracker().trackEvent("settings", "devices", "logout", null);
                activity.finish();
                return;
            }
            String id = item.deviceId;
            Intrinsics.checkNotNullParameter(id, "deviceId");
            DevicesViewModel viewModel = activity.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(id, "deviceId");
            l.a.a.a.v0.m.j1.c.D0(q.p.a.f(viewModel), viewModel.coroutineContext, null, new RemoveDeviceCoroutine(viewModel, id, null), 2, null);
            // The snackbar and tracking event follow immediately after the coroutine is handed
            // off, without waiting for the removal's outcome.
            BaseActivity.makeSnackbarDefault(activity, R.string.profile_device_deleted, null, null, 6, null).show();
            activity.getTracker().trackEvent("account", "device", "delete", null);
        }
    }
}
