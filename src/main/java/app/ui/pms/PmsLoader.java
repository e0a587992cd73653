package app.ui.pms;

import app.contact.AppUtils;
import app.db.model.SelectRightsItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import l.s_2;
import l.w.k.a.e;
import l.w.k.a.h;
import l.z.b.p_2;
import l.z.c.i;

/* compiled from: AllPMSViewModel.kt */
@e(c = "com.telsanex.bliss.ui.all.perDate.pms.AllPMSViewModel$loadData$1", f = "AllPMSViewModel.kt", l = {}, m = "invokeSuspend")
public final class PmsLoader extends h implements p_2 {
    // Turns each rights row of the fixed provider into a year string and publishes the list after
    // k and a0 as dates.
    public final PmsViewModel viewModel;

    public PmsLoader(PmsViewModel pmsViewModel, l.w.d_2<? super PmsLoader> continuation) {
        super(2, (l.w.d_2) continuation);
        this.viewModel = pmsViewModel;
    }

    @Override
    public final l.w.d_2<s_2> c(Object value, l.w.d_2<?> continuation) {
        return (l.w.d_2<s_2>) (l.w.d_2) new PmsLoader(this.viewModel, (l.w.d_2) continuation);
    }

    @Override
    public Object z(Object scope, Object continuation) {
        return ((PmsLoader) c(scope, (l.w.d_2) continuation)).j(s_2.a);
    }

    @Override
    public final Object j(Object result) {
        try {
            AppUtils.throwOnFailure(result);
            List list = this.viewModel.dbService.issuePageCache.database.selectRightsQueries().selectByProvider("prismashop").b();
            PmsViewModel pmsViewModel = this.viewModel;
            ArrayList years = new ArrayList(AppUtils.collectionSizeOrDefault(list, 10));
            // The cast assumes the query returns an ArrayList. Any other List type throws
            // ClassCastException here.
            Iterator iterator = ((ArrayList) list).iterator();
            while (iterator.hasNext()) {
                SelectRightsItem selectRightsItem = (SelectRightsItem) iterator.next();
                SimpleDateFormat yearFormat = pmsViewModel.yearFormat;
                SimpleDateFormat dayFormat = pmsViewModel.dayFormat;
                String date = selectRightsItem.date;
                // Unlike PmsPagerLoader, this loop keeps rows with no date. One null date or one
                // not in yyyy-MM-dd form makes the whole load fail.
                i.c(date);
                // parse can throw the checked ParseException. The catch below passes it on.
                Date parsedDate = dayFormat.parse(date);
                i.c(parsedDate);
                years.add(yearFormat.format(parsedDate));
            }
            List distinctYears = l.u.h.a0(l.u.h.k(years));
            // The new list is set only when i.a is false for the current value and distinctYears.
            if (!i.a(pmsViewModel.getDates().d(), distinctYears)) {
                pmsViewModel.getDates().l(distinctYears);
            }
            return s_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the parse error unchanged without declaring the checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
