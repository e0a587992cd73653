/*
 * Zero-argument function object whose invoke returns a new, empty MutableLiveData.
 * LibraryViewModel hands its single shared INSTANCE to AppUtils.lazy for the action-row stream.
 */
package app.ui.library;

import java.util.List;

import app.magazine.issue.IssueAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class SecondaryLiveDataFactory extends Lambda<MutableLiveData<List<? extends IssueAdapter.IssueData>>> implements Function0<MutableLiveData<List<? extends IssueAdapter.IssueData>>> {
    public static final SecondaryLiveDataFactory INSTANCE = new SecondaryLiveDataFactory();

    public SecondaryLiveDataFactory() {
        // The 0 passed up is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public MutableLiveData<List<? extends IssueAdapter.IssueData>> invoke() {
        return new MutableLiveData<>();
    }
}
