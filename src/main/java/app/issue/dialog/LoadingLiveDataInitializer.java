package app.issue.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.s.h0;

/* compiled from: IssueDialogViewModel.kt */
public final class LoadingLiveDataInitializer extends Lambda<h0<Boolean>> implements Function0<h0<Boolean>> {
    public static final LoadingLiveDataInitializer INSTANCE = new LoadingLiveDataInitializer();

    public LoadingLiveDataInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public h0<Boolean> invoke() {
        // Returns a new, empty holder on every call. It keeps no state, so one INSTANCE serves all
        // view models.
        return new h0<>();
    }
}
