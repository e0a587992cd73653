/*
 * Immutable favorite-article row combining an issue id, article id, headline, favorite flag and
 * modification time with an optional release date, title id and title.
 * FavoriteStore.queryFavoriteArticles yields these. Equality and hashing span all eight fields.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class FavoriteArticleSelection {
  public final String idIssue;

  public final String idArticle;

  public final String headline;

  public final boolean favorite;

  public final long lastModified;

  public final String releaseDate;

  public final String titleId;

  public final String title;

  public FavoriteArticleSelection(
    String idIssue,
    String idArticle,
    String headline,
    boolean favorite,
    long lastModified,
    String releaseDate,
    String titleId,
    String title
  ) {
    this.idIssue = idIssue;
    this.idArticle = idArticle;
    this.headline = headline;
    this.favorite = favorite;
    this.lastModified = lastModified;
    this.releaseDate = releaseDate;
    this.titleId = titleId;
    this.title = title;
  }

  /**
   * Strings compare via Objects.equals, and the boolean and long compare directly; the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FavoriteArticleSelection)) return false;
    FavoriteArticleSelection other = (FavoriteArticleSelection) obj;
    if (!Objects.equals(idIssue, other.idIssue)) return false;
    if (!Objects.equals(idArticle, other.idArticle)) return false;
    if (!Objects.equals(headline, other.headline)) return false;
    if (favorite != other.favorite) return false;
    if (lastModified != other.lastModified) return false;
    if (!Objects.equals(releaseDate, other.releaseDate)) return false;
    if (!Objects.equals(titleId, other.titleId)) return false;
    if (!Objects.equals(title, other.title)) return false;
    return true;
  }

  /**
   * idIssue, idArticle and headline are dereferenced and must be non-null, while releaseDate,
   * titleId and title add 0 when null. Each step is result = 31*result + h, so with eight fields
   * the first term is scaled by 31^7.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + idIssue.hashCode();
    __result = 31 * __result + idArticle.hashCode();
    __result = 31 * __result + headline.hashCode();
    __result = 31 * __result + (favorite ? 1 : 0);
    __result = 31 * __result + Long.hashCode(lastModified);
    __result = 31 * __result + (releaseDate == null ? 0 : releaseDate.hashCode());
    __result = 31 * __result + (titleId == null ? 0 : titleId.hashCode());
    __result = 31 * __result + (title == null ? 0 : title.hashCode());
    return __result;
  }

  /**
   * Labelled Select_favorite_articles. The output begins with that label line and ends with a line
   * holding only ], because trimMargin drops the blank lines at both ends.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Select_favorite_articles [\n"
        + "  |  id_issue: " + idIssue + "\n"
        + "  |  id_article: " + idArticle + "\n"
        + "  |  headline: " + headline + "\n"
        + "  |  favorite: " + favorite + "\n"
        + "  |  last_modified: " + lastModified + "\n"
        + "  |  release_date: " + releaseDate + "\n"
        + "  |  title_id: " + titleId + "\n"
        + "  |  title: " + title + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
