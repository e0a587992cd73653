package app.shelves.articles

import app.db.model.FavoriteArticleSelection
import app.db.model.TitleItem

/**
 * Order of the saved-articles shelf: articles by release date (ISO dates, newest first with
 * DATE_DESC), titles by name (NAME_ASC). Items without a date or name come last.
 */
class ItemComparator<T>(private val order: SortOrder) : Comparator<T> {
    enum class SortOrder { DATE_DESC, NAME_ASC }

    private fun key(item: T): String? = when (item) {
        is FavoriteArticleSelection -> item.releaseDate
        is TitleItem -> item.name
        else -> item?.toString()
    }

    override fun compare(a: T, b: T): Int {
        val ka = key(a)
        val kb = key(b)
        return when {
            ka == kb -> 0
            ka == null -> 1
            kb == null -> -1
            order == SortOrder.DATE_DESC -> kb.compareTo(ka)
            else -> ka.compareTo(kb, ignoreCase = true)
        }
    }
}
