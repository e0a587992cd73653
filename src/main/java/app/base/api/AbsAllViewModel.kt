/*
 * Fetches the latest parutions from the API and turns each issue entry into an IssueItem. Most
 * fields are copied from the entry and the rest are fixed defaults. The whole batch is then saved
 * in one database write.
 */
package app.base.api

import androidx.lifecycle.viewModelScope
import app.db.model.IssueItem
import app.repository.BlissApi
import app.repository.CatalogSync
import app.repository.SaveItemsTransaction
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch

abstract class AbsAllViewModel(
    private val mapper: CatalogSync,
    private val apiService: BlissApi,
) : BaseViewModel() {

    fun loadData() {
        viewModelScope.launch(coroutineContext) {
            val parutions = apiService.fetchLastParutions()
            val items = parutions.data.issueIds.map {
                // A missing ratio falls back to 1.0 and missing metadata marks the item as not
                // free. The other positional flags and counters are constants, and the last
                // argument stamps the item with the current time.
                IssueItem(
                    it.issueId,
                    it.brand,
                    it.theme,
                    it.titleUuid,
                    it.title,
                    it.numIssue,
                    it.nbPages,
                    it.availableForSale,
                    it.dateIssue,
                    it.ratio ?: 1.0,
                    true,
                    it.metadata?.isFree ?: false,
                    false,
                    false,
                    0L,
                    true,
                    true,
                    it.lastUpload,
                    -1L,
                    -1L,
                    -1L,
                    0L,
                    System.currentTimeMillis()
                )
            }
            // All mapped items go through SaveItemsTransaction inside a single database
            // transaction, not one write per item.
            mapper.dataService.database.transaction(false) { SaveItemsTransaction(mapper, items).invoke(this) }
        }
    }
}
