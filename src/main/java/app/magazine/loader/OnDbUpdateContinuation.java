/*
 * Holds the suspended state of MagazineViewModel.onDbUpdate between suspension points. label
 * records which resume point comes next. result receives the value the coroutine is resumed with.
 * data and savedValue keep intermediate values alive across a suspension. When resumed,
 * invokeSuspend stores the result and calls onDbUpdate again with this object, so the function
 * continues where it stopped.
 */
package app.magazine.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telsanex.bliss.ui.magazine.MagazineViewModel", f = "MagazineViewModel.kt", l = {121, 125, 126}, m = "onDbUpdate")
public final class OnDbUpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object data;
    public Object savedValue;
    public final MagazineViewModel viewModel;

    public OnDbUpdateContinuation(MagazineViewModel viewModel, Continuation<? super OnDbUpdateContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this continuation as one being resumed, so onDbUpdate
        // continues from the saved label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // The second argument is null because the state needed to continue is carried in this
        // continuation's fields.
        return MagazineViewModel.onDbUpdate(this.viewModel, null, this);
    }
}
