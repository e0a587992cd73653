/*
 * Captures one issueData row's six values and binds them, when the driver invokes it, to
 * parameters 1 to 6. The order is that of the column list in upsert's INSERT OR REPLACE.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IssueDataInsertBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
    public final String $assets;
    public final String $id;
    public final long $last_modified;
    public final boolean $loaded;
    public final String $summary;
    public final String $urlAcpm;

    public IssueDataInsertBinder(String id, String summary, String assets, boolean loaded, String urlAcpm, long lastModified) {
      super(1);
      this.$id = id;
      this.$summary = summary;
      this.$assets = assets;
      this.$loaded = loaded;
      this.$urlAcpm = urlAcpm;
      this.$last_modified = lastModified;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
      statement.bindString(1, this.$id);
      statement.bindString(2, this.$summary);
      statement.bindString(3, this.$assets);
      // SQLite has no boolean type, so loaded is stored as 1 or 0. IssueDataRowMapper reads it
      // back as true only when the column equals exactly 1.
      statement.bindLong(4, Long.valueOf(this.$loaded ? 1L : 0L));
      statement.bindString(5, this.$urlAcpm);
      statement.bindLong(6, Long.valueOf(this.$last_modified));
      return Unit.INSTANCE;
    }
}
