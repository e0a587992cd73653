package app.filter;

import app.db.model.TitleItem;

import java.util.List;

import q.s.h0;

public interface FilterModel {
    h0<List<TitleItem>> getTitles();

    /**
     * A date click passes a null title and a title click passes null dates.
     */
    void onFilterSelected(q.g.c<Integer> dates, String title);
}
