/*
 * A stateless factory, shared through INSTANCE, that turns the five already-converted column
 * values into an IssuePage. IssuePageCursorMapper supplies the arguments in selectAll.
 */
package app.db.queries;

import app.db.model.IssuePage;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssuePageRowMapper extends Lambda<IssuePage> implements Function5<String, Integer, String, Boolean, Long, IssuePage> {
  public static final IssuePageRowMapper INSTANCE = new IssuePageRowMapper();
  public IssuePageRowMapper() {
    super(5);
  }
  public final IssuePage invoke(String issueId, Integer page, String url, Boolean loaded, Long lastModified) {
    Intrinsics.checkNotNullParameter(issueId, "issueId");
    Intrinsics.checkNotNullParameter(url, "url");
    // A null page or lastModified throws on unboxing here.
    IssuePage invoke = new IssuePage(issueId, page.intValue(), url, loaded, lastModified.longValue());
    return invoke;
  }
}
