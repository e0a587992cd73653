package app.login;

import androidx.activity.ComponentActivity;

/**
 * Returns this activity's default view model factory each time e() is called.
 */
public final class ComponentFactoryProvider extends l.z.c.k implements l.z.b.a {
    public final ComponentActivity activity;

    public ComponentFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object e() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
