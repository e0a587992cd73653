package app.favorite

/** Adds the article to the favourites once the quota check let the add through. */
class ArticleToggleRunnable(
    private val helper: FavoriteHelper,
    private val idIssue: String,
    private val idArticle: String,
    private val title: String
) : Runnable {
    override fun run() = helper.launchArticleToggle(idIssue, idArticle, title, true)
}
