/*
 * Keeps favorite issue and article ids and toggles them in the local stores. Two synchronized id
 * sets act as a lazy cache: they are filled from the stores on demand and cleared after each
 * toggle so the next load re-reads them. Each toggle writes to the store in a fire-and-forget IO
 * coroutine. When the user is not logged in and shouldOpenOffline is set, an add goes through
 * showRunningOutSnackbar, which checks the remote-config limit. That path either shows a dialog or
 * runs a runnable that performs the add. Any other add writes directly and then schedules a
 * network-bound sync worker.
 */
package app.favorite

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.billing.BillingRightsBase
import app.db.model.ArticleFavorite
import app.db.model.IssueRepository
import app.issue.RemoteConfigDialogHelper
import app.issue.RemoteConfigHelper
import app.ui.activity.BaseActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker
import com.telsanex.elisa.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.TimeUnit

class FavoriteHelper(
    private val dataService: IssueRepository,
    val userHelper: BillingRightsBase,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val dialogHelper: RemoteConfigDialogHelper
) {

    /**
     * An empty set means "not loaded", so with no favorites in the store every load call queries
     * the store again.
     */
    val favoriteIssueIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    val favoriteArticleIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Registered under the CoroutineExceptionHandler key so that launch treats it as the job's
     * handler, and failures in the IO writes are routed to it.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    fun loadIssueFavorites() {
        // Locks on the set itself, which is the same mutex Collections.synchronizedSet uses
        // internally, so the empty check and the addAll cannot interleave with another load or
        // with clear.
        synchronized(favoriteIssueIds) {
            if (favoriteIssueIds.isEmpty()) {
                favoriteIssueIds.addAll(dataService.issueStore.getAllIssueIdsIsFavorite())
            }
        }
    }

    fun loadArticleFavorites() {
        synchronized(favoriteArticleIds) {
            if (favoriteArticleIds.isEmpty()) {
                favoriteArticleIds.addAll(dataService.articleStore.getAllArticlesIdsFavorite())
            }
        }
    }

    @Suppress("unused")
    fun isFavorite(id: String): Boolean {
        // Checking containsAll on a one-element list gives the same result as contains(id).
        val nIds = listOf(id)
        loadIssueFavorites()
        return favoriteIssueIds.containsAll(nIds)
    }

    fun scheduleSyncWorker(applicationContext: Context) {
        // The worker only runs while a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val myWork = OneTimeWorkRequestBuilder<SyncFavoritesWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(applicationContext).enqueue(myWork)
    }

    @SuppressLint("ShowToast")
    fun showRunningOutSnackbar(
        activity: BaseActivity<*>,
        ids: List<String>,
        numberFav: Int,
        rightNumberFav: Int,
        runnable: Runnable
    ) {
        // numberFav is the count before the new favorite is added. A negative count, or a count at
        // or above the limit, opens the dialog instead. With a limit of 0, every count of 0 or
        // more takes this branch.
        if (numberFav < 0 || numberFav >= rightNumberFav) {
            dialogHelper.showRemoteConfigDialog(
                activity,
                activity.getString(R.string.analytics_key_fav_mag_action),
                ids.toTypedArray()
            )
        } else {
            // The runnable performs the actual add. nbLeft subtracts 1 for that add; for example,
            // a limit of 5 and a count of 3 gives 5-3-1 = 1 left, while a count of 4 gives 0 and
            // shows the expired text.
            runnable.run()
            val nbLeft = rightNumberFav - numberFav - 1
            val text: String =
                if (nbLeft > 0) {
                    activity.resources.getQuantityString(
                        R.plurals.snack_warning_rights_running_out_fav,
                        nbLeft,
                        nbLeft
                    )
                } else {
                    activity.getString(R.string.snack_warning_rights_expired_fav)
                }
            val snack =
                Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT)
            val colorFav = ContextCompat.getColor(activity, R.color.colorPrimary)
            val colorFavInverse = ContextCompat.getColor(activity, R.color.white)
            // The background uses the primary color, and the message and action texts are set to
            // white so they contrast with it.
            snack.setBackgroundTint(colorFav)
            ((snack.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(
                colorFavInverse
            )
            // The action hands the same ids to the login listener.
            snack.setAction(R.string.snack_action_login, LoginClickListener(this, activity, ids))
            ((snack.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(colorFavInverse)
            snack.show()
        }
    }

    fun toggleIssueFavorite(activity: BaseActivity<*>?, isFavorite: Boolean, id: String) {
        toggleIssuesFavorite(activity, isFavorite, listOf(id))
    }

    fun launchIssuesToggle(ids: List<String>, isFavorite: Boolean) {

        fun launchToggleIssueFavorite(
            ids: List<String>,
            isFavorite: Boolean
        ) {
            // Adding a favorite sets priority 1 and records the current time against the ids;
            // removing one sets priority -1 and inserts no timestamp.
            val priority = if (isFavorite) 1L else -1L
            val timeStamp = if (isFavorite) System.currentTimeMillis() else 0L
            dataService.issueStore.apply {
                if (isFavorite) {
                    insertTimestampFavIssues(ids, timeStamp)
                }
                updateIsFavorite(isFavorite, priority, false, ids)
            }
        }

        // A new scope is created for each call, so this returns before the write finishes. The
        // cache is cleared only after the write, so the next loadIssueFavorites sees the new
        // state.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            launchToggleIssueFavorite(ids, isFavorite)
            favoriteIssueIds.clear()
        }
    }

    fun toggleIssuesFavorite(activity: BaseActivity<*>?, isFavorite: Boolean, ids: List<String>) {
        // With a null activity nothing happens at all, not even the store write.
        activity?.let {
            val messageToast: Int
            if (isFavorite) {
                if (!userHelper.isLoggedIn() && remoteConfigHelper.shouldOpenOffline) {
                    loadIssueFavorites()
                    val nbFav = favoriteIssueIds.size
                    showRunningOutSnackbar(
                        activity,
                        ids,
                        nbFav,
                        remoteConfigHelper.bookmarksMaxOffline?.magazines ?: 0,
                        IssuesToggleRunnable(
                            this,
                            ids
                        )
                    )
                    // Returning here skips the direct write, the sync scheduling and the
                    // confirmation snackbar; the add happens only if the runnable runs.
                    return
                }
                launchIssuesToggle(ids, true)
                // Sync is scheduled only for additions, not for removals.
                scheduleSyncWorker(it.applicationContext)
                messageToast = R.string.favorite_added_message
            } else {
                launchIssuesToggle(ids, false)
                messageToast = R.string.favorite_removed_message
            }
            // The confirmation is shown right after the launch, so it may appear before the store
            // write completes.
            activity.makeSnackbar(messageToast).show()
        }
    }

    fun launchArticleToggle(
        idIssue: String,
        idArticle: String,
        title: String,
        isFavorite: Boolean
    ) {
        fun launchToggleArticleFavorite(
            idIssue: String,
            idArticle: String,
            title: String,
            isFavorite: Boolean
        ) {
            // Adding inserts a full favorite row stamped with the current time, while removing
            // deletes the row by issue and article id.
            if (isFavorite) {
                dataService.articleStore.insertArticleFav(
                    ArticleFavorite(
                        idIssue,
                        idArticle,
                        title,
                        isFavorite,
                        1,
                        false,
                        System.currentTimeMillis()
                    )
                )
            } else {
                dataService.articleStore.deleteArticleFavorite(idIssue, idArticle)
            }
        }

        // Same pattern as the issue toggle: write on IO, then clear the article cache so it is
        // reloaded on the next access.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            launchToggleArticleFavorite(idIssue, idArticle, title, isFavorite)
            favoriteArticleIds.clear()
        }
    }

    fun toggleArticleFavorite(
        activity: BaseActivity<*>?,
        isFavorite: Boolean,
        idIssue: String,
        idArticle: String?,
        title: String
    ) {
        // Without an article id or an activity, the call is ignored without any message.
        if (idArticle == null || activity == null)
            return

        val messageToast: Int
        if (isFavorite) {
            //Warning in case user has exhausted his rights
            if (!userHelper.isLoggedIn() && remoteConfigHelper.shouldOpenOffline) {
                loadArticleFavorites()
                val nbFav = favoriteArticleIds.size
                showRunningOutSnackbar(
                    activity,
                    listOf(idIssue),
                    nbFav,
                    remoteConfigHelper.bookmarksMaxOffline?.articles ?: 0,
                    ArticleToggleRunnable(
                        this,
                        idIssue,
                        idArticle,
                        title
                    )
                )
                // As with issues, the add is left entirely to the runnable.
                return
            }
            launchArticleToggle(idIssue, idArticle, title, true)
            scheduleSyncWorker(activity.applicationContext)
            messageToast = R.string.favorite_added_message
        } else {
            launchArticleToggle(idIssue, idArticle, title, false)
            messageToast = R.string.favorite_removed_message
        }
        activity.makeSnackbar(messageToast).show()
    }
}
