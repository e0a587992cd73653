package app.favorite

import app.db.model.ArticleSyncSelection
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker

/** Marks a pending article favourite as synced once the account took it. */
class ContentSyncTask(
    private val worker: SyncFavoritesWorker,
    private val selection: ArticleSyncSelection
) : Runnable {
    override fun run() = worker.database.database.receiptStore.markFavoriteSynced(selection.idIssue, selection.idArticle)
}
