/*
 * Runs four concurrent collectors, each watching one store flow keyed by the magazine id and
 * posting its results into the view model's live values. The outer coroutine's body ends right
 * after launching them, while the collectors keep running until the given scope is cancelled.
 */
package app.magazine.loader

import app.db.model.IssueRepository
import app.magazine.issue.SummaryAdapter.SummaryData
import app.coroutine.IssueLoader
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun MagazineViewModel.loadData(scope: CoroutineScope) {
    scope.launch {
        d0.a.a.a("sampling inside coroutine")
        launch {
            // If magazineId is null, orEmpty passes an empty id instead, so every collector still
            // starts.
            dataService.pageCache.observeById(magazineId.orEmpty()).collect { issueList ->
                onDbUpdate(issueList)
            }
        }
        launch {
            dataService.metaStore.observeRightsById(magazineId.orEmpty()).collect {
                // Posts false only for the EMPTY_RECORD sentinel and true for any other record.
                magazineMeta.postValue(it != IssueRepository.EMPTY_RECORD)
            }
        }
        launch {
            dataService.metaStore.observeMetaById(magazineId.orEmpty()).collect { toc ->
                if (toc != IssueRepository.EMPTY_ARTICLE) {
                    brandList.postValue(SummaryData.fromToc(toc))
                }
            }
        }
        launch {
            // IssueLoader is looked up again in Koin's global container on every emission.
            dataService.metaStore.observePagesByIssueIdList(magazineId.orEmpty()).collect { issueList ->
                offlineIssues.postValue(GlobalContext.get().get<IssueLoader>().downloadedPercent(issueList))
            }
        }
        d0.a.a.a("sampling end of coroutine")
    }
}
