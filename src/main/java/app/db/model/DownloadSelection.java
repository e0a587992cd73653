/*
 * Immutable record keyed by id, holding an optional release date, title id and title, a format
 * ratio, a free flag, favorite and offline-wanted flags, a page count, a fractional loaded count
 * and a last-download time. Equality and hashing cover all eleven fields, and hashCode requires
 * only id to be non-null. toString renders every field on its own line.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class DownloadSelection {
  public final String id;

  public final String releaseDate;

  public final double formatRatio;

  public final boolean isFree;

  public final String titleId;

  public final String title;

  public final boolean favorite;

  public final boolean wantedOffline;

  public final int pages;

  public final double loadedCount;

  public final long lastDownload;

  public DownloadSelection(
    String id,
    String releaseDate,
    double formatRatio,
    boolean isFree,
    String titleId,
    String title,
    boolean favorite,
    boolean wantedOffline,
    int pages,
    double loadedCount,
    long lastDownload
  ) {
    this.id = id;
    this.releaseDate = releaseDate;
    this.formatRatio = formatRatio;
    this.isFree = isFree;
    this.titleId = titleId;
    this.title = title;
    this.favorite = favorite;
    this.wantedOffline = wantedOffline;
    this.pages = pages;
    this.loadedCount = loadedCount;
    this.lastDownload = lastDownload;
  }

  /**
   * formatRatio and loadedCount are autoboxed and compared with Double.equals, so NaN equals NaN
   * and 0.0 differs from -0.0. This keeps equals consistent with Double.hashCode; a plain == would
   * disagree in both cases.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DownloadSelection)) return false;
    DownloadSelection other = (DownloadSelection) obj;
    if (!Objects.equals(id, other.id)) return false;
    if (!Objects.equals(releaseDate, other.releaseDate)) return false;
    if (!Objects.equals(formatRatio, other.formatRatio)) return false;
    if (isFree != other.isFree) return false;
    if (!Objects.equals(titleId, other.titleId)) return false;
    if (!Objects.equals(title, other.title)) return false;
    if (favorite != other.favorite) return false;
    if (wantedOffline != other.wantedOffline) return false;
    if (pages != other.pages) return false;
    if (!Objects.equals(loadedCount, other.loadedCount)) return false;
    if (lastDownload != other.lastDownload) return false;
    return true;
  }

  /**
   * Folds the eleven fields with multiplier 31, starting from 0: nullable strings add 0 when null,
   * booleans add 1 or 0, and doubles add their Double.hashCode bit mix. Only id must be non-null.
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
    __result = 31 * __result + (favorite ? 1 : 0);
    __result = 31 * __result + (wantedOffline ? 1 : 0);
    __result = 31 * __result + Integer.hashCode(pages);
    __result = 31 * __result + Double.hashCode(loadedCount);
    __result = 31 * __result + Long.hashCode(lastDownload);
    return __result;
  }

  /**
   * Labels mix styles, with last_dl for lastDownload and loadedCount left unchanged, so log
   * searches must use these labels rather than the Java names.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Select_downloads [\n"
        + "  |  id: " + id + "\n"
        + "  |  release_date: " + releaseDate + "\n"
        + "  |  format_ratio: " + formatRatio + "\n"
        + "  |  is_free: " + isFree + "\n"
        + "  |  title_id: " + titleId + "\n"
        + "  |  title: " + title + "\n"
        + "  |  favorite: " + favorite + "\n"
        + "  |  wanted_offline: " + wantedOffline + "\n"
        + "  |  pages: " + pages + "\n"
        + "  |  loadedCount: " + loadedCount + "\n"
        + "  |  last_dl: " + lastDownload + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
