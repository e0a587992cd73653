/*
 * RecyclerView adapter for the device list. DeviceListObserver replaces the contents of items and
 * refreshes the adapter. CurrentFlagObserver writes currentFlag, which stays null until the first
 * flag value arrives. onCreateViewHolder inflates the row layout and wires its views into a
 * MediaItemBinding. onBindViewHolder fills the binding from a DeviceData and attaches a
 * DeviceItemClickListener.
 */
package app.profile.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.telsanex.elisa.R;

import app.bootstrap.AppUtilsKt;
import app.ui.binding.MediaItemBinding;
import app.contact.AppUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<DeviceData> items;
    /**
     * Null means the canDelete value has not been received yet. DeviceItemClickListener treats
     * that state as "do nothing".
     */
    public Boolean currentFlag;

    public DeviceListAdapter(List<DeviceData> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DeviceData item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        MediaItemBinding mediaItemBinding = holder.binding;
        mediaItemBinding.subtitle.setText(item.deviceName);
        // The last-seen text is reformatted from an ISO-style timestamp ending in a literal +00:00
        // into a day, month name, year and time pattern before it is inserted into the string
        // resource.
        mediaItemBinding.title.setText(mediaItemBinding.root
            .getContext().getString(R.string.profile_device_last_seen, AppUtilsKt.reformatDate(item.lastSeen, "yyyy-MM-dd'T'HH:mm:ss'+00:00'", "d MMMM yyyy, 'à' HH:mm", Boolean.TRUE)));
        // Both branches set the chip's visibility because holders are recycled. Without the GONE
        // branch, a row that once showed a current device would keep its chip.
        if (item.current) {
            Chip chip = mediaItemBinding.chip;
            Intrinsics.checkNotNullExpressionValue(chip, "chipDeviceCurrent");
            AppUtils.show(chip);
        } else {
            mediaItemBinding.chip.setVisibility(View.GONE);
        }
        // A new listener is created on each bind so that it captures this position's item rather
        // than one from an earlier use of the holder.
        mediaItemBinding.icon.setOnClickListener(new DeviceItemClickListener(this, holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_device, parent, false);
        // Id of the view looked up last, reported if it is missing
        int missingId = R.id.btn_device_delete;
        // Each lookup is done in turn. The first null stops the chain, and missingId then names
        // the view that could not be found.
        ImageView deleteButton = (ImageView) view.findViewById(R.id.btn_device_delete);
        if (deleteButton != null) {
            missingId = R.id.chip_device_current;
            Chip chip = (Chip) view.findViewById(R.id.chip_device_current);
            if (chip != null) {
                missingId = R.id.iv_device_icon;
                ImageView deviceIcon = (ImageView) view.findViewById(R.id.iv_device_icon);
                if (deviceIcon != null) {
                    missingId = R.id.tv_device_last;
                    TextView lastSeenText = (TextView) view.findViewById(R.id.tv_device_last);
                    if (lastSeenText != null) {
                        missingId = R.id.tv_device_name;
                        TextView nameText = (TextView) view.findViewById(R.id.tv_device_name);
                        if (nameText != null) {
                            // The root of the row layout must be a ConstraintLayout; any other
                            // root type fails this cast.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            MediaItemBinding binding = new MediaItemBinding(layout, deleteButton, chip, deviceIcon, lastSeenText, nameText);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                            return new DeviceViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Inner class, so each holder is tied to the adapter instance that created it.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemBinding binding;

        public DeviceViewHolder(MediaItemBinding mediaItemBinding) {
            super(mediaItemBinding.root);
            Intrinsics.checkNotNullParameter(DeviceListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(mediaItemBinding, "binding");
            this.binding = mediaItemBinding;
        }
    }

}
