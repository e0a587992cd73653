package app.magazine.loader;

import app.contact.AppUtils;
import v.a.e0_2;

/**
 * Clears the view model's brand and issue data by posting null to each of the five holders.
 */
@l.w.k.a.e(c = "com.telsanex.bliss.ui.magazine.MagazineViewModel$clearData$1", f = "MagazineViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearDataCoroutine extends l.w.k.a.h implements l.z.b.p_2 {
    public final MagazineViewModel viewModel;

    public ClearDataCoroutine(final MagazineViewModel viewModel, final l.w.d_2<? super ClearDataCoroutine> continuation) {
        super(2, (l.w.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final l.w.d_2<l.s_2> c(final Object o, final l.w.d_2<?> continuation) {
        // Each start creates a fresh instance bound to the same view model.
        return (l.w.d_2<l.s_2>) (l.w.d_2) new ClearDataCoroutine(this.viewModel, (l.w.d_2) continuation);
    }

    @Override
    public final Object j(final Object o) {
        // A failure result is rethrown before any data is cleared.
        AppUtils.throwOnFailure(o);
        this.viewModel.getBrandList().l(null);
        this.viewModel.getIssues().l(null);
        this.viewModel.getLatestIssues().l(null);
        this.viewModel.getBrand().l(null);
        this.viewModel.getBrandIssues().l(null);
        return l.s_2.a;
    }

    @Override
    public final Object z(final Object o, final Object o2) {
        final e0_2 scope = (e0_2) o;
        final l.w.d_2<? super l.s_2> completion = (l.w.d_2<? super l.s_2>) o2;
        final MagazineViewModel viewModel = this.viewModel;
        if (completion != null) {
            completion.b();
        }
        final l.s_2 invokeSuspend = l.s_2.a;
        AppUtils.throwOnFailure(invokeSuspend);
        viewModel.getBrandList().l(null);
        viewModel.getIssues().l(null);
        viewModel.getLatestIssues().l(null);
        viewModel.getBrand().l(null);
        viewModel.getBrandIssues().l(null);
        return invokeSuspend;
    }
}
