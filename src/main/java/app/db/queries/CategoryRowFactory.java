/*
 * Builds a CategoryItem for the select-all query from nine column values and passes them through
 * unchanged.
 */
package app.db.queries;

import app.db.model.CategoryItem;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryRowFactory extends Lambda<CategoryItem> implements Function9<String, String, String, String, Boolean, String, String, Long, Long, CategoryItem> {
  /**
   * The factory is stateless, so one shared instance serves every query.
   */
  public static final CategoryRowFactory INSTANCE = new CategoryRowFactory();

  public CategoryRowFactory() {
    super(9);
  }

  @Override
  public CategoryItem invoke(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, Long lastModified) {
    // Rejects a null id; the other eight values may be null.
    Intrinsics.checkNotNullParameter(id, "id");
    return new CategoryItem(id, title, subtitle, description, visible, image, colorHex, position, lastModified);
  }
}
