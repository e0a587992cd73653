/*
 * Immutable pair of an issue id and a rights type string. It has value equality and a multi-line
 * toString.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IssueRights {
  public final String issueId;

  public final String type;

  public IssueRights(String issueId, String type) {
    this.issueId = issueId;
    this.type = type;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IssueRights)) return false;
    IssueRights o = (IssueRights) other;
    return Intrinsics.areEqual(issueId, o.issueId) && Intrinsics.areEqual(type, o.type);
  }

  @Override
  public int hashCode() {
    // Both fields must be non-null here. For example, issueId "a" (hash 97) and type "b" (hash 98)
    // give 31*97+98 = 3105.
    int result = issueId.hashCode();
    result = 31 * result + type.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return StringsKt.trimMargin(
        "\n  |IssueRights [\n  |  issueId: " + issueId + "\n  |  type: " + type + "\n  |]\n  ", "|");
  }
}
