package app.ui.pms;

import app.contact.AppUtils;
import app.db.model.SelectRightsItem;
import app.magazine.issue.IssueAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import l.e0.g;
import l.s_2;
import l.w.k.a.e;
import l.w.k.a.h;
import l.z.b.p_2;
import l.z.c.i;

/* compiled from: AllPMSPagerViewModel.kt */
@e(c = "com.telsanex.bliss.ui.all.perDate.pms.AllPMSPagerViewModel$loadData$1", f = "AllPMSPagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PmsPagerLoader extends h implements p_2 {
    // Reads the rights rows for a fixed provider, keeps those whose date passes g.d against
    // viewModel.date, orders them and publishes them as items.
    public final PmsPagerViewModel viewModel;

    public PmsPagerLoader(PmsPagerViewModel pmsPagerViewModel, l.w.d_2<? super PmsPagerLoader> continuation) {
        super(2, (l.w.d_2) continuation);
        this.viewModel = pmsPagerViewModel;
    }

    @Override
    public final l.w.d_2<s_2> c(Object value, l.w.d_2<?> continuation) {
        return (l.w.d_2<s_2>) (l.w.d_2) new PmsPagerLoader(this.viewModel, (l.w.d_2) continuation);
    }

    @Override
    public Object z(Object scope, Object continuation) {
        return ((PmsPagerLoader) c(scope, (l.w.d_2) continuation)).j(s_2.a);
    }

    @Override
    public final Object j(Object result) {
        AppUtils.throwOnFailure(result);
        List list = this.viewModel.dbService.issuePageCache.database.selectRightsQueries().selectByProvider("prismashop").b();
        PmsPagerViewModel pmsPagerViewModel = this.viewModel;
        ArrayList datedItems = new ArrayList();
        // The cast assumes the query returns an ArrayList. Any other List type throws
        // ClassCastException here.
        Iterator iterator = ((ArrayList) list).iterator();
        while (true) {
            boolean hasDate = true;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            SelectRightsItem selectRightsItem = (SelectRightsItem) next;
            // Rows with a null date are dropped here, so itemDate in the next loop is never null.
            if (selectRightsItem.date == null) {
                hasDate = false;
            }
            if (Boolean.valueOf(hasDate)) {
                datedItems.add(next);
            }
        }
        ArrayList matchingItems = new ArrayList();
        Iterator datedIterator = datedItems.iterator();
        while (true) {
            boolean startsWithDate = false;
            if (!datedIterator.hasNext()) {
                break;
            }
            Object datedItem = datedIterator.next();
            String itemDate = ((SelectRightsItem) datedItem).date;
            i.c(itemDate);
            // A dated row is kept only when g.d holds for its date and the view model's date.
            if (g.d(itemDate, pmsPagerViewModel.date, false, 2)) {
                startsWithDate = true;
            }
            if (Boolean.valueOf(startsWithDate)) {
                matchingItems.add(datedItem);
            }
        }
        // b0 is given PmsDateComparator, which puts the newest date first.
        List<SelectRightsItem> sortedItems = l.u.h.b0(matchingItems, new PmsDateComparator());
        ArrayList itemDataList = new ArrayList(AppUtils.collectionSizeOrDefault(sortedItems, 10));
        for (SelectRightsItem item : sortedItems) {
            IssueAdapter.IssueData.IssueDataCompanion issueDataCompanion = IssueAdapter.IssueData.COMPANION;
            Objects.requireNonNull(issueDataCompanion);
            i.e(item, "it");
            // Only ID, date, formatRatio and a label formatted from ID are filled. The two Boolean
            // slots are FALSE and the other slots are null.
            itemDataList.add(new IssueAdapter.IssueData(item.ID, null, item.date, issueDataCompanion.getIssueHelper2().format(item.ID), item.formatRatio, false, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null, 8192));
        }
        // The new list is set only when i.a is false for the current value and itemDataList.
        if (!i.a(pmsPagerViewModel.getItems().d(), itemDataList)) {
            pmsPagerViewModel.getItems().l(itemDataList);
        }
        return s_2.a;
    }
}
