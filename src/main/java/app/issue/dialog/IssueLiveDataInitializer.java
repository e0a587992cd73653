/*
 * Supplies the issue holder for IssueDialogViewModel's issueLiveData$delegate. The single shared
 * INSTANCE keeps no state, and each invoke returns a new, empty MutableLiveData whose value stays
 * null until something sets it.
 */
package app.issue.dialog;

import app.db.model.IssueItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

/* compiled from: IssueDialogViewModel.kt */
public final class IssueLiveDataInitializer extends Lambda<MutableLiveData<IssueItem>> implements Function0<MutableLiveData<IssueItem>> {
    public static final IssueLiveDataInitializer INSTANCE = new IssueLiveDataInitializer();

    public IssueLiveDataInitializer() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public MutableLiveData<IssueItem> invoke() {
        return new MutableLiveData<>();
    }
}
