/*
 * Coroutine body for PmsViewModel that reads the stored rights rows, turns each release date into
 * its year and offers the list to the view model's dates LiveData. The body has no suspension
 * point, so one invokeSuspend call runs the whole load; create and invoke build a fresh instance
 * bound to a new continuation and start it with Unit.
 */
package app.ui.pms;

import app.contact.AppUtils;
import app.db.model.SelectRightsItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import l.z.c.i;

/* compiled from: AllPMSViewModel.kt */
@DebugMetadata(c = "com.telsanex.bliss.ui.all.perDate.pms.AllPMSViewModel$loadData$1", f = "AllPMSViewModel.kt", l = {}, m = "invokeSuspend")
public final class PmsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the database, both date formats and the dates LiveData that the loop uses.
    public final PmsViewModel viewModel;

    public PmsLoader(PmsViewModel pmsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pmsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PmsLoader(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PmsLoader) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtils.throwOnFailure(result);
            // Same rights query as PmsPagerLoader; the iterator cast below requires executeAsList
            // to return an ArrayList.
            List list = this.viewModel.dbService.issuePageCache.database.getUserApi().getRights("prismashop").executeAsList();
            PmsViewModel pmsViewModel = this.viewModel;
            ArrayList years = new ArrayList(AppUtils.collectionSizeOrDefault(list, 10));
            Iterator iterator = ((ArrayList) list).iterator();
            while (iterator.hasNext()) {
                SelectRightsItem selectRightsItem = (SelectRightsItem) iterator.next();
                SimpleDateFormat yearFormat = pmsViewModel.yearFormat;
                SimpleDateFormat dayFormat = pmsViewModel.dayFormat;
                String date = selectRightsItem.releaseDate;
                // Like PmsPagerLoader, this loop skips rows with no date. One date
                // not in yyyy-MM-dd form makes the whole load fail.
                if (date == null) {
                    continue;
                }
                i.c(date);
                // parse reads from the start of the text and the default formatter is lenient, so
                // 2021-03-15 gives 2021, while 2021-13-01 rolls over to January 2022 and yields
                // 2022.
                Date parsedDate = dayFormat.parse(date);
                i.c(parsedDate);
                years.add(yearFormat.format(parsedDate));
            }
            // years holds one entry per dated row, repeats included; an empty rights table reaches
            // this step with an empty list.
            List distinctYears = l.u.h.a0(l.u.h.k(years));
            if (!i.a(pmsViewModel.getDates().getValue(), distinctYears)) {
                // postValue hands the list to the main thread later, so a getValue made right
                // after may still return the previous list.
                pmsViewModel.getDates().postValue(distinctYears);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the parse error unchanged without declaring the checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
