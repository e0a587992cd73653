/*
 * Creates the ReaderViewModel for an activity by handing the activity, the owner function and the
 * parameters function to the helper along with the ReaderViewModel class. The qualifier and
 * stateProducer arguments are dropped; BaseReaderActivity passes ViewModelStoreOwnerFactory as the
 * owner and IssueIdProvider as the parameters.
 */
package app.reader;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReaderViewModelLazy extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final Function0 $owner;
    public final Function0 $parameters;

    public ReaderViewModelLazy(ComponentActivity $this$viewModel, org.koin.core.qualifier.Qualifier qualifier, Function0 stateProducer, Function0 owner, Function0 parameters) {
        super(0);
        this.$this_viewModel = $this$viewModel;
        this.$owner = owner;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return l.a.a.a.v0.m.j1.c.n0(this.$this_viewModel, null, null, this.$owner, Reflection.getOrCreateKotlinClass(ReaderViewModel.class), this.$parameters);
    }
}
