package app.category

import app.db.model.IssueItem

/** Newest issue first: release dates compared the other way round (undated issues last). */
class ReverseComparator<T : IssueItem> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(b.releaseDate, a.releaseDate)
}
