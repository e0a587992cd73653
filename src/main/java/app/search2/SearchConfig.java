/*
 * Serializable bundle of search screen settings: display texts, id lists for inclusion, exclusion
 * and categories, feature flags, page size, nested filter values and extra key-value pairs.
 */
package app.search2;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Defines the initial configuration of the search.
 */
public final class SearchConfig implements Serializable {

    public String title;

    public String headerText;

    public String footerText;

    public String emptyText;

    public String errorText;

    public String hintText;

    public String buttonText;

    public String subtitle;

    /**
     * The id arrays default to empty rather than null, each boolean flag defaults to true, and
     * pageSize defaults to 1.
     */
    public String[] excludedIds = new String[0];

    public String[] includedIds = new String[0];

    public String[] categoryIds = new String[0];

    public boolean showOnlyActive = true;

    public boolean showAll = true;

    public boolean allowSearch = true;

    public boolean showFilters = true;

    public boolean showSorting = true;

    public int pageSize = 1;

    public final HashMap<String, HashMap<String, String>> filterValues = new HashMap<>();

    public final HashMap<String, String> extras = new HashMap<>();
}
