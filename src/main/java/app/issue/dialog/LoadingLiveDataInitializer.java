/*
 * Supplies a holder of Boolean values for IssueDialogViewModel's loadingLiveData$delegate. The
 * shared INSTANCE keeps no state; each invoke returns a new MutableLiveData whose value is null
 * until one is set.
 */
package app.issue.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

/* compiled from: IssueDialogViewModel.kt */
public final class LoadingLiveDataInitializer extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final LoadingLiveDataInitializer INSTANCE = new LoadingLiveDataInitializer();

    public LoadingLiveDataInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
