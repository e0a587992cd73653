/*
 * Supplies the MutableLiveData behind PerCatPagesViewModel's Lazy pages property; each invoke
 * returns a new, empty holder for category lists. One shared INSTANCE is enough because invoke
 * keeps no state.
 */
package app.all.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.db.model.CategoryItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PerCatPagesLiveDataFactory extends Lambda<MutableLiveData<List<CategoryItem>>> implements Function0<MutableLiveData<List<CategoryItem>>> {
    public static final PerCatPagesLiveDataFactory INSTANCE = new PerCatPagesLiveDataFactory();

    public PerCatPagesLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<CategoryItem>> invoke() {
        return new MutableLiveData<>();
    }
}
