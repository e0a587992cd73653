/*
 * Supplies the MutableLiveData that PagesViewModel places behind its Lazy pages property; each
 * invoke returns a new, empty holder for issue lists. The single stateless INSTANCE is shared
 * because invoke keeps nothing between calls.
 */
package app.all.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.magazine.issue.IssueAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagesLiveDataFactory extends Lambda<MutableLiveData<List<IssueAdapter.IssueData>>> implements Function0<MutableLiveData<List<IssueAdapter.IssueData>>> {
    public static final PagesLiveDataFactory INSTANCE = new PagesLiveDataFactory();

    public PagesLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<IssueAdapter.IssueData>> invoke() {
        return new MutableLiveData<>();
    }
}
