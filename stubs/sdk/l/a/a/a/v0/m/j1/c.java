package l.a.a.a.v0.m.j1;

import android.content.ComponentCallbacks;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Stand-in for the shrunk helper class into which the shrinker merged static functions of Koin
 * (module(), addDefinition, setIsViewModel, GlobalContext, getKoin, getViewModel, parametersOf)
 * and of kotlinx.coroutines (launch, CoroutineScope): each member hands on to the real function.
 * The int/Object pairs are Kotlin's default-argument masks.
 */
public final class c {
    private c() {
    }

    /** org.koin.dsl.module(createdAtStart, override, declaration) */
    public static Module K0(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration, int mask) {
        return org.koin.dsl.ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, declaration);
    }

    /** Koin's addDefinition on a module's definitions. */
    public static void g(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        ModuleKt.addDefinition(definitions, definition);
    }

    /** koin-androidx-viewmodel's setIsViewModel. */
    public static void a1(BeanDefinition<?> definition) {
        ModuleExtKt.setIsViewModel(definition);
    }

    /** The Koin of the global context (KoinComponent.getKoin()). */
    public static Koin Z() {
        return GlobalContext.INSTANCE.get();
    }

    /** koin-android's getKoin() on a component. */
    public static Koin a0(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }

    /** koin-androidx-viewmodel's ComponentActivity.getViewModel. */
    public static <T extends ViewModel> T n0(ComponentActivity activity, Qualifier qualifier, Function0<Bundle> state,
            Function0<ViewModelOwner> owner, KClass<T> clazz, Function0<? extends DefinitionParameters> parameters) {
        return ActivityExtKt.getViewModel(activity, qualifier, state, owner, clazz, parameters);
    }

    public static DefinitionParameters M0(Object... parameters) {
        return DefinitionParametersKt.parametersOf(parameters);
    }

    /** kotlinx.coroutines launch(context, start, block). */
    public static Job D0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object unused) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** The app's own ApiResult.unwrapResponse() (app.api.result), merged here by the shrinker. */
    public static <T> T d0(app.api.result.ApiResult<? extends T> result) {
        return result.unwrapResponse();
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
