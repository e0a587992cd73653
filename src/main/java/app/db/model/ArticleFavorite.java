/*
 * Immutable value pairing an issue id and article id with a headline, a favorite flag, a numeric
 * favorite state, a synced flag and a modification time. Equality and hashing both cover all seven
 * fields, so two instances that differ only in lastModified are distinct map keys.
 * FavoriteStore.saveFavorite takes the same seven values in the same order, so a caller can pass
 * these fields straight through.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ArticleFavorite {
  public final String idIssue;

  public final String idArticle;

  public final String headline;

  public final boolean favorite;

  public final long favoriteState;

  public final boolean favoriteSynced;

  public final long lastModified;

  public ArticleFavorite(
    String idIssue,
    String idArticle,
    String headline,
    boolean favorite,
    long favoriteState,
    boolean favoriteSynced,
    long lastModified
  ) {
    this.idIssue = idIssue;
    this.idArticle = idArticle;
    this.headline = headline;
    this.favorite = favorite;
    this.favoriteState = favoriteState;
    this.favoriteSynced = favoriteSynced;
    this.lastModified = lastModified;
  }

  /**
   * Strings compare null-tolerantly through Objects.equals and primitives directly; the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ArticleFavorite)) return false;
    ArticleFavorite other = (ArticleFavorite) obj;
    if (!Objects.equals(idIssue, other.idIssue)) return false;
    if (!Objects.equals(idArticle, other.idArticle)) return false;
    if (!Objects.equals(headline, other.headline)) return false;
    if (favorite != other.favorite) return false;
    if (favoriteState != other.favoriteState) return false;
    if (favoriteSynced != other.favoriteSynced) return false;
    if (lastModified != other.lastModified) return false;
    return true;
  }

  /**
   * Folds fields in declaration order as result = 31*result + h, starting at 0, with booleans
   * counted as 1 or 0. idIssue, idArticle and headline are dereferenced directly, so they must be
   * non-null before hashing.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + idIssue.hashCode();
    __result = 31 * __result + idArticle.hashCode();
    __result = 31 * __result + headline.hashCode();
    __result = 31 * __result + (favorite ? 1 : 0);
    __result = 31 * __result + Long.hashCode(favoriteState);
    __result = 31 * __result + (favoriteSynced ? 1 : 0);
    __result = 31 * __result + Long.hashCode(lastModified);
    return __result;
  }

  /**
   * trimMargin drops the blank first and last lines and everything up to each '|', giving an
   * "Article_favorite [" line, one "  id_issue: ..." style line per field and a closing "]".
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Article_favorite [\n"
        + "  |  id_issue: " + idIssue + "\n"
        + "  |  id_article: " + idArticle + "\n"
        + "  |  headline: " + headline + "\n"
        + "  |  favorite: " + favorite + "\n"
        + "  |  favorite_state: " + favoriteState + "\n"
        + "  |  favorite_synced: " + favoriteSynced + "\n"
        + "  |  last_modified: " + lastModified + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
