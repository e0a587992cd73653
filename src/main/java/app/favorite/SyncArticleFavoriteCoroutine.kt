/*
 * Syncs one favorite article. The combined articleId is split into its issue part and article
 * part. The issue's catalog entry and its table of contents are fetched and stored locally. The
 * article is then recorded as a favorite, taking its title from the matching table-of-contents
 * entry.
 */
package app.favorite

import app.db.model.ArticleFavorite
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker

class SyncArticleFavoriteCoroutine(private val worker: SyncFavoritesWorker , private val articleId: String) {

    suspend fun run() {
        // The same split is repeated three times on the same input; .first is the issue id and
        // .second the article id.
        val resIssue = worker.getRemoteApi().fetchCatalogParution(worker.database.splitIssueIdArticleId(articleId).first)
        worker.getLocalRepository().updateContent(
            issue = resIssue
        )
        val idIssue = worker.database.splitIssueIdArticleId(articleId).first
        val resToc =
            worker.getRemoteApi().fetchToc(idIssue).also {
                worker.getLocalRepository().insertContentToc(idIssue, it)
            }
        val articleIdParticular = worker.database.splitIssueIdArticleId(articleId).second
        // An entry matches only when its first article has the wanted id. If no entry matches, the
        // title stored is an empty string.
        val articleName = resToc.toc?.find {
            it.articles.firstOrNull()?.id == articleIdParticular
        }
        worker.database.apply {
            insertArticleFav(
                ArticleFavorite(
                    idIssue,
                    articleIdParticular,
                    articleName?.title ?: "",
                    true,
                    0,
                    true,
                    System.currentTimeMillis()
                )
            )
        }
    }
}
