/*
 * Declares SQLDelight queries on sections: an insert whose eleven parameters match Section's
 * fields in order, a delete by id, and reads of all rows or one id.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface SectionQueries extends Transacter {
  void insertSection(String id, String title, String description, Boolean active, String activeFrom,
      String activeTo, boolean mostPopular, String image, String deeplink, String colorHex,
      long lastModified);

  void deleteById(String id);

  Query<Section> selectAll();

  Query<Section> selectItem(String id);
}
