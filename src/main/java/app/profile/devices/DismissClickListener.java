/*
 * Stateless dialog button handler that only dismisses the dialog. A single shared instance serves
 * as the cancel button in DeviceItemClickListener.
 */
package app.profile.devices;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
