/*
 * Coroutine body for PmsPagerViewModel that builds the pager's item list in one pass with no
 * suspension point: it drops rows without a release date, keeps those whose date passes g.d
 * against the view model's date, sorts them with PmsDateComparator and maps each to an
 * IssueAdapter.IssueData. The resulting list is offered to the items LiveData. create and invoke
 * build a fresh instance for a new continuation and run it with Unit.
 */
package app.ui.pms;

import app.contact.AppUtils;
import app.db.model.SelectRightsItem;
import app.magazine.issue.IssueAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import l.e0.g;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l.z.c.i;

/* compiled from: AllPMSPagerViewModel.kt */
@DebugMetadata(c = "com.telsanex.bliss.ui.all.perDate.pms.AllPMSPagerViewModel$loadData$1", f = "AllPMSPagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PmsPagerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PmsPagerViewModel viewModel;

    public PmsPagerLoader(PmsPagerViewModel pmsPagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pmsPagerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PmsPagerLoader(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PmsPagerLoader) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        // Same query as PmsLoader; the iterator cast requires executeAsList to return an
        // ArrayList.
        List list = this.viewModel.dbService.issuePageCache.database.getUserApi().getRights("prismashop").executeAsList();
        PmsPagerViewModel pmsPagerViewModel = this.viewModel;
        ArrayList datedItems = new ArrayList();
        Iterator iterator = ((ArrayList) list).iterator();
        while (true) {
            // Reset to true for every row, so only a null releaseDate excludes a row; an empty
            // date string is kept.
            boolean hasDate = true;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            SelectRightsItem selectRightsItem = (SelectRightsItem) next;
            if (selectRightsItem.releaseDate == null) {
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
            String itemDate = ((SelectRightsItem) datedItem).releaseDate;
            // Unlike PmsLoader, no date is parsed here; the date text is only tested against the
            // view model's date.
            i.c(itemDate);
            if (g.d(itemDate, pmsPagerViewModel.date, false, 2)) {
                startsWithDate = true;
            }
            if (Boolean.valueOf(startsWithDate)) {
                matchingItems.add(datedItem);
            }
        }
        // The null filter runs first, so the comparator never receives a row whose releaseDate is
        // null.
        List<SelectRightsItem> sortedItems = l.u.h.b0(matchingItems, new PmsDateComparator());
        ArrayList itemDataList = new ArrayList(AppUtils.collectionSizeOrDefault(sortedItems, 10));
        for (SelectRightsItem item : sortedItems) {
            IssueAdapter.IssueData.Companion issueDataCompanion = IssueAdapter.IssueData.Companion;
            Objects.requireNonNull(issueDataCompanion);
            i.e(item, "it");
            // Only id, releaseDate, formatRatio and the image that imageFor returns for the id
            // come from the row; every other argument is a fixed null or false.
            itemDataList.add(new IssueAdapter.IssueData(item.id, null, item.releaseDate, issueDataCompanion.imageFor(item.id), item.formatRatio, false, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null));
        }
        if (!i.a(pmsPagerViewModel.getItems().getValue(), itemDataList)) {
            // postValue delivers on the main thread afterwards; when no row matches, the list sent
            // here is empty.
            pmsPagerViewModel.getItems().postValue(itemDataList);
        }
        return Unit.INSTANCE;
    }
}
