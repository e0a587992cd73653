package app.favorite

import app.issue.model.store.IssuePageCache
import app.repository.BlissApi
import app.repository.CatalogSync
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker
import com.telsanex.bliss.network.model.APICatalog
import com.telsanex.bliss.network.model.APIParutionCatalogElisa
import com.telsanex.bliss.network.model.APIParutionElisaTOC

// The worker's services and CatalogSync's storing calls under the names the sync coroutines use.

fun SyncFavoritesWorker.getRemoteApi(): BlissApi = SyncFavoritesWorker.getRemoteApi(this)

fun SyncFavoritesWorker.getLocalRepository(): CatalogSync = SyncFavoritesWorker.getLocalRepository(this)

fun CatalogSync.updateCatalog(catalog: APICatalog) = handleCatalog(catalog)

fun CatalogSync.updateContent(issue: APIParutionCatalogElisa) = handleIssueCatalog(issue)

fun CatalogSync.insertContentToc(issueId: String, toc: APIParutionElisaTOC) = handleIssueToc(issueId, toc)

/** Stores a favourite taken from the account: favourite, synced, and wanted offline as given. */
fun IssuePageCache.updateIsFavoritignSuccess(id: String, isFavorite: Boolean, isDownloadFav: Boolean) {
    database.userApi.updateIssueState(isFavorite, 0L, true, id)
    database.userApi.updateIssueFlags(isDownloadFav, listOf(id))
}
