/*
 * Zero-argument lambda that returns the activity's default ViewModelProvider factory each time it
 * is invoked. BaseLegalActivity passes it to ViewModelLazy.
 */
package app.login;

import androidx.activity.ComponentActivity;

public final class ComponentFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public ComponentFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
