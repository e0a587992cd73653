/*
 * Immutable link from an issue id to a section id with a modification time; equality requires all
 * three fields to match.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class IssueSectionLink {
  public final String issueId;

  public final String sectionId;

  public final long lastModified;

  public IssueSectionLink(String issueId, String sectionId, long lastModified) {
    this.issueId = issueId;
    this.sectionId = sectionId;
    this.lastModified = lastModified;
  }

  /**
   * Objects.equals keeps the id comparisons null-tolerant, but hashCode requires both ids to be
   * set.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof IssueSectionLink)) return false;
    IssueSectionLink other = (IssueSectionLink) obj;
    if (!Objects.equals(issueId, other.issueId)) return false;
    if (!Objects.equals(sectionId, other.sectionId)) return false;
    if (lastModified != other.lastModified) return false;
    return true;
  }

  /**
   * issueId and sectionId must be non-null. The hash is
   * 961*h(issueId)+31*h(sectionId)+Long.hashCode(lastModified), wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + issueId.hashCode();
    __result = 31 * __result + sectionId.hashCode();
    __result = 31 * __result + Long.hashCode(lastModified);
    return __result;
  }

  /**
   * Labelled Asso_issue_section.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Asso_issue_section [\n"
        + "  |  issue_id: " + issueId + "\n"
        + "  |  section_id: " + sectionId + "\n"
        + "  |  last_modified: " + lastModified + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
