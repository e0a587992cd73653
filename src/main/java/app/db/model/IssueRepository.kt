/*
 * Groups the issue stores that share one BillingDataSource, gives some of them extra names, runs
 * blocks inside that source's transaction, and keeps empty placeholder records in the companion
 * object. IssueHelper reads the stores through these fields and compares rights rows against
 * emptyRecord to tell a real row from a placeholder.
 */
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
 * Every store gets the same database instance, so they all read and write one data source and a
 * block passed to runInTransaction spans all of them.
 */
class IssueRepository(val database: BillingDataSource) {
    @JvmField
    val issueDao = IssuePageCache(database)
    @JvmField
    val articleDao = IssueArticleStore(database)
    @JvmField
    val pageDao = IssueMetaStore(database)
    @JvmField
    val categoryDao = IssueDetailStore(database)
    @JvmField
    val fileDao = SectionStore(database)
    @JvmField
    val bookDao = IssueStore(database)
    @JvmField
    val statDao = IssueFlagStore(database)

    // The same stores under the names their readers use.
    @JvmField
    val localDataSource = issueDao
    @JvmField
    val localSource = issueDao
    @JvmField
    val issueStore = issueDao
    @JvmField
    val issuePageCache = issueDao
    @JvmField
    val pageCache = issueDao
    /**
     * Each alias holds the same object as the store it copies, so brandDao and bookDao share one
     * IssueStore rather than being two stores.
     */
    @JvmField
    val brandDao = bookDao
    @JvmField
    val issueMetaDao = pageDao
    @JvmField
    val metaStore = pageDao
    @JvmField
    val issueMetaStore = pageDao
    @JvmField
    val articleStore = articleDao
    @JvmField
    val titleStore = statDao


    /**
     * The caller's store calls are grouped inside the one transaction that database.transaction
     * opens around block.
     */
    fun runInTransaction(block: () -> Unit) {
        database.transaction {
            block()
        }
    }

    companion object {
        @JvmField
        val emptyIssue = IssueItem(
            "", "", "", "", "", -1, -1, false, "", 0.0, true, false, false, false,
            0L, true, false, "", -1L, -1L, -1L, 0L, -1L
        )
        /**
         * The timestamp is taken once, when the companion object is first initialized, and does
         * not change for later reads.
         */
        @JvmField
        val allIssues = CategoryItem("0", "Toutes", "", "", true, "", "", -1L, System.currentTimeMillis())
        @JvmField
        val emptyArticle = IssueDataItem("", null, null, false, null, -1L)
        /**
         * IssueHelper treats a rights row equal to this value as if no rights row existed.
         */
        @JvmField
        val emptyRecord = IssueRights("", "")
        /**
         * This is the same instance as emptyRecord, so comparing against either one gives the same
         * result.
         */
        @JvmField
        val EMPTY_RECORD = emptyRecord
        @JvmField
        val EMPTY_ARTICLE = emptyArticle
        @JvmField
        val emptyDetail = Section(
            "", "", "", false, null, null, false,
            null, null, "", -1L
        )
    }
}
