/*
 * Holds the saved state of a suspended handleLogin call on PMCViewModel, so the call can pick up
 * where it stopped when resumed through j.
 */
package app.login;

@l.w.k.a.e(c = "com.torvito.android.ui.PMCViewModel", f = "PMCViewModel.kt", l = 126, m = "handleLoginResult")
public final class HandleLoginResultContinuation extends l.w.k.a.c {

    public Object data;

    public Object previous;

    public Object result;

    public int label;

    public final PMCViewModel viewModel;


    public HandleLoginResultContinuation(PMCViewModel viewModel, final l.w.d_2<? super HandleLoginResultContinuation> continuation) {
        super((l.w.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(final Object result) {
        this.result = result;
        int $changed = this.label;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001, before
        // re-entering handleLogin with this object as its state.
        this.label = $changed | Integer.MIN_VALUE;
        return PMCViewModel.handleLogin(this.viewModel, null, null, this);
    }
}
