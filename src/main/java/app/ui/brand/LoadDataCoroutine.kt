/*
 * Fetches one brand by the view model's id, then maps the response into a brand, its titles,
 * brand-title links and issue items, and hands them all to a single database transaction.
 */
package app.ui.brand

import app.repository.SaveAssociationsTransaction
import timber.log.Timber

class LoadDataCoroutine(private val viewModel: BrandViewModel) {
    suspend fun run() {
        Timber.d("sampling inside coroutine")
        viewModel.apiService.fetchBrand(viewModel.id)
            .let {
                val brand = viewModel.mapper.transformBrandZipItemToBrand(it)
                // The titles are built before the transaction because the link mapping takes them
                // as input.
                val titles = viewModel.mapper.transformBrandItemToTitleItems(it.data.titles)
                viewModel.mapper.db.runInTransaction(
                    SaveAssociationsTransaction(
                        viewModel.mapper,
                        brand,
                        titles,
                        viewModel.mapper.transformBrandToBrandTitleLinks(it, titles),
                        viewModel.mapper.transformBrandParutionToIssueItem(it.data.parutions)
                    )
                )
            }
        Timber.d("sampling end of coroutine")
    }
}
