/*
 * Converts one 23-column cursor row into a value of the caller's choosing through a FunctionN,
 * which takes its arguments as one array, so their order must match what the function expects.
 * Each column is read by position, required columns are checked for NULL, integer flags become
 * booleans, and two counts become int.
 */
package app.db.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FullTitleMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {

@NotNull
 public final FunctionN<T> mapper;

 public FullTitleMapper(@NotNull FunctionN<T> mapper) {
  super(1);
  this.mapper = mapper;
 }

 @Override
 public T invoke(@NotNull SqlCursor cursor) {
  FunctionN<T> rowMapper = mapper;
  boolean column16Flag = false;
  String column0 = cursor.getString(0);
  Intrinsics.checkNotNull(column0);
  String column1 = cursor.getString(1);
  String column2 = cursor.getString(2);
  String column3 = cursor.getString(3);
  String column4 = cursor.getString(4);
  Long column5 = cursor.getLong(5);
  Intrinsics.checkNotNull(column5);
  // The cast keeps only the low 32 bits, so 4294967297 becomes 1; the same holds for column 6.
  int column5Value = (int) column5.longValue();
  Long column6 = cursor.getLong(6);
  Intrinsics.checkNotNull(column6);
  int column6Value = (int) column6.longValue();
  Number column7 = cursor.getLong(7);
  // Nullable flag: NULL stays null, 1 gives TRUE, and any other value gives FALSE.
  Boolean column7Flag = column7 == null ? null : Boolean.valueOf(column7.longValue() == 1);
  String column8 = cursor.getString(8);
  Double column9 = cursor.getDouble(9);
  Intrinsics.checkNotNull(column9);
  Long column10 = cursor.getLong(10);
  Intrinsics.checkNotNull(column10);
  // The required flags in columns 10 to 13, 15 and 16 are true only for exactly 1, and a NULL in
  // any of them throws.
  boolean column10Flag = column10.longValue() == 1;
  Long column11 = cursor.getLong(11);
  Intrinsics.checkNotNull(column11);
  boolean column11Flag = column11.longValue() == 1;
  Long column12 = cursor.getLong(12);
  Intrinsics.checkNotNull(column12);
  boolean column12Flag = column12.longValue() == 1;
  Long column13 = cursor.getLong(13);
  Intrinsics.checkNotNull(column13);
  boolean column13Flag = column13.longValue() == 1;
  Long column14 = cursor.getLong(14);
  Intrinsics.checkNotNull(column14);
  Long column14Value = column14;
  Long column15 = cursor.getLong(15);
  Intrinsics.checkNotNull(column15);
  boolean column15Flag = column15.longValue() == 1;
  Long column16 = cursor.getLong(16);
  Intrinsics.checkNotNull(column16);
  // Starts false at the top of invoke and is set only when column 16 holds 1.
  if (column16.longValue() == 1) column16Flag = true;
  String column17 = cursor.getString(17);
  Long column18 = cursor.getLong(18);
  Intrinsics.checkNotNull(column18);
  Long column19 = cursor.getLong(19);
  Intrinsics.checkNotNull(column19);
  Long column20 = cursor.getLong(20);
  Intrinsics.checkNotNull(column20);
  Long column21 = cursor.getLong(21);
  // Columns 17 and 21 may be NULL and pass through as null, while columns 18 to 20 and 22 are
  // required.
  Long column22 = cursor.getLong(22);
  Intrinsics.checkNotNull(column22);
        // The two int values are boxed as Integer in the argument array.
        return rowMapper.invoke(column0, column1, column2, column3, column4, column5Value, column6Value, column7Flag, column8, column9,
                column10Flag, column11Flag, column12Flag, column13Flag, column14Value, column15Flag, column16Flag, column17, column18,
                column19, column20, column21, column22);
 }
}
