/*
 * Handles a tap on a device row's button. It reads the adapter's currentFlag, which
 * CurrentFlagObserver fills from the view model's canDelete flag. When the flag is true it opens a
 * confirmation dialog whose confirm button hands the row's DeviceData to
 * DeviceRemoveClickListener. When it is false it shows an error snackbar instead. The adapter
 * creates a new instance on every bind, so the listener always holds the item currently shown in
 * that row.
 */
package app.profile.devices;

import android.content.Context;
import android.view.View;

import app.ui.activity.BaseActivity;

import com.telsanex.bliss.ui.main.profile.devices.DevicesActivity;
import com.telsanex.elisa.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final DeviceListAdapter.DeviceViewHolder holder;
    public final DeviceData item;

    public DeviceItemClickListener(DeviceListAdapter adapter, DeviceListAdapter.DeviceViewHolder holder, DeviceData item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        DeviceListAdapter adapter = this.adapter;
        DeviceListAdapter.DeviceViewHolder holder = this.holder;
        DeviceData item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(item, "$item");
        // While no flag value has arrived yet, currentFlag is still null and the tap is ignored.
        Boolean bool = adapter.currentFlag;
        if (bool != null) {
            boolean boolValue = bool.booleanValue();
            Context context = view.getContext();
            int messageId;
            if (boolValue) {
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // The current device gets its own message because confirming it logs out rather
                // than deleting; both messages are formatted with the device name.
                if (item.current) {
                    messageId = R.string.profile_device_dialog_current_text;
                } else {
                    messageId = R.string.profile_device_dialog_remove_text;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                String string = context.getString(messageId, new Object[]{item.deviceName});
                builder.setMessage(string);
                builder.setPositiveButton(R.string.profile_device_dialog_confirm, new DeviceRemoveClickListener(context, item));
                builder.setNegativeButton(R.string.profile_device_dialog_cancel, DismissClickListener.instance);
                builder.create().show();
                return;
            }
            // The snackbar needs a DevicesActivity; with any other context the tap has no visible
            // effect.
            DevicesActivity devicesActivity = context instanceof DevicesActivity ? (DevicesActivity) context : null;
            if (devicesActivity != null) {
                BaseActivity.makeSnackbarDefault(devicesActivity, R.string.profile_device_dialog_error_text, null, null, 6, null).show();
            }
        }
    }
}
