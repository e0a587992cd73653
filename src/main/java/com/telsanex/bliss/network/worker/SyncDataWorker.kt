/*
 * Background WorkManager job that only logs its request tags and reports success.
 */
package com.telsanex.bliss.network.worker

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import timber.log.Timber

class SyncDataWorker(
        context: Context,
        params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        // Skips the class-name tag that WorkManager adds to every request.
        Timber.e("doWork : ${tags.filterNot { it == SyncDataWorker::class.java.name }}")
        return Result.success()
    }
}
