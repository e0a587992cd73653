/*
 * Fetches the home catalog from the API and hands it to the view model's mapper.
 */
package app.ui.main

class MainLoadDataCoroutine(private val viewModel: MainViewModel) {

    suspend fun loadData() {
        val catalog = viewModel.apiService.fetchHome()
        viewModel.mapper.handleCatalog(catalog)
    }

}
