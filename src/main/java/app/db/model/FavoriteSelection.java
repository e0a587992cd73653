/*
 * Immutable record keyed by id, holding an optional release date, title id and title, a format
 * ratio, a free flag, an int number, and a favorite flag with its numeric state and synced flag.
 * It also holds an offline-wanted flag, a page count, a fractional loaded count and a
 * last-favorite time. Compared with DownloadSelection, it adds number, favoriteState and
 * favoriteSynced and has lastFavorite in place of lastDownload. Equality and hashing cover all
 * fourteen fields.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class FavoriteSelection {
  public final String id;

  public final String releaseDate;

  public final double formatRatio;

  public final boolean isFree;

  public final String titleId;

  public final String title;

  public final int number;

  public final boolean favorite;

  /**
   * The numeric state is kept alongside the boolean favorite as an independent field; neither the
   * constructor nor equals checks that the two agree.
   */
  public final long favoriteState;

  public final boolean favoriteSynced;

  public final boolean wantedOffline;

  public final int pages;

  public final double loadedCount;

  public final long lastFavorite;

  public FavoriteSelection(
    String id,
    String releaseDate,
    double formatRatio,
    boolean isFree,
    String titleId,
    String title,
    int number,
    boolean favorite,
    long favoriteState,
    boolean favoriteSynced,
    boolean wantedOffline,
    int pages,
    double loadedCount,
    long lastFavorite
  ) {
    this.id = id;
    this.releaseDate = releaseDate;
    this.formatRatio = formatRatio;
    this.isFree = isFree;
    this.titleId = titleId;
    this.title = title;
    this.number = number;
    this.favorite = favorite;
    this.favoriteState = favoriteState;
    this.favoriteSynced = favoriteSynced;
    this.wantedOffline = wantedOffline;
    this.pages = pages;
    this.loadedCount = loadedCount;
    this.lastFavorite = lastFavorite;
  }

  /**
   * Doubles compare through boxed Double.equals, matching Double.hashCode, so NaN equals NaN and
   * 0.0 differs from -0.0. Checks run in field order and stop at the first mismatch.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FavoriteSelection)) return false;
    FavoriteSelection other = (FavoriteSelection) obj;
    if (!Objects.equals(id, other.id)) return false;
    if (!Objects.equals(releaseDate, other.releaseDate)) return false;
    if (!Objects.equals(formatRatio, other.formatRatio)) return false;
    if (isFree != other.isFree) return false;
    if (!Objects.equals(titleId, other.titleId)) return false;
    if (!Objects.equals(title, other.title)) return false;
    if (number != other.number) return false;
    if (favorite != other.favorite) return false;
    if (favoriteState != other.favoriteState) return false;
    if (favoriteSynced != other.favoriteSynced) return false;
    if (wantedOffline != other.wantedOffline) return false;
    if (pages != other.pages) return false;
    if (!Objects.equals(loadedCount, other.loadedCount)) return false;
    if (lastFavorite != other.lastFavorite) return false;
    return true;
  }

  /**
   * Folds the fourteen fields as result = 31*result + h, starting from 0 in declaration order;
   * booleans add 1 or 0, null strings add 0, and id must be non-null. favorite ends up scaled by
   * 31^6 and favoriteSynced by 31^4, so toggling either flag always shifts the hash, by different
   * amounts.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + id.hashCode();
    __result = 31 * __result + (releaseDate == null ? 0 : releaseDate.hashCode());
    __result = 31 * __result + Double.hashCode(formatRatio);
    __result = 31 * __result + (isFree ? 1 : 0);
    __result = 31 * __result + (titleId == null ? 0 : titleId.hashCode());
    __result = 31 * __result + (title == null ? 0 : title.hashCode());
    __result = 31 * __result + Integer.hashCode(number);
    __result = 31 * __result + (favorite ? 1 : 0);
    __result = 31 * __result + Long.hashCode(favoriteState);
    __result = 31 * __result + (favoriteSynced ? 1 : 0);
    __result = 31 * __result + (wantedOffline ? 1 : 0);
    __result = 31 * __result + Integer.hashCode(pages);
    __result = 31 * __result + Double.hashCode(loadedCount);
    __result = 31 * __result + Long.hashCode(lastFavorite);
    return __result;
  }

  /**
   * Prints under the label Select_favorites; lastFavorite appears as last_fav, and loadedCount
   * keeps its camelCase label.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Select_favorites [\n"
        + "  |  id: " + id + "\n"
        + "  |  release_date: " + releaseDate + "\n"
        + "  |  format_ratio: " + formatRatio + "\n"
        + "  |  is_free: " + isFree + "\n"
        + "  |  title_id: " + titleId + "\n"
        + "  |  title: " + title + "\n"
        + "  |  number: " + number + "\n"
        + "  |  favorite: " + favorite + "\n"
        + "  |  favorite_state: " + favoriteState + "\n"
        + "  |  favorite_synced: " + favoriteSynced + "\n"
        + "  |  wanted_offline: " + wantedOffline + "\n"
        + "  |  pages: " + pages + "\n"
        + "  |  loadedCount: " + loadedCount + "\n"
        + "  |  last_fav: " + lastFavorite + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
