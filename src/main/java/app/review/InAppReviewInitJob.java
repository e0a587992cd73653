package app.review;

import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;

import app.contact.f;

import l.s_2;
import l.w.k.a.e;
import l.w.k.a.h;
import l.z.b.p_2;
import l.z.c.i;

@e(c = "com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper$1", f = "InAppReviewHelper.kt", l = {
}, m = "invokeSuspend")
public final class InAppReviewInitJob extends h implements p_2 {
    public final InAppReviewHelper helper;

    public InAppReviewInitJob(InAppReviewHelper helper, l.w.d_2 completion) {
        super(2, completion);
        this.helper = helper;
    }

    @Override
    public final l.w.d_2<s_2> c(Object obj, l.w.d_2<?> completion) {
        i.e(completion, "completion");
        return (l.w.d_2<s_2>) (l.w.d_2) new InAppReviewInitJob(helper, completion);
    }

    @Override
    public final Object z(Object coroutineScope, Object obj) {
        l.w.d_2 completion = (l.w.d_2) obj;
        i.e(completion, "completion");
        // z calls b() on its completion and then repeats j's body inline, so a change to one body
        // has to be copied to the other.
        completion.b();
        s_2 unit = s_2.a;
        f.M3(unit);
        // The first run creates reviewManager and asks for a review flow; later runs reuse the
        // stored reviewInfo and call requestReview directly.
        if (helper.reviewInfo == null) {
            d.j.a.g.a.i.e requestReviewFlow = ((d.j.a.g.a.g.d_2) (helper.reviewManager = d.j.a.f.w.d_2.i(helper
                    .activity.getApplicationContext()))).b();
            // A null flow leaves reviewInfo null, so the next run tries again.
            if (requestReviewFlow != null) {
                requestReviewFlow.a(new InAppReviewListener<>(helper));
            }
        } else {
            helper.requestReview();
        }
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        f.M3(obj);
        if (helper.reviewInfo == null) {
            d.j.a.g.a.i.e requestReviewFlow = ((d.j.a.g.a.g.d_2) (helper.reviewManager = d.j.a.f.w.d_2.i(helper
                    .activity.getApplicationContext()))).b();
            if (requestReviewFlow != null) {
                requestReviewFlow.a(new InAppReviewListener<>(helper));
            }
        } else {
            helper.requestReview();
        }
        return s_2.a;
    }
}
