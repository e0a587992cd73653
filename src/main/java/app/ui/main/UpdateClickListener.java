package app.ui.main;

import android.view.View;

import l.z.c.i;

/**
 * Hands every click to the update manager given at construction; which view was clicked does not
 * matter.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final d.j.a.g.a.a.b updateManager;

    public UpdateClickListener(d.j.a.g.a.a.b updateManager) {
        this.updateManager = updateManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        d.j.a.g.a.a.b manager = this.updateManager;
        i.e(manager, "$updateManager");
        manager.a();
    }
}
