/*
 * Constructs a Section from the eleven values that SectionRowMapper reads for select_all. The
 * Function11 overload unboxes mostPopular and lastModified and delegates to the primitive
 * overload. active remains a nullable Boolean because its column may hold NULL.
 */
package app.db.queries;

import app.db.model.Section;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.Lambda;

public final class SectionCreator extends Lambda<Section> implements Function11<String, String, String, Boolean, String, String, Boolean, String, String, String, Long, Section> {
    public static final SectionCreator INSTANCE = new SectionCreator();

    public SectionCreator() {
      super(11);
    }

    public final Section invoke(String id, String title, String description, Boolean active, String activeFrom, String activeTo, boolean mostPopular, String image, String deeplink, String colorHex, long lastModified) {
      return new Section(id, title, description, active, activeFrom, activeTo, mostPopular, image, deeplink, colorHex, lastModified);
    }

    @Override
    public Section invoke(String id, String title, String description, Boolean active, String activeFrom, String activeTo, Boolean mostPopular, String image, String deeplink, String colorHex, Long lastModified) {
      // SectionRowMapper checks both boxed values for null before calling, so unboxing here does
      // not fail on rows it supplies.
      return invoke(id, title, description, active, activeFrom, activeTo, mostPopular.booleanValue(), image, deeplink, colorHex, lastModified.longValue());
    }
}
