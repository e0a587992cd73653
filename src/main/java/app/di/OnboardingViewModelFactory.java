/*
 * Builds an OnboardingViewModel whose only dependency is the RemoteConfigHelper resolved from the
 * calling scope. The lookup's parameters are not read.
 */
package app.di;

import app.issue.RemoteConfigHelper;
import app.onboarding.OnboardingViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the OnboardingViewModel bound under OnboardingViewModel.class: each argument from scope by class, with no qualifier.
 */
public final class OnboardingViewModelFactory extends Lambda implements Function2 {
    public static final OnboardingViewModelFactory instance = new OnboardingViewModelFactory();

    public OnboardingViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // RemoteConfigHelper is looked up by class alone, with a null qualifier and null
        // parameters. This is the same binding that RemoteConfigDialogHelperFactory and
        // FavoriteHelperFactory resolve.
        return new OnboardingViewModel((RemoteConfigHelper) scope.get(w_2.a(RemoteConfigHelper.class), null, null));
    }
}
