package app.ui.base;

import app.base.api.BaseApiRepository;
import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;
import app.repository.BlissApi;

import java.util.List;

import l.g;
import l.z.c.i;

import q.s.h0;

public abstract class BaseItemsViewModel extends BaseApiRepository {
    /**
     * getItems casts whatever itemsLazy yields. ItemsFactory supplies a new empty h0 for it.
     */
    public final g itemsLazy = AppUtils.lazy(ItemsFactory.INSTANCE);

    public BaseItemsViewModel(BlissApi apiService) {
        i.e(apiService, "apiService");
        super(apiService);
    }

    public final h0<List<IssueAdapter.IssueData>> getItems() {
        return (h0) this.itemsLazy.getValue();
    }
}
