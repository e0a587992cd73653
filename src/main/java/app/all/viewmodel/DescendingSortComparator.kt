/*
 * Orders issue rows by release date, latest first, and casts each element to the row type that the
 * type argument selects.
 */
package app.all.viewmodel

import app.db.model.SelectMoreCategoryItem
import app.db.model.SelectMoreItem

// Newest first: type 0 compares SelectMoreItem, type 1 compares SelectMoreCategoryItem.
internal class DescendingSortComparator<T>(val type: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = when (type) {
        // The arguments are swapped so later dates sort first, and because compareValues ranks
        // null below non-null, rows with null dates sort last.
        0 -> compareValues((b as SelectMoreItem).releaseDate, (a as SelectMoreItem).releaseDate)
        1 -> compareValues((b as SelectMoreCategoryItem).releaseDate, (a as SelectMoreCategoryItem).releaseDate)
        else -> throw NullPointerException()
    }
}
