/*
 * Creates IssueRights from an issue id and a type for the select-all query.
 */
package app.db.queries;

import app.db.model.IssueRights;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueRightRowFactory extends Lambda<IssueRights> implements Function2<String, String, IssueRights> {
  /**
   * It is stateless, so one shared instance is enough.
   */
  public static final IssueRightRowFactory INSTANCE = new IssueRightRowFactory();

  public IssueRightRowFactory() {
    super(2);
  }

  @Override
  public IssueRights invoke(String issueId, String type) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    // A null in either value is rejected before construction.
    Intrinsics.checkNotNullParameter(type, "type");
    return new IssueRights(issueId, type);
  }
}
