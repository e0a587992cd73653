/*
 * Immutable triple of issue id, article id and numeric favorite state, which is the row type
 * FavoriteStore.queryArticlesToSync yields. Unlike ArticleFavorite, it carries no flags, headline
 * or timestamp.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ArticleSyncSelection {
  public final String idIssue;

  public final String idArticle;

  public final long favoriteState;

  public ArticleSyncSelection(String idIssue, String idArticle, long favoriteState) {
    this.idIssue = idIssue;
    this.idArticle = idArticle;
    this.favoriteState = favoriteState;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ArticleSyncSelection)) return false;
    ArticleSyncSelection other = (ArticleSyncSelection) obj;
    if (!Objects.equals(idIssue, other.idIssue)) return false;
    if (!Objects.equals(idArticle, other.idArticle)) return false;
    if (favoriteState != other.favoriteState) return false;
    return true;
  }

  /**
   * The hash is 31*(31*h(idIssue)+h(idArticle))+Long.hashCode(favoriteState). Both ids must be
   * non-null, or this throws NullPointerException.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + idIssue.hashCode();
    __result = 31 * __result + idArticle.hashCode();
    __result = 31 * __result + Long.hashCode(favoriteState);
    return __result;
  }

  /**
   * Prints under the label Select_favorite_articles_to_sync with snake_case field names, one per
   * line after trimMargin.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Select_favorite_articles_to_sync [\n"
        + "  |  id_issue: " + idIssue + "\n"
        + "  |  id_article: " + idArticle + "\n"
        + "  |  favorite_state: " + favoriteState + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
