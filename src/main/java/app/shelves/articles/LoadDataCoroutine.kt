/*
 * Keeps the favorite-article lists of ShelfArticlesViewModel in step with the database. loadData
 * collects a SQLDelight query flow that re-runs when its tables change. On each result it rebuilds
 * both the article list and the per-title list and posts them to LiveData. LoadDataCoroutine wraps
 * loadData as a suspend lambda so it can be launched as a coroutine body.
 */
package app.shelves.articles

import app.db.model.TitleItem
import app.magazine.issue.ArticleListAdapter

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/**
 * Suspends for as long as the flow is being collected, so it does not return after the first
 * result.
 */
internal suspend fun ShelfArticlesViewModel.loadData() {
    dataService.articleStore.database.receiptStore
        .queryFavoriteArticles()
        .asFlow()
        .mapToList()
        .collect { articles ->

            allArticles = articles
                .sortedWith(ItemComparator(ItemComparator.SortOrder.DATE_DESC))
                .map {
                    ArticleListAdapter.ArticleData(
                        it.idArticle,
                        it.idIssue,
                        it.titleId,
                        it.title,
                        it.headline,
                        it.releaseDate,
                        null
                    )
                }
            // Rebuilt from scratch on each emission, with one TitleItem per article, so a title
            // shared by several articles is added several times.
            items.clear()
            articles.forEach { article ->
                val id = article.titleId ?: ""
                val name = article.title
                // Add title item
                items.add(
                    TitleItem(
                        id,
                        name,
                        System.currentTimeMillis()

                    )
                )
            }

            // distinctBy keeps the first item per id, and every null title id maps to the same
            // empty id, so untitled articles collapse into one entry.
            articlesLiveData.postValue(allArticles)
                // One item per title id, sorted by name
            itemsLiveData.postValue(items.distinctBy { it.id }.sortedWith(
                    ItemComparator(
                        ItemComparator.SortOrder.NAME_ASC
                    )
                )
            )


        }
}

/** loadData as the coroutine body that ShelfArticlesViewModel launches (Java: new LoadDataCoroutine(viewModel, null)). */
internal class LoadDataCoroutine(private val viewModel: ShelfArticlesViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and delegates to loadData, so the coroutine runs for as long as loadData
     * keeps collecting.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadData()
}
