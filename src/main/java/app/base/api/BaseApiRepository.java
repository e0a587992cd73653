/*
 * Base view model that keeps the BlissApi service given to its constructor in a public final field
 * for subclasses to use.
 */
package app.base.api;

import app.repository.BlissApi;
import app.ui.base2.BaseViewModel;

import l.z.c.i;

public abstract class BaseApiRepository extends BaseViewModel {
    public final BlissApi apiService;

    public BaseApiRepository(BlissApi apiService) {
        i.e(apiService, "apiService");
        this.apiService = apiService;
    }
}
