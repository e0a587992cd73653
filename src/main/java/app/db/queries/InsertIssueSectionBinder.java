/*
 * Binds one issue-to-section link to a prepared statement, putting issue id, section id and
 * last-modified time into parameters 1, 2 and 3. That order matches the column list of
 * insertLink's INSERT.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsertIssueSectionBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
    public final String $issue_id;
    public final long $last_modified;
    public final String $section_id;

    public InsertIssueSectionBinder(String issueId, String sectionId, long lastModified) {
      super(1);
      this.$issue_id = issueId;
      this.$section_id = sectionId;
      this.$last_modified = lastModified;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
      statement.bindString(1, this.$issue_id);
      statement.bindString(2, this.$section_id);
      // The primitive field is boxed because bindLong takes a Long, which other binders pass as
      // null; this one never does.
      statement.bindLong(3, Long.valueOf(this.$last_modified));
      return Unit.INSTANCE;
    }
}
