package app.di4;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

/**
 * The name under which BaseApplication reads ConsentGatewayLazy for its first consent lookup.
 */
public final class ConsentGatewayLazyProvider extends ConsentGatewayLazy {
    public ConsentGatewayLazyProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(componentCallbacks, qualifier, parameters);
    }
}
