/*
 * Observes the promo history list and moves the history screen out of its loading state. A
 * non-empty list gets a vertical LinearLayoutManager, a new PromoHistoryAdapter and a divider
 * decoration, and section two's loaded layout is shown. A null or empty list shows section one's
 * empty layout instead. The progress bar is hidden in both cases.
 */
package app.promo.history;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.ui.binding.DualSectionBinding;

import com.telsanex.bliss.ui.promo.history.PromoHistoryActivity;

import java.util.List;

import l.z.c.i;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

public final class PromoHistoryObserver implements Observer<Object> {
    public final PromoHistoryActivity activity;

    public PromoHistoryObserver(PromoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PromoHistoryActivity activity = this.activity;
        List list = (List) obj;
        ViewGroup linearLayout;
        String label;
        // Null and empty are treated alike, so the ViewModel's initial empty list lands in the
        // empty branch.
        boolean isLoaded = !(list == null || list.isEmpty());
        if (isLoaded) {
            RecyclerView recyclerView = ((DualSectionBinding) activity.getBinding()).sectionTwo.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            i.d(list, "it");
            // A new adapter wraps the received list on each non-empty update.
            recyclerView.setAdapter(new PromoHistoryAdapter(list));
            Context context = recyclerView.getContext();
            recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
            linearLayout = ((DualSectionBinding) activity.getBinding()).sectionTwo.layoutLoaded;
            label = "binding.loadedWrapper.layoutLoaded";
        } else {
            linearLayout = ((DualSectionBinding) activity.getBinding()).sectionOne.layoutEmpty;
            label = "binding.emptyWrapper.layoutEmpty";
        }
        i.d(linearLayout, label);
        // Only the chosen layout is made visible here; this method does not change the other
        // layout's visibility.
        AppUtils.show(linearLayout);
        ProgressBar progressBar = ((DualSectionBinding) activity.getBinding()).progressBar;
        i.d(progressBar, "binding.progress");
        AppUtils.hide(progressBar);
    }
}
