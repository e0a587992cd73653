/*
 * Orders TitleItem elements by name through AppUtils.compareValues; elements of any other type
 * throw on the cast.
 */
package app.search;

import app.contact.AppUtils;
import app.db.model.TitleItem;

import java.util.Comparator;

public final class ByNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return AppUtils.compareValues(((TitleItem) a).name, ((TitleItem) b).name);
    }
}
