/*
 * Coroutine body that resets five view model holders to null: the brand list, issues, latest
 * issues, brand and brand issues. Their observers then receive null. create makes a new instance
 * bound to the same view model for each start. invoke performs the same five posts directly and
 * returns Unit.
 */
package app.magazine.loader;

import app.contact.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanex.bliss.ui.magazine.MagazineViewModel$clearData$1", f = "MagazineViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagazineViewModel viewModel;

    public ClearDataCoroutine(final MagazineViewModel viewModel, final Continuation<? super ClearDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearDataCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        AppUtils.throwOnFailure(o);
        // postValue may be called off the main thread, and the null reaches observers later on the
        // main thread. If several posts to one holder land before delivery, observers see only the
        // last one.
        this.viewModel.getBrandList().postValue(null);
        this.viewModel.getIssues().postValue(null);
        this.viewModel.getLatestIssues().postValue(null);
        this.viewModel.getBrand().postValue(null);
        this.viewModel.getBrandIssues().postValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation<? super Unit> completion = (Continuation<? super Unit>) o2;
        final MagazineViewModel viewModel = this.viewModel;
        // The completion is only read for its context, and nothing is resumed through it here.
        if (completion != null) {
            completion.getContext();
        }
        final Unit invokeSuspend = Unit.INSTANCE;
        AppUtils.throwOnFailure(invokeSuspend);
        viewModel.getBrandList().postValue(null);
        viewModel.getIssues().postValue(null);
        viewModel.getLatestIssues().postValue(null);
        viewModel.getBrand().postValue(null);
        viewModel.getBrandIssues().postValue(null);
        return invokeSuspend;
    }
}
