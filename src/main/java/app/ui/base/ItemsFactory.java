/*
 * Stateless no-argument function that returns a new MutableLiveData with no value on each invoke;
 * BaseItemsViewModel's per-instance Lazy calls it to create the items list.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;


public final class ItemsFactory extends Lambda<Object> implements Function0<Object> {
    public static final ItemsFactory INSTANCE = new ItemsFactory();

    public ItemsFactory() {
        super(0);
    }

    @Override // l.z.b.a
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
