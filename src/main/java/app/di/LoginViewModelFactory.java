/*
 * Returns a new UnknownViewModel on each call. The scope and parameters are only cast and handed
 * to i.e with their labels; they never feed the view model.
 */
package app.di;

import app.profile.login.UnknownViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the logged-out profile's view model (app.profile.login's UnknownViewModel, which
 * ProfileUnknownFragment resolves); it takes nothing.
 */
public final class LoginViewModelFactory extends Lambda implements Function2 {
    public static final LoginViewModelFactory instance = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts still run, so invoking with anything but a Scope and a DefinitionParameters
        // throws ClassCastException.
        i.e((Scope) obj, "$this$viewModel");
        i.e((DefinitionParameters) obj2, "it");
        return new UnknownViewModel();
    }
}
