/*
 * Base for view models that publish a list of IssueAdapter.IssueData rows, kept in a LiveData that
 * ItemsFactory builds the first time getItems is called.
 */
package app.ui.base;

import app.base.api.BaseApiRepository;
import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;
import app.repository.BlissApi;

import java.util.List;

import kotlin.Lazy;
import l.z.c.i;

import androidx.lifecycle.MutableLiveData;

public abstract class BaseItemsViewModel extends BaseApiRepository {
    public final Lazy itemsLazy = AppUtils.lazy(ItemsFactory.INSTANCE);

    public BaseItemsViewModel(BlissApi apiService) {
        super(apiService);
        i.e(apiService, "apiService");
    }

    /**
     * Every call returns the same LiveData; PmsPagerLoader posts its sorted rows here.
     */
    public final MutableLiveData<List<IssueAdapter.IssueData>> getItems() {
        return (MutableLiveData) this.itemsLazy.getValue();
    }
}
