package com.telsanex.bliss.helpers.favorites

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.db.model.IssueRepository
import app.issue.model.store.IssueArticleStore
import app.issue.model.store.IssuePageCache
import app.favorite.ContentSyncTask
import app.favorite.FavoriteHelper
import app.favorite.FavoriteSyncTask
import app.favorite.SyncArticleFavoriteCoroutine
import app.favorite.SyncIssueFavoriteCoroutine
import app.repository.BlissApi
import app.repository.CatalogSync
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class SyncFavoritesWorker(
  context: Context,
  params: WorkerParameters
) : Worker(context, params), KoinComponent {

  private val remoteApi : BlissApi by inject()
  private val favoritesComponent : IssueRepository by inject()
  private val localRepository: CatalogSync by inject()
  private val syncManagerLazy : FavoriteHelper by inject()

  val syncManager : FavoriteHelper
    get() { return syncManagerLazy }

  val cursorStore : IssuePageCache = favoritesComponent.issueDao
  val database : IssueArticleStore = favoritesComponent.articleDao
  /**
   * Launched sync coroutines report failures only to this handler, so they never change the worker
   * result.
   */
  private val exceptionHandler: CoroutineExceptionHandler = SyncExceptionHandler()

  override fun doWork(): Result {
    // push the locally pending article favorites that still need a sync
    val pendingArticles = database.database.receiptStore.queryArticlesToSync().executeAsList()
    for (articleSelection in pendingArticles) {
      val targetId = database.joinIssueArticleId(articleSelection.idIssue, articleSelection.idArticle)
      val needsSync = syncManager.userHelper.fetchSubscriptionStatus(targetId, articleSelection.favoriteState)
      val syncRunnable = ContentSyncTask(this@SyncFavoritesWorker, articleSelection)
      // A null answer counts as no sync needed.
      if (needsSync == true) {
        syncRunnable.run()
      }
    }
    // push the locally pending issue favorites that still need a sync
    val pendingIssues = cursorStore.database.userApi.selectAllLinks().executeAsList()
    for (issueSelection in pendingIssues) {
      val targetId = issueSelection.id
      val needsSync = syncManager.userHelper.fetchSubscriptionStatus(targetId, issueSelection.favoriteState)
      val syncRunnable = FavoriteSyncTask(this@SyncFavoritesWorker, issueSelection)
      if (needsSync == true) {
        syncRunnable.run()
      }
    }
    // page through the remote favorite ids and compare the first page against the local ids:
    // if the local ids start with it, sync is complete
    // if not, clear the local pending entries and launch a sync per id
    var hasNext = true
    var offset = 0
    // the syncs launched below, awaited before the work ends
    val syncs = mutableListOf<Job>()
    // Paging stops on an empty or null page, on a page shorter than 20, or when the first page
    // matches a store. For example, pages of 20 and then 7 ids are read at offsets 0 and 20.
    rootloop@ while(hasNext) {
      val list = syncManager.userHelper.loadStoreReceipts(offset)
      hasNext = list != null && list.isNotEmpty()
      if (hasNext && list != null) {
        // local ids must start with the same ordered list of ids
        if (offset == 0) {
          // Only the first page is checked. Each id on it is compared against its store using the
          // whole page, and a match exits the paging loop.
          var articlesCleared = false
          var issuesCleared = false
          for (id in list) {
            // Ids of stored issues go to the issue store (issue ids may hold "-"). Other ids with "-" go to the article store.
            if (id.contains("-") && cursorStore.getById(id) == null) {
              // article ids: if the article store is not in sync, then sync...
              if (!hasPrefix(database.allIssueArticleIds, list)) {
                if (!articlesCleared) database.database.receiptStore.clearFavorites()
                articlesCleared = true
                // The job is awaited below, so doWork returns once this sync has ended.
                syncs += CoroutineScope(Dispatchers.Default).launch(exceptionHandler) {
                  SyncArticleFavoriteCoroutine(this@SyncFavoritesWorker, id).run()
                }
              } else {
                // database has same set of work, we are good
                break@rootloop
              }
            } else {
              // issue ids: if the issue store is not in sync, then sync...
              if (!hasPrefix(cursorStore.database.userApi.selectAllIssueIds().executeAsList(), list)) {
                if (!issuesCleared) cursorStore.database.userApi.clearAll()
                issuesCleared = true
                syncs += CoroutineScope(Dispatchers.Default).launch(exceptionHandler) {
                  SyncIssueFavoriteCoroutine(this@SyncFavoritesWorker, id).run()
                }
              } else {
                // database has same set of work, we are good
                break@rootloop
              }
            }
          }
        }
        // and increment if not done
        hasNext = list.size == 20
        offset += list.size
      }
    }
    runBlocking { syncs.joinAll() }
    // clear the helper's favorite id collections
    syncManager.favoriteIssueIds.clear()
    syncManager.favoriteArticleIds.clear()
    return Result.success()
  }

  private class SyncExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Timber.e(exception,"Woops - $context")
    }
  }

  companion object {

    fun getRemoteApi(worker: SyncFavoritesWorker): BlissApi {
      return worker.remoteApi
    }

    fun getLocalRepository(worker: SyncFavoritesWorker): CatalogSync {
      return worker.localRepository
    }

    /**
     * True when outer starts with inner. For example, [a,b,c] and [a,b] give true. An outer list
     * shorter than inner gives false, and an empty inner list gives true.
     */
    private fun hasPrefix(outer: List<String>, inner: List<String>) : Boolean {
      if (outer.size >= inner.size) {
        val outerCopy = outer.subList(0, inner.size) // account for extra outer content
        if (outerCopy == inner) {
          return true
        }
      }
      return false
    }
  }

}
