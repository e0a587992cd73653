package app.library.shelf.issues;

import app.contact.AppUtils;

import java.util.List;

@l.w.k.a.e(c = "com.telsanex.bliss.ui.main.library.shelves.sections.issues.ShelfIssuesViewModel$setOfflineForIssues$1", f = "ShelfIssuesViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOfflineForIssuesCoroutine extends l.w.k.a.h implements l.z.b.p_2 {

    public final List<String> $issueIds;
    public final boolean $isOffline;
    // Holds the timestamp passed to setOfflineForIssues, whatever its name suggests.
    public final long $strDate;
    public final ShelfIssuesViewModel this$0;

    public SetOfflineForIssuesCoroutine(List<String> issueIds, ShelfIssuesViewModel shelfIssuesViewModel, boolean isOffline, long timestamp, l.w.d_2<? super SetOfflineForIssuesCoroutine> continuation) {
        super(2, (l.w.d_2) continuation);
        this.$issueIds = issueIds;
        this.this$0 = shelfIssuesViewModel;
        this.$isOffline = isOffline;
        this.$strDate = timestamp;
    }

    @Override
    public final Object j(Object result) {
        // Rethrows a failure passed in before the database is touched.
        AppUtils.throwOnFailure(result);
        if (this.$issueIds != null) {
            // The offline flag is written before the access timestamp. A null id list skips both
            // writes.
            this.this$0.dataService.issueStore.database.issueDao().setOfflineForIssues(this.$isOffline, this.$issueIds);
        }
        if (this.$issueIds != null) {
            this.this$0.dataService.issueStore.database.issueDao().updateLastAccessTimestamp(this.$strDate, this.$issueIds);
        }
        return l.s_2.a;
    }

    @Override
    public Object z(Object scope, Object continuation) {
        return ((SetOfflineForIssuesCoroutine) (l.w.d_2) c(scope, (l.w.d_2) continuation)).j(l.s_2.a);
    }

    @Override
    public final l.w.d_2<l.s_2> c(Object value, l.w.d_2<?> continuation) {
        // Each call builds a new instance that carries the same captured arguments.
        return (l.w.d_2<l.s_2>) (l.w.d_2) new SetOfflineForIssuesCoroutine($issueIds, this$0, $isOffline, $strDate, (l.w.d_2) continuation);
    }
}
