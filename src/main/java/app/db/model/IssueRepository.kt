package app.db.model

import app.data.BillingDataSource
import app.issue.model.store.IssueArticleStore
import app.issue.model.store.IssueDetailStore
import app.issue.model.store.IssueFlagStore
import app.issue.model.store.IssueMetaStore
import app.issue.model.store.IssuePageCache
import app.issue.model.store.IssueStore
import app.issue.model.store.SectionStore

/**
 * All stores share one data source, so runInTransaction covers writes made through any of them.
 */
class IssueRepository(val database: BillingDataSource) {
    val issueDao = IssuePageCache(database)
    val articleDao = IssueArticleStore(database)
    val pageDao = IssueMetaStore(database)
    val categoryDao = IssueDetailStore(database)
    val fileDao = SectionStore(database)
    val bookDao = IssueStore(database)
    val statDao = IssueFlagStore(database)


    fun runInTransaction(block: () -> Unit) {
        database.transaction {
            block()
        }
    }

    companion object {
        val emptyIssue = IssueItem(
            "", "", "", "", "", -1, -1, false, "", 0.0, true, false, false, false,
            0L, true, false, "", -1L, -1L, -1L, 0L, -1L
        )
        /**
         * The timestamp is read once, when the companion object is first initialised.
         */
        val allIssues = CategoryItem("0", "Toutes", "", "", true, "", "", -1L, System.currentTimeMillis())
        val emptyArticle = IssueDataItem("", null, null, false, null, -1L)
        /**
         * getFetchIssueToken treats a stored rights record equal to this one as no record.
         */
        val emptyRecord = IssueRights("", "")
        val emptyDetail = Section(
            "", "", "", false, null, null, false,
            null, null, "", -1L
        )
    }
}
