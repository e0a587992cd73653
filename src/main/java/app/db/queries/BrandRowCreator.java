/*
 * Singleton seven-argument function that builds a Brand from mapped column values, passing each
 * straight to the constructor in the same order; selectAll pairs it with BrandMapper.
 */
package app.db.queries;

import app.db.model.Brand;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;

public final class BrandRowCreator extends Lambda<Brand> implements Function7<String, String, String, String, String, Long, Long, Brand> {
 public static final BrandRowCreator INSTANCE = new BrandRowCreator();

 public BrandRowCreator() {
  super(7);
 }
 
 @Override
 public Brand invoke(String id, String name, String description, String type, String image, Long position, Long lastModified) {
  return new Brand(id, name, description, type, image, position, lastModified);
 }
}
