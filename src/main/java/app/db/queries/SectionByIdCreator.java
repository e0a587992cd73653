/*
 * Builds a Section from eleven column values. The boxed overload meets the Function11 interface
 * and unboxes only mostPopular and lastModified. active stays a nullable Boolean in both
 * overloads. selectItem in SectionQueriesImpl hands this creator to its row mapper for lookups by
 * id.
 */
package app.db.queries;

import app.db.model.Section;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Lambda;

public final class SectionByIdCreator extends Lambda<Section> implements Function11<String, String, String, Boolean, String, String, Boolean, String, String, String, Long, Section> {
    public static final SectionByIdCreator INSTANCE = new SectionByIdCreator();

    public SectionByIdCreator() {
      super(11);
    }

    public final Section invoke(String id, String title, String description, Boolean active, String activeFrom, String activeTo, boolean mostPopular, String image, String deeplink, String colorHex, long lastModified) {
      return new Section(id, title, description, active, activeFrom, activeTo, mostPopular, image, deeplink, colorHex, lastModified);
    }

    @Override
    public Section invoke(String id, String title, String description, Boolean active, String activeFrom, String activeTo, Boolean mostPopular, String image, String deeplink, String colorHex, Long lastModified) {
      // Passing null for mostPopular or lastModified throws NullPointerException during unboxing.
      return invoke(id, title, description, active, activeFrom, activeTo, mostPopular.booleanValue(), image, deeplink, colorHex, lastModified.longValue());
    }
}
