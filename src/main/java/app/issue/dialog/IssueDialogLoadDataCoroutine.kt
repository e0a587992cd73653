/*
 * Streams one issue from the database into the dialog's LiveData. `invoke` collects `observeById`
 * for the view model's issueId, using an empty string when it is null. Each emission sets the
 * issue, then its category lookup into loadingLiveData, then its brand lookup into
 * offlineLiveData; a null issue clears all three.
 */
package app.issue.dialog

import app.db.model.IssueItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class IssueDialogLoadDataCoroutine
internal constructor(private val viewModel: IssueDialogViewModel) {

  suspend operator fun invoke() {
    viewModel.dataService.issueDao
      .observeById(viewModel.issueId ?: "")
      .collect(IssueDialogLoadDataCollector(viewModel)::emit)
  }

  private class IssueDialogLoadDataCollector(private val owner: IssueDialogViewModel) :
    FlowCollector<IssueItem?> {
    override suspend fun emit(issue: IssueItem?) {
      owner.issueLiveData.value = issue
      val id = issue?.categoryId
      owner.loadingLiveData.value =
        if (issue == null || id == null) null
        else owner.dataService.categoryDao.getById(id)
      owner.offlineLiveData.value = issue?.brandId?.let(owner.dataService.brandDao::getById)
    }
  }
}
