/*
 * Kotlin two-argument function used as a search filter: it takes a SearchEntry and the query text
 * and returns a boxed Boolean.
 */
package app.search2;

import app.search2.model.ItemInfo;
import app.search2.ui.items.HeaderItem;
import app.search2.ui.items.TitledItem;

import app.searchcore.SearchEntry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Matches an item against the search text, ignoring case; a missing or blank search matches every item.
 */
public final class ItemFilterPredicate extends Lambda implements Function2 {
    public static final ItemFilterPredicate INSTANCE = new ItemFilterPredicate();

    @Override
    public Object invoke(Object o, Object o1) {
        SearchEntry item = (SearchEntry) o;
        CharSequence search = (CharSequence) o1;
        boolean contains = false;
        boolean matches = true;
        // A null or whitespace-only query skips matching, so every item passes.
        if (search != null && !StringsKt.isBlank(search)) {
            ItemInfo info;
            // Only TitledItem and HeaderItem are compared, through their info value, so any other
            // entry type fails a non-blank query.
            if (item instanceof TitledItem) {
                info = ((TitledItem) item).info;
                // Case-insensitive substring test, so query "abc" matches value "xABCy".
                contains = StringsKt.contains(info.value, search, true);
            } else if (item instanceof HeaderItem) {
                info = ((HeaderItem) item).info;
                contains = StringsKt.contains(info.value, search, true);
            }
            matches = contains;
        }
        return matches;
    }

    public ItemFilterPredicate() {
        super(2);
    }
}
