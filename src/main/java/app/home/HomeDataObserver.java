/*
 * Reacts to each new list of home sections: it passes the list to the fragment's RecyclerView
 * adapter when that adapter is a HomeSectionAdapter, then, for non-empty data, hides the progress
 * bar and shows the list, and finally writes a fixed debug line. The fragment's view binding is
 * read again before each view access instead of being held across steps.
 */
package app.home;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.home.items.HomeSectionAdapter;
import app.ui.base2.BaseFragment;
import app.ui.binding.ToolbarScreenBinding;

import com.telsanex.bliss.ui.main.home.HomeFragment;

import java.util.List;

import l.z.c.i;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.ListAdapter;

public final class HomeDataObserver implements Observer {
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        BaseFragment baseFragment = this.fragment;
        // The cast is unchecked, so a non-list value throws ClassCastException here, while null
        // passes through.
        List sections = (List) data;
        i.e(baseFragment, "this$0");
        ViewBinding binding = baseFragment.binding;
        i.c(binding);
        RecyclerView list = ((ToolbarScreenBinding) binding).list;
        RecyclerView.Adapter adapter = list.getAdapter();
        // Any other adapter, or no adapter at all, gives null, so the submit is skipped and does
        // not fail.
        ListAdapter sectionAdapter = adapter instanceof HomeSectionAdapter ? (HomeSectionAdapter) adapter : null;
        if (sectionAdapter != null) {
            sectionAdapter.submitList(sections);
        }
        // Runs only when sections is non-empty
        if (((sections != null && !sections.isEmpty() ? 0 : 1) ^ 1) != 0) {
            binding = baseFragment.binding;
            i.c(binding);
            // With sections present, the progress bar is hidden and the list shown. Null or empty
            // data leaves both views as they were.
            ProgressBar homeProgress = ((ToolbarScreenBinding) binding).progress;
            i.d(homeProgress, "binding.homeProgress");
            AppUtils.hide(homeProgress);
            binding = baseFragment.binding;
            i.c(binding);
            RecyclerView homeRecyclerView = ((ToolbarScreenBinding) binding).list;
            i.d(homeRecyclerView, "binding.homeRecyclerView");
            AppUtils.show(homeRecyclerView);
        }

        // Runs on every notification, including null or empty data.
        Object[] logArgs = new Object[0];
        d0.a.a.c.a("----------------------------------> data updated from okhttp <----------------------------------",
                logArgs);
    }
}
