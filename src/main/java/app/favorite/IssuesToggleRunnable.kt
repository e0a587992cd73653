package app.favorite

/** Adds the issues to the favourites once the quota check let the add through. */
class IssuesToggleRunnable(private val helper: FavoriteHelper, private val ids: List<String>) : Runnable {
    override fun run() = helper.launchIssuesToggle(ids, true)
}
