/*
 * Immutable row pairing an issue id with an article id. IssueArticleStore reads a list of these to
 * build keys of the form issue id, "-", article id.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SelectAllIds {
  public final String idIssue;

  public final String idArticle;

  public SelectAllIds(String idIssue, String idArticle) {
    this.idIssue = idIssue;
    this.idArticle = idArticle;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SelectAllIds)) return false;
    SelectAllIds o = (SelectAllIds) other;
    return Intrinsics.areEqual(idIssue, o.idIssue) && Intrinsics.areEqual(idArticle, o.idArticle);
  }

  @Override
  public int hashCode() {
    // Both ids must be non-null here, or this throws NullPointerException.
    int result = idIssue.hashCode();
    result = 31 * result + idArticle.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints the labels id_issue and id_article rather than the field names.
    return StringsKt.trimMargin(
        "\n  |Select_all_ids [\n  |  id_issue: " + idIssue + "\n  |  id_article: " + idArticle + "\n  |]\n  ", "|");
  }
}
