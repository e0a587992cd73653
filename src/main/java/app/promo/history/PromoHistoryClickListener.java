/*
 * On click, shows a new PromoOptionsFragment created for the source "HISTORY" as a dialog on the
 * history activity's support fragment manager.
 */
package app.promo.history;

import android.view.View;

import app.promo.PromoOptionsFragment;

import com.telsanex.bliss.ui.promo.history.PromoHistoryActivity;

public final class PromoHistoryClickListener implements View.OnClickListener {
    public final PromoHistoryActivity activity;

    public PromoHistoryClickListener(PromoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PromoHistoryActivity activity = this.activity;
        PromoOptionsFragment newInstance = PromoOptionsFragment.newInstance("HISTORY");
        // The tag comes from the fragment itself, which has not been added to any manager yet.
        newInstance.show(activity.getSupportFragmentManager(), newInstance.getTag());
    }
}
