/*
 * Maps a row of SELECT * FROM asso_issue_section to an IssueSectionLink. It reads issue_id,
 * section_id and last_modified from columns 0 to 2, checks each for null, and passes them to a
 * Function3, which is IssueSectionCreator in selectAll.
 */
package app.db.queries;

import app.db.model.IssueSectionLink;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IssueSectionRowMapper extends Lambda<IssueSectionLink> implements Function1<SqlCursor, IssueSectionLink> {
    public final Function3<? super String, ? super String, ? super Long, ? extends IssueSectionLink> $mapper;

    public IssueSectionRowMapper(Function3<? super String, ? super String, ? super Long, ? extends IssueSectionLink> mapper) {
      super(1);
      this.$mapper = mapper;
    }

    @Override
    public IssueSectionLink invoke(SqlCursor cursor) {
      Function3<? super String, ? super String, ? super Long, ? extends IssueSectionLink> mapper = this.$mapper;
      String issueId = cursor.getString(0);
      // All three values are required; any null stops the mapping with an exception instead of
      // producing a partial link.
      Intrinsics.checkNotNull(issueId);
      String sectionId = cursor.getString(1);
      Intrinsics.checkNotNull(sectionId);
      Long lastModified = cursor.getLong(2);
      Intrinsics.checkNotNull(lastModified);
      return mapper.invoke(issueId, sectionId, lastModified);
    }
}
