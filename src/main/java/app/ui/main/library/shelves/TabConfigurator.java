/*
 * Tab labels for the shelf pager, used through TabLayoutMediator. Position 0 gets the issues label
 * and every other position the articles label, which matches the shelf pager adapter's page order.
 */
package app.ui.main.library.shelves;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity;

import com.google.android.material.tabs.TabLayoutMediator;

import com.telsanex.elisa.R;
import l.z.c.i;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ShelfActivity activity;

    public TabConfigurator(ShelfActivity shelfActivity) {
        this.activity = shelfActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Activity activity = this.activity;
        int defaultShelf = ShelfActivity.DEFAULT_SHELF;
        i.e(activity, "this$0");
        i.e(tab, "tab");
        tab.setText(activity.getString(position == 0 ? R.string.shelf_tab_issues : R.string.shelf_tab_articles));
    }
}
