/*
 * Builds a CategoryItem from the nine values a cursor mapper extracts and passes every value
 * through unchanged.
 */
package app.db.queries;

import app.db.model.CategoryItem;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemFactory extends Lambda<CategoryItem> implements Function9<String, String, String, String, Boolean, String, String, Long, Long, CategoryItem> {
  /**
   * The factory holds no state, so one shared instance is enough.
   */
  public static final CategoryItemFactory INSTANCE = new CategoryItemFactory();

  public CategoryItemFactory() {
    super(9);
  }

  @Override
  public CategoryItem invoke(String id_, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, Long lastModified) {
    // Only the id is checked; every other field may be null.
    Intrinsics.checkNotNullParameter(id_, "id_");
    return new CategoryItem(id_, title, subtitle, description, visible, image, colorHex, position, lastModified);
  }
}
