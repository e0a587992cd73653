/*
 * Builds a SelectMoreSectionItem from the five columns of the select_more_section join. The boxed
 * overload meets the Function5 interface, unboxes formatRatio and isFree, and calls the primitive
 * overload, which constructs the item.
 */
package app.db.queries;

import app.db.model.SelectMoreSectionItem;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class IssueDetailCreator extends Lambda<SelectMoreSectionItem> implements Function5<String, String, Double, Boolean, String, SelectMoreSectionItem> {
    public static final IssueDetailCreator INSTANCE = new IssueDetailCreator();

    public IssueDetailCreator() {
      super(5);
    }

    public final SelectMoreSectionItem invoke(String id, String releaseDate, double formatRatio, boolean isFree, String brandName) {
      return new SelectMoreSectionItem(id, releaseDate, formatRatio, isFree, brandName);
    }

    @Override
    public SelectMoreSectionItem invoke(String id, String releaseDate, Double formatRatio, Boolean isFree, String brandName) {
      // Throws NullPointerException if either box is null; IssueDetailRowMapper checks both before
      // calling.
      return invoke(id, releaseDate, formatRatio.doubleValue(), isFree.booleanValue(), brandName);
    }
}
