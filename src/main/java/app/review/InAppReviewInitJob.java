/*
 * Starts the Play in-app review flow for an InAppReviewHelper. With no cached ReviewInfo, it
 * creates a ReviewManager from the activity's application context, stores it on the helper and
 * requests review info asynchronously. InAppReviewListener then caches that info and calls
 * helper.requestReview. With info already cached, it skips the request and calls requestReview
 * directly.
 */
package app.review;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;

/**
 * The work InAppReviewHelper launches once its activity is created.
 */
public final class InAppReviewInitJob {
    public final InAppReviewHelper helper;

    public InAppReviewInitJob(InAppReviewHelper helper) {
        this.helper = helper;
    }

    public final void perform() {
        if (helper.reviewInfo == null) {
            ReviewManager manager = helper.reviewManager = ReviewManagerFactory.create(helper
                    .activity.getApplicationContext());
            Task<ReviewInfo> requestReviewFlow = manager.requestReviewFlow();
            // With a null task no listener is attached, so no review is requested on this call.
            if (requestReviewFlow != null) {
                requestReviewFlow.addOnCompleteListener(new InAppReviewListener<>(helper));
            }
        } else {
            helper.requestReview();
        }
    }
}
