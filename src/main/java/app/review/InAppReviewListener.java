package app.review;

import com.google.android.play.core.review.ReviewInfo;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;

import d.j.a.g.a.i.e;

import l.z.c.i;

public final class InAppReviewListener<ResultT> implements d.j.a.g.a.i.a<ReviewInfo> {

    public final InAppReviewHelper helper;

    public InAppReviewListener(InAppReviewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void a(e<ReviewInfo> request) {
        i.e(request, "request");
        // On success reviewInfo is stored before requestReview is called; on failure it is cleared
        // so the next init job asks for a new flow.
        if (request.e()) {
            helper.log("requestReviewFlow successful: %s", request.d());
            helper.reviewInfo = request.d();

            helper.requestReview();
        } else {
            helper.log("requestReviewFlow failed: %s", request.d());
            helper.reviewInfo = null;
        }
    }
}
