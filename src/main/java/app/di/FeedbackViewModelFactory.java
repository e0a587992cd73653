/*
 * Creates a FeedbackViewModel from the billing rights and the API. Both are fetched from the
 * calling scope by class, with no qualifier and no forwarded parameters.
 */
package app.di;

import app.billing.BillingRightsBase;
import app.feedback.FeedbackViewModel;
import app.repository.BlissApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the FeedbackViewModel bound under FeedbackViewModel.class: each argument from scope by class, with no qualifier.
 */
public final class FeedbackViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance with no state. Every invocation builds a new view model, so the same object
     * serves each lookup.
     */
    public static final FeedbackViewModelFactory instance = new FeedbackViewModelFactory();

    public FeedbackViewModelFactory() {
        // Passes arity 2 to Lambda to match Function2's two-argument invoke.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        return new FeedbackViewModel((BillingRightsBase) scope.get(w_2.a(BillingRightsBase.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null));
    }
}
