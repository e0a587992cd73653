/*
 * Observes the view model's device list. For a non-empty list, it hides the progress bar, writes
 * the device count into the label, copies the list into the adapter's backing list when the
 * contents differ, and then refreshes every row.
 */
package app.profile.devices;

import android.widget.ProgressBar;

import app.ui.binding.ListScreenBinding;
import app.contact.AppUtils;

import com.telsanex.bliss.ui.main.profile.devices.DevicesActivity;
import com.telsanex.elisa.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class DeviceListObserver implements Observer {
    public final DevicesActivity activity;
    public final DeviceListAdapter adapter;

    public DeviceListObserver(DevicesActivity activity, DeviceListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        DevicesActivity activity = this.activity;
        DeviceListAdapter devicesAdapter = this.adapter;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(devicesAdapter, "$devicesAdapter");
        // A null or empty list returns early, so the progress bar stays visible and the label
        // keeps its previous text.
        if (list != null && !list.isEmpty()) {
            ProgressBar progressBar = ((ListScreenBinding) activity.getBinding())
                .progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressProfileDevices");
            AppUtils.hide(progressBar);
            ((ListScreenBinding) activity.getBinding()).label.setText(activity.getResources().getString(R.string.profile_devices_count, new Integer[]{Integer.valueOf(list.size())}));
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Intrinsics.checkNotNullParameter(list, "list");
            // The equality check skips the copy when the contents already match. It also keeps
            // clear() from emptying the source when both references point to the same list.
            if (!Intrinsics.areEqual(devicesAdapter.items, list)) {
                devicesAdapter.items.clear();
                devicesAdapter.items.addAll(list);
            }
            devicesAdapter.notifyDataSetChanged();
        }
    }
}
