/*
 * Builds an IssueDataItem from six column values that have already been read. The boxed overload
 * meets the Function6 interface, unboxes loaded and lastModified, and delegates to the primitive
 * overload. IssueDataRowMapper calls it through its generic mapper field.
 */
package app.db.queries;

import app.db.model.IssueDataItem;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;

public final class IssueDataCreator extends Lambda<IssueDataItem> implements Function6<String, String, String, Boolean, String, Long, IssueDataItem> {
    public static final IssueDataCreator INSTANCE = new IssueDataCreator();

    public IssueDataCreator() {
      super(6);
    }

    public final IssueDataItem invoke(String id, String summary, String assets, boolean loaded, String urlAcpm, long lastModified) {
      return new IssueDataItem(id, summary, assets, loaded, urlAcpm, lastModified);
    }

    @Override
    public IssueDataItem invoke(String id, String summary, String assets, Boolean loaded, String urlAcpm, Long lastModified) {
      // Unboxing throws NullPointerException if either value is null; IssueDataRowMapper checks
      // both before calling.
      return invoke(id, summary, assets, loaded.booleanValue(), urlAcpm, lastModified.longValue());
    }
}
