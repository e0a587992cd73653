/*
 * Immutable pair of long counts, one for favorites and one for downloads, with value equality and
 * hashing.
 */
package app.db.model;

import kotlin.text.StringsKt;

public final class FavoriteDownloadCounts {
  public final long favoritesCount;

  public final long downloadsCount;

  public FavoriteDownloadCounts(long favoritesCount, long downloadsCount) {
    this.favoritesCount = favoritesCount;
    this.downloadsCount = downloadsCount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FavoriteDownloadCounts)) return false;
    FavoriteDownloadCounts other = (FavoriteDownloadCounts) obj;
    if (favoritesCount != other.favoritesCount) return false;
    if (downloadsCount != other.downloadsCount) return false;
    return true;
  }

  /**
   * For counts 2 and 3 the hash is 31*(31*0+2)+3 = 65. Long.hashCode folds the high 32 bits into
   * the low ones, so large counts still spread.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + Long.hashCode(favoritesCount);
    __result = 31 * __result + Long.hashCode(downloadsCount);
    return __result;
  }

  /**
   * Labels are countFav and countDl.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Select_favorites_downloads_count [\n"
        + "  |  countFav: " + favoritesCount + "\n"
        + "  |  countDl: " + downloadsCount + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
