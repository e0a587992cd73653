/*
 * Builds an IssuePage from the five values that IssuePageByIdCursorMapper extracts. One shared
 * INSTANCE serves every query because the mapper holds no state.
 */
package app.db.queries;

import app.db.model.IssuePage;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssuePageByIdRowMapper extends Lambda<IssuePage> implements Function5<String, Integer, String, Boolean, Long, IssuePage> {
  public static final IssuePageByIdRowMapper INSTANCE = new IssuePageByIdRowMapper();
  public IssuePageByIdRowMapper() {
    super(5);
  }
  public final IssuePage invoke(String issueId_, Integer page, String url, Boolean loaded, Long lastModified) {
    Intrinsics.checkNotNullParameter(issueId_, "issueId_");
    Intrinsics.checkNotNullParameter(url, "url");
    // page and lastModified are unboxed here, so a null for either throws before construction.
    IssuePage invoke = new IssuePage(issueId_, page.intValue(), url, loaded, lastModified.longValue());
    return invoke;
  }
}
