package app.all.viewmodel

import app.db.model.IssueRepository
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

internal class AllPerCatPagerLoader(val viewModel: PagesViewModel) {
    suspend operator fun invoke() {
        // The allIssues id reads every issue; any other pageId is taken as an issue id and its
        // sections are observed.
        if (viewModel.pageId == IssueRepository.allIssues.id)
            // Identical consecutive lists are dropped, and buffer lets the query keep emitting
            // while the collector is busy.
            viewModel.dataService.issuePageCache.database.issueDao().getAll()
                .distinctUntilChanged()
                .buffer()
                .collect(MainPagerCollector(viewModel))
        else
            viewModel.dataService.issuePageCache.observeSectionsByIssueId(viewModel.pageId)
                .collect(CatPagerCollector(viewModel))
    }
}
