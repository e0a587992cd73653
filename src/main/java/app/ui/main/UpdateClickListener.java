/*
 * Click handler that asks the Play Core AppUpdateManager to complete an update. For a flexible
 * update that has finished downloading, this installs it and restarts the app.
 */
package app.ui.main;

import android.view.View;

import l.z.c.i;

public final class UpdateClickListener implements View.OnClickListener {
    public final com.google.android.play.core.appupdate.AppUpdateManager updateManager;

    public UpdateClickListener(com.google.android.play.core.appupdate.AppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.play.core.appupdate.AppUpdateManager manager = this.updateManager;
        i.e(manager, "$updateManager");
        manager.completeUpdate();
    }
}
