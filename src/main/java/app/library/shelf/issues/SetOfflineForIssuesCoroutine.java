/*
 * Runs the database side of ShelfIssuesViewModel.setOfflineForIssues. The constructor captures the
 * issue ids, the offline flag and a timestamp from the caller. invoke then reaches the repository
 * through the view model's dataService: it passes the flag and ids to updateIssueFlags, then the
 * timestamp and ids to deleteIssues, and returns Unit. The continuation argument is never stored
 * or used.
 */
package app.library.shelf.issues;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The body of ShelfIssuesViewModel.setOfflineForIssues's launch: two writes, no suspension. */
public final class SetOfflineForIssuesCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final List<String> $issueIds;
    public final boolean $isOffline;
    public final long $strDate;
    public final ShelfIssuesViewModel this$0;

    /**
     * The caller passes null for the continuation, and it is dropped either way; invoke receives
     * its own.
     */
    public SetOfflineForIssuesCoroutine(List<String> issueIds, ShelfIssuesViewModel shelfIssuesViewModel, boolean isOffline, long timestamp, Continuation<?> continuation) {
        this.$issueIds = issueIds;
        this.this$0 = shelfIssuesViewModel;
        this.$isOffline = isOffline;
        this.$strDate = timestamp;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // With null ids neither call runs. Otherwise updateIssueFlags always runs before
        // deleteIssues, and both get the same list.
        if (this.$issueIds != null) {
            this.this$0.dataService.getDatabase().getIssueQueries().updateIssueFlags(this.$isOffline, this.$issueIds);
        }
        if (this.$issueIds != null) {
            this.this$0.dataService.getDatabase().getIssueQueries().deleteIssues(this.$strDate, this.$issueIds);
        }
        return Unit.INSTANCE;
    }
}
