/*
 * Contract the filter dialog uses to get titles and to report date or title selections.
 */
package app.filter;

import app.db.model.TitleItem;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public interface FilterModel {
    MutableLiveData<List<TitleItem>> getTitles();

    void onFilterSelected(androidx.collection.ArraySet<Integer> dates, String title);
}
