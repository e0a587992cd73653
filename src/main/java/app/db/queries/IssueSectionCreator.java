/*
 * Builds an IssueSectionLink from issue id, section id and last-modified time. The boxed overload
 * meets the Function3 interface and unboxes lastModified before calling the primitive overload.
 * IssueSectionRowMapper has already checked that value for null.
 */
package app.db.queries;

import app.db.model.IssueSectionLink;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IssueSectionCreator extends Lambda<IssueSectionLink> implements Function3<String, String, Long, IssueSectionLink> {
    public static final IssueSectionCreator INSTANCE = new IssueSectionCreator();

    public IssueSectionCreator() {
      super(3);
    }

    public final IssueSectionLink invoke(String issueId, String sectionId, long lastModified) {
      return new IssueSectionLink(issueId, sectionId, lastModified);
    }

    @Override
    public IssueSectionLink invoke(String issueId, String sectionId, Long lastModified) {
      return invoke(issueId, sectionId, lastModified.longValue());
    }
}
