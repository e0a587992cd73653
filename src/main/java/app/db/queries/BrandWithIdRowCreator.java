/*
 * Singleton seven-argument function that builds a Brand from mapped values in column order.
 * getById pairs it with BrandRowMapper, while selectAll uses the same-shaped BrandRowCreator.
 */
package app.db.queries;

import app.db.model.Brand;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;

public final class BrandWithIdRowCreator extends Lambda<Brand> implements Function7<String, String, String, String, String, Long, Long, Brand> {
 public static final BrandWithIdRowCreator INSTANCE = new BrandWithIdRowCreator();

 public BrandWithIdRowCreator() {
  super(7);
 }
 
 @Override
 public Brand invoke(String id_, String name, String description, String type, String image, Long position, Long lastModified) {
  return new Brand(id_, name, description, type, image, position, lastModified);
 }
}
