/*
 * Compares IssueAdapter.IssueData elements by release date with the arguments swapped, which
 * reverses the AppUtils.compareValues order; elements of any other type fail the cast.
 */
package app.search;

import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;

import java.util.Comparator;

public final class ByDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return AppUtils.compareValues(((IssueAdapter.IssueData) b).getReleaseDate(), ((IssueAdapter.IssueData) a).getReleaseDate());
    }
}
