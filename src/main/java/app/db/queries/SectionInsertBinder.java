/*
 * Captures one section row's eleven values and binds them, when the driver invokes it, to
 * parameters 1 to 11. The order is that of insertSection's column list. Strings are bound as
 * given, booleans become integers and last_modified is bound as a long. SectionRowMapper reverses
 * these conversions when reading.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionInsertBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
    public final String $active_from;
    public final String $active_to;
    /**
     * Nullable, unlike most_popular, so a missing value is kept as NULL rather than turned into
     * false.
     */
    public final Boolean $active;
    public final String $color_hex;
    public final String $deeplink;
    public final String $description;
    public final String $id;
    public final String $image;
    public final long $last_modified;
    public final boolean $most_popular;
    public final String $title;

    public SectionInsertBinder(
        String id,
        String title,
        String description,
        Boolean active,
        String activeFrom,
        String activeTo,
        boolean mostPopular,
        String image,
        String deeplink,
        String colorHex,
        long lastModified) {
      super(1);
      this.$id = id;
      this.$title = title;
      this.$description = description;
      this.$active = active;
      this.$active_from = activeFrom;
      this.$active_to = activeTo;
      this.$most_popular = mostPopular;
      this.$image = image;
      this.$deeplink = deeplink;
      this.$color_hex = colorHex;
      this.$last_modified = lastModified;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
      statement.bindString(1, this.$id);
      statement.bindString(2, this.$title);
      statement.bindString(3, this.$description);
      // SectionRowMapper reads this column back as null when it is NULL and as true only for 1, so
      // all three states survive a write and read.
      Boolean active = this.$active;
      // Nullable boolean stored as NULL, 0 or 1
      statement.bindLong(4, active == null ? null : Long.valueOf(active.booleanValue() ? 1L : 0L));
      statement.bindString(5, this.$active_from);
      statement.bindString(6, this.$active_to);
      // most_popular is a primitive, so it is always bound as 1 or 0 and never as NULL.
      statement.bindLong(7, Long.valueOf(this.$most_popular ? 1L : 0L));
      statement.bindString(8, this.$image);
      statement.bindString(9, this.$deeplink);
      statement.bindString(10, this.$color_hex);
      statement.bindLong(11, Long.valueOf(this.$last_modified));
      return Unit.INSTANCE;
    }
}
