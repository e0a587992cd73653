package app.shelves.articles

import app.db.model.TitleItem
import app.magazine.issue.ArticleListAdapter

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList

import kotlinx.coroutines.flow.collect

/**
 * Never returns while the query is observed: every change to the articles query emits the full
 * list again and reruns this body, until the calling coroutine is cancelled.
 */
internal suspend fun ShelfArticlesViewModel.loadData() {
    dataService.repository.apiService.selection
        .getArticles()
        .asFlow()
        .mapToList()
        .collect { articles ->

            allArticles = articles
                .sortedWith(ItemComparator(ItemComparator.SortOrder.DATE_DESC))
                .map {
                    ArticleListAdapter.ArticleData(
                        articleId = it.idArticle,
                        issueId = it.idIssue,
                        titleId = it.titleId,
                        title = it.title,
                        headline = it.headline,
                        bestUrl = it.releaseDate,
                        contentDescription = null
                    )
                }
            // Articles with no title id all get an empty id. They therefore collapse into a single
            // title entry after distinctBy, which keeps the first item per id.
            articles.forEach { article ->
                val id = article.titleId ?: ""
                val name = article.title
                // Add title item
                items.add(
                    TitleItem(
                        id = id,
                        name = name,
                        updated = System.currentTimeMillis()

                    )
                )
            }

            // Articles are published newest first, as sorted above.
            articlesLiveData.value = allArticles
                // One item per title id, sorted by name
            itemsLiveData.value = items.distinctBy { it.id }.sortedWith(
                    ItemComparator(
                        ItemComparator.SortOrder.NAME_ASC
                    )
                )


        }
}
