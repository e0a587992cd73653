/*
 * Owner function for ReaderViewModelLazy: each invocation wraps the activity's ViewModelStore,
 * together with the activity itself, in a Koin ViewModelOwner and hands that store to the helper.
 */
package app.reader;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerFactory extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;

    public ViewModelStoreOwnerFactory(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override
    public Object invoke() {
        ComponentActivity activityKt = this.$this_viewModel;
        Intrinsics.checkNotNullParameter(activityKt, "storeOwner");
        // The store is read when this is invoked, not in the constructor, which runs during
        // BaseReaderActivity's own constructor.
        ViewModelStore viewModelStore = activityKt.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, activityKt);
    }
}
