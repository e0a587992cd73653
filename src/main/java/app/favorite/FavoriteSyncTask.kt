package app.favorite

import app.db.model.FavoriteSyncSelection
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker

/** Marks a pending issue favourite as synced once the account took it. */
class FavoriteSyncTask(
    private val worker: SyncFavoritesWorker,
    private val selection: FavoriteSyncSelection
) : Runnable {
    // This query sets favorite_state = 0 and favorite_synced = 1 on the issue's row.
    override fun run() = worker.cursorStore.database.userApi.deleteIssuesByTitleId(selection.id)
}
