/*
 * Zero-argument lambda that returns the activity's ViewModelStore. ViewModelLazy in
 * BaseLegalActivity reads it, so the view model is kept in that activity's store.
 */
package app.login;

import androidx.activity.ComponentActivity;

public final class ComponentStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ComponentStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
        l.z.c.i.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
