/*
 * Immutable pair of an id and a numeric favorite state, with value equality and hashing over both
 * fields.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class FavoriteSyncSelection {
  public final String id;

  public final long favoriteState;

  public FavoriteSyncSelection(String id, long favoriteState) {
    this.id = id;
    this.favoriteState = favoriteState;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FavoriteSyncSelection)) return false;
    FavoriteSyncSelection other = (FavoriteSyncSelection) obj;
    if (!Objects.equals(id, other.id)) return false;
    if (favoriteState != other.favoriteState) return false;
    return true;
  }

  /**
   * id must be non-null. The hash is 31*h(id) + Long.hashCode(favoriteState), so a state of 5
   * gives 31*h(id)+5.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + id.hashCode();
    __result = 31 * __result + Long.hashCode(favoriteState);
    return __result;
  }

  /**
   * Labelled Select_favorites_to_sync.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Select_favorites_to_sync [\n"
        + "  |  id: " + id + "\n"
        + "  |  favorite_state: " + favoriteState + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
