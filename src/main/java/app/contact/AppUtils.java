package app.contact;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Helpers the code calls under one name: each member hands on to the library call it stands for.
 * (Database members only, in this branch; the full class is written in another branch.)
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** SqlDriver.execute with Kotlin's defaults: bit 8 of mask leaves the binder null. */
    public static void execute(SqlDriver driver, Integer identifier, String sql, int parameters,
            Function1<? super SqlPreparedStatement, Unit> binders, int mask, Object unused) {
        driver.execute(identifier, sql, parameters, (mask & 8) != 0 ? null : binders);
    }

    public static void executeDefault(SqlDriver driver, Integer identifier, String sql, int parameters,
            Function1<? super SqlPreparedStatement, Unit> binders, int mask, Object unused) {
        execute(driver, identifier, sql, parameters, binders, mask, unused);
    }

    /** SqlDelight's Query(identifier, queries, driver, fileName, label, query, mapper). */
    public static <T> Query<T> createQuery(int identifier, List<Query<?>> queries, SqlDriver driver,
            String fileName, String label, String query, Function1<? super SqlCursor, ? extends T> mapper) {
        return QueryKt.Query(identifier, queries, driver, fileName, label, query, mapper);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Query<T> query(int identifier, List<Query<?>> queries, SqlDriver driver,
            String fileName, String label, String query, Function1 mapper) {
        return QueryKt.Query(identifier, queries, driver, fileName, label, query, mapper);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Query.asFlow(). */
    public static <T> Flow<Query<T>> toQueryFlow(Query<T> query) {
        return FlowQuery.toFlow(query);
    }

    /** Flow.mapToOneOrNull(context); bit 1 of mask takes the default context. */
    public static <T> Flow<T> toStateFlow(Flow<? extends Query<? extends T>> flow, CoroutineContext context, int mask) {
        return (mask & 1) != 0 ? FlowQuery.mapToOneOrNull(flow) : FlowQuery.mapToOneOrNull(flow, context);
    }

    /** Flow.mapToList(context); bit 1 of mask takes the default context. */
    public static <T> Flow<List<T>> toListFlow(Flow<? extends Query<? extends T>> flow, CoroutineContext context, int mask) {
        return (mask & 1) != 0 ? FlowQuery.mapToList(flow) : FlowQuery.mapToList(flow, context);
    }

    /** Flow.mapToOneOrDefault(defaultValue, context); bit 2 of mask takes the default context. */
    public static <T> Flow<T> flowWithDefault(Flow<? extends Query<? extends T>> flow, T defaultValue, CoroutineContext context, int mask) {
        return (mask & 2) != 0 ? FlowQuery.mapToOneOrDefault(flow, defaultValue) : FlowQuery.mapToOneOrDefault(flow, defaultValue, context);
    }
}
