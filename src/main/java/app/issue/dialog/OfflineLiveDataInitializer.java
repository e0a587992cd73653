/*
 * Supplies a Boolean holder for IssueDialogViewModel's offlineLiveData$delegate. The shared
 * INSTANCE keeps no state and returns a new MutableLiveData on every invoke, empty until a value
 * is set.
 */
package app.issue.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

/* compiled from: IssueDialogViewModel.kt */
public final class OfflineLiveDataInitializer extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final OfflineLiveDataInitializer INSTANCE = new OfflineLiveDataInitializer();

    public OfflineLiveDataInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
