/*
 * Immutable record of one selected issue: its id, title name and number. Equality compares all
 * three fields, and the hash combines them with the usual multiplier of 31.
 */
package app.library.shelf.issues;

import java.util.Objects;

/**
 * Value Object that Represents
 * a selected Issue
 */
public final class SelectedIssueData {

    public final String issueId;

    public final String titleName;

    public final int number;

    /**
     * The issueId field is filled from the id parameter, and the constructor stores the values
     * exactly as given.
     */
    public SelectedIssueData(String id, String titleName, int number) {
        this.issueId = id;
        this.titleName = titleName;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedIssueData)) return false;

        SelectedIssueData that = (SelectedIssueData) other;
        if (!Objects.equals(this.issueId, that.issueId)) return false;
        if (!Objects.equals(this.titleName, that.titleName)) return false;
        return this.number == that.number;
    }

    @Override
    public int hashCode() {
        // Example: the hash is (h(issueId) * 31 + h(titleName)) * 31 + number, so objects that are
        // equal get the same hash.
        int result = this.issueId.hashCode();
        result = 31 * result + this.titleName.hashCode();
        result = 31 * result + this.number;
        return result;
    }

    @Override
    public String toString() {
        return "SelectedIssuesDataObject(id=" + this.issueId + ", titleName=" + this.titleName + ", number=" + this.number + ')';
    }
}
