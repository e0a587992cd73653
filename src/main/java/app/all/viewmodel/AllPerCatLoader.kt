package app.all.viewmodel

internal class AllPerCatLoader(
    private val viewModel: PerCatPagesViewModel
) {
    /**
     * This suspends while the category flow stays active, and every emission rebuilds the pages.
     */
    suspend operator fun invoke() =
        viewModel.dataService.categoryDao.getAll().collect(CategoriesCollector(viewModel))
}
