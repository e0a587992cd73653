/*
 * Holds the issue sheet's state: an issue id, a repository and three lazily created
 * MutableLiveData holders. It also writes offline changes back to the local database. Construction
 * hands an IssueDialogLoadDataCoroutine over this instance to l.a.a.a.v0.m.j1.c.D0 with the
 * inherited exceptionHandler, so the load begins as soon as the view model exists.
 * setOfflineForIssue runs its two database updates as a SetOfflineTask on a context built from
 * Dispatchers.IO.
 */
package app.issue.dialog;

import app.contact.AppUtils;
import app.db.model.IssueItem;
import app.db.model.IssueRepository;
import app.ui.base2.BaseViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;

/* compiled from: IssueDialogViewModel.kt */
public final class IssueDialogViewModel extends BaseViewModel {
    public final IssueRepository dataService;
    public String issueId;
    /**
     * Each initializer's invoke returns a new MutableLiveData, so holders created for different
     * view models are distinct objects.
     */
    public final Lazy issueLiveData$delegate = AppUtils.lazy(IssueLiveDataInitializer.INSTANCE);
    public final Lazy loadingLiveData$delegate = AppUtils.lazy(LoadingLiveDataInitializer.INSTANCE);
    public final Lazy offlineLiveData$delegate = AppUtils.lazy(OfflineLiveDataInitializer.INSTANCE);

    public IssueDialogViewModel(String issueId, IssueRepository dataService) {
        this.dataService = dataService;
        this.issueId = issueId;
        // The lambda builds a fresh IssueDialogLoadDataCoroutine on each invocation and runs it
        // with the supplied continuation; the scope argument is unused.
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), this.exceptionHandler, null, (Function2) (scope, continuation) -> new IssueDialogLoadDataCoroutine(this).invoke((Continuation) continuation), 2, null);
    }

    /**
     * The arguments are captured by SetOfflineTask, so the write uses the values given to this
     * call even if the fragment's fields change before the task runs.
     */
    public final void setOfflineForIssue(String id, boolean wantedOffline, long time) {
        // Stores the offline flag and the time of the change in the local database
        final class SetOfflineTask extends SuspendLambda implements Function2<Object, Object, Object> {
            SetOfflineTask(Continuation<? super SetOfflineTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Returns a new task rather than reusing this one, so each start gets its own
                // state; invoke goes through create and then starts the task with Unit as the
                // first result.
                return (Continuation) new SetOfflineTask((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return ((SetOfflineTask) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // A failure delivered as the resume result is rethrown before either database
                // write.
                AppUtils.throwOnFailure(result);
                // The two updates are separate calls keyed by the issue id: updateActive receives
                // the offline flag and updateTitle receives the time.
                dataService.localSource.database.getUserApi().updateActive(wantedOffline, id);
                dataService.localSource.database.getUserApi().updateTitle(time, id);
                return Unit.INSTANCE;
            }
        }
        // The context is derived from Dispatchers.IO, the dispatcher intended for blocking work
        // such as these writes. Errors go to the same exceptionHandler as the initial load.
        l.a.a.a.v0.m.j1.c.D0(l.a.a.a.v0.m.j1.c.b(Dispatchers.getIO()), this.exceptionHandler, null, new SetOfflineTask(null), 2, null);
    }

    public final MutableLiveData<IssueItem> getIssueLiveData() {
        return (MutableLiveData) this.issueLiveData$delegate.getValue();
    }

    /** The issue's category, as IssueDialogLoadDataCoroutine sets it. */
    public final MutableLiveData<app.db.model.CategoryItem> getLoadingLiveData() {
        return (MutableLiveData) this.loadingLiveData$delegate.getValue();
    }

    /** The issue's brand, as IssueDialogLoadDataCoroutine sets it. */
    public final MutableLiveData<app.db.model.Brand> getOfflineLiveData() {
        return (MutableLiveData) this.offlineLiveData$delegate.getValue();
    }
}
