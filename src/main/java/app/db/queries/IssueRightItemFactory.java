/*
 * Creates IssueRights from an issue id and a type for the select-by-issue-id query.
 */
package app.db.queries;

import app.db.model.IssueRights;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightItemFactory extends Lambda<IssueRights> implements Function2<String, String, IssueRights> {
  /**
   * It holds no state, so one shared instance serves all queries.
   */
  public static final IssueRightItemFactory INSTANCE = new IssueRightItemFactory();

  public IssueRightItemFactory() {
    super(2);
  }

  @Override
  public IssueRights invoke(String issueId_, String type) {
    Intrinsics.checkNotNullParameter(issueId_, "issueId_");
    // Both values are required; a null one is rejected before construction.
    Intrinsics.checkNotNullParameter(type, "type");
    return new IssueRights(issueId_, type);
  }
}
