/*
 * Base for view models that publish a list of date strings through a LiveData created on first
 * use, and that carry two French-locale formats their loaders use to read yyyy-MM-dd text and
 * print its year, so 2021-03-15 becomes 2021.
 */
package app.ui.base;

import app.base.api.AbsAllViewModel;
import app.contact.AppUtils;
import app.repository.BlissApi;
import app.repository.CatalogSync;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import l.z.c.i;

import androidx.lifecycle.MutableLiveData;

public abstract class BaseDatesViewModel extends AbsAllViewModel {
    public final SimpleDateFormat dayFormat;
    public final Lazy datesLazy = AppUtils.lazy(DatesFactory.INSTANCE);
    public final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.FRANCE);

    public BaseDatesViewModel(CatalogSync mapper, BlissApi apiService) {
        super(mapper, apiService);
        i.e(mapper, "mapper");
        i.e(apiService, "apiService");
        this.dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);
    }

    /**
     * The first call creates the LiveData through DatesFactory; later calls return that same
     * object, which holds no value until a loader posts one.
     */
    public final MutableLiveData<List<String>> getDates() {
        return (MutableLiveData) this.datesLazy.getValue();
    }
}
