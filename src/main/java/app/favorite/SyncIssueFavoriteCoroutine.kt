/*
 * Syncs one favorite issue. It refreshes the home catalog first, then the issue's content, and
 * then marks the stored record as favorite and downloaded.
 */
package app.favorite

import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker

class SyncIssueFavoriteCoroutine(private val worker: SyncFavoritesWorker , private val issueId: String) {

    suspend fun run() {
        worker.getRemoteApi().fetchHome().also {
            worker.getLocalRepository().updateCatalog(
                catalog = it
            )
        }
        val resIssue = worker.getRemoteApi().fetchCatalogParution(issueId)
        worker.getLocalRepository().updateContent(
            issue = resIssue
        )
        // The record is addressed by the fetched issue's catalogHash, not by the issueId passed
        // in.
        worker.cursorStore.updateIsFavoritignSuccess(
            id = resIssue.catalogHash,
            isFavorite = true,
            isDownloadFav = true
        )
    }
}
