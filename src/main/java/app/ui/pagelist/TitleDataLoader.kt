package app.ui.pagelist

class TitleDataLoader(
    private val titleViewModel: PageViewModel,
) {
    suspend fun load() {
        val issues = titleViewModel.apiService.fetchTitleParutions(titleHash = titleViewModel.pageId)
        titleViewModel.pageMapper.update(issues)
        val dates = issues
            .map { titleViewModel.yearFormat.format(titleViewModel.dayFormat.parse(it.dateParution)!!) }
            .distinct()
        if (titleViewModel.dates.value != dates) {
            titleViewModel.dates.value = dates
        }
    }
}
