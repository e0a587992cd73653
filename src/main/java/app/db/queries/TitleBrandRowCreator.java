/*
 * Singleton three-argument function that builds a BrandTitleSelection from the title id, title
 * name and brand id given by TitleBrandMapper, in that order.
 */
package app.db.queries;

import app.db.model.BrandTitleSelection;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TitleBrandRowCreator extends Lambda<BrandTitleSelection> implements Function3<String, String, String, BrandTitleSelection> {
 public static final TitleBrandRowCreator INSTANCE = new TitleBrandRowCreator();

 public TitleBrandRowCreator() {
  super(3);
 }
 
 @Override
 public BrandTitleSelection invoke(String titleId, String titleName, String brandId) {
  return new BrandTitleSelection(titleId, titleName, brandId);
 }
}
