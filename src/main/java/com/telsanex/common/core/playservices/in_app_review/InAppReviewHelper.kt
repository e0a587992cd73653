/*
 * Sets up and launches Play's in-app review for one activity. Construction asks the ReviewRecorder
 * whether a request is allowed; only then does it observe the activity's lifecycle and start
 * InAppReviewInitJob on the lifecycle scope. requestReview launches the review flow only when the
 * activity, reviewInfo and reviewManager are all present, and records a display on success. On
 * ON_DESTROY, release clears all three, so any later requestReview returns without doing anything.
 */
package com.telsanex.common.core.playservices.in_app_review

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.TaskExecutors
import app.review.InAppReviewInitJob
import app.review.ReviewRecorder
import java.lang.ref.WeakReference

/**
 * Helper class to initializes and start in-app review flow.
 */
class InAppReviewHelper(@JvmField val activity: ComponentActivity,
                        private val rules: ReviewRecorder,
                        private val loggingEnabled: Boolean = false) : LifecycleObserver {

    private var activityRef: WeakReference<ComponentActivity> = WeakReference(activity)
    @JvmField var reviewManager: ReviewManager? = null
    @JvmField var reviewInfo: ReviewInfo? = null

    init {
        // Checks if the policies allow to request a review
        if (rules.shouldRequest()) {
            log("Init in-app review")
            // The helper observes the lifecycle only in this branch, so release runs on ON_DESTROY
            // only when the rules allowed initialization.
            activity.lifecycle.addObserver(this)
            // launchWhenCreated runs the job only while the lifecycle is at least CREATED, and the
            // scope is cancelled when the activity is destroyed.
            activity.lifecycle.coroutineScope.launchWhenCreated {
                InAppReviewInitJob(this@InAppReviewHelper).perform()
            }
        } else {
            log("Abort initialization. Current rules are preventing it")
        }
    }

    /**
     * Start review flow if everything is ready.
     */
    fun requestReview() {
        // Don't continue if activity, reviewInfo or review manager is invalid.
        val activity = activityRef.get() ?: return
        val reviewInfo = reviewInfo ?: return
        val manager = reviewManager ?: return

        // Start the review flow.
        val flow = manager.launchReviewFlow(activity, reviewInfo)
        flow?.let {
            it.addOnCompleteListener { task -> log("launchReviewFlow completed -> successful: %s", task.isSuccessful) }
            it.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { value: Void? ->
                log("launchReviewFlow successful: %s", value)
                // Only a successful launch counts as a display for the recorder; failures are just
                // logged.
                rules.recordDisplay()
            }
            it.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e: Exception -> log("launchReviewFlow failed: %s", e) }
        }
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun release() {
        activityRef.clear()
        reviewManager = null
        reviewInfo = null
    }

    fun log(message: String, vararg args: Any?) {
        if (loggingEnabled) Log.d(InAppReviewHelper::class.java.simpleName, String.format(message, *args))
    }
}
