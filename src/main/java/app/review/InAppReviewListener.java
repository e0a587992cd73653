/*
 * Completion callback for the review-info request. On success it logs the ReviewInfo, caches it on
 * the helper and asks the helper to request the review. On failure it logs the exception and
 * clears the cached info, so the next InAppReviewInitJob.perform requests the info again.
 */
package app.review;

import com.google.android.play.core.review.ReviewInfo;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import l.z.c.i;

public final class InAppReviewListener<ResultT> implements OnCompleteListener<ReviewInfo> {

    public final InAppReviewHelper helper;

    public InAppReviewListener(InAppReviewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        i.e(request, "request");
        if (request.isSuccessful()) {
            helper.log("requestReviewFlow successful: %s", request.getResult());
            helper.reviewInfo = request.getResult();

            helper.requestReview();
        } else {
            helper.log("requestReviewFlow failed: %s", request.getException());
            helper.reviewInfo = null;
        }
    }
}
