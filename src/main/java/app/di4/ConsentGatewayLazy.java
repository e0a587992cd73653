package app.di4;

import android.content.ComponentCallbacks;

import app.cmp.consent.ConsentConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Function0 that, when invoked, looks up ConsentConfig by its Kotlin class from the component's Koin,
 * with the qualifier and parameters given.
 */
public class ConsentGatewayLazy extends Lambda implements Function0 {
    public final ComponentCallbacks context;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(context).get(Reflection.getOrCreateKotlinClass(ConsentConfig.class), qualifier, parameters);
    }

    public ConsentGatewayLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        context = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
