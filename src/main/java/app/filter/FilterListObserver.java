/*
 * Copies each title list the model's LiveData emits into the title adapter and redraws it. A value
 * that is not a List throws ClassCastException, and the contents are replaced only when i.a
 * returns false.
 */
package app.filter;

import app.filter.adapter.TitleFilterAdapter;

import java.util.List;

import l.z.c.i;

import androidx.lifecycle.Observer;

public final class FilterListObserver implements Observer {
    public final TitleFilterAdapter titleAdapter;

    public FilterListObserver(TitleFilterAdapter titleAdapter) {
        this.titleAdapter = titleAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        TitleFilterAdapter adapter = titleAdapter;
        List list = (List) obj;
        i.e(list, "list");
        if (!i.a(adapter.titles, list)) {
            adapter.titles.clear();
            adapter.titles.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
