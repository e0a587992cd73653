/*
 * Observes all categories from the view model's category DAO and passes each emitted list to
 * CategoriesCollector; launchIn runs this collection in a caller-supplied scope.
 */
package app.all.viewmodel

import kotlinx.coroutines.launch

internal class AllPerCatLoader(
    private val viewModel: PerCatPagesViewModel
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend operator fun invoke() =
        viewModel.dataService.categoryDao.observeAll().collect(CategoriesCollector(viewModel))

    /** Runs the load in the given scope. */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { invoke() }
}
