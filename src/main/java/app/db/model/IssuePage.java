/*
 * Immutable value for one page of an issue. It holds the page's URL, a loaded flag and a
 * modification time, and equality covers all five fields.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IssuePage {
  public final String issueId;

  public final int page;

  public final String url;

  public final boolean loaded;

  public final long lastModified;

  public IssuePage(String issueId, int page, String url, boolean loaded,
      long lastModified) {
    this.issueId = issueId;
    this.page = page;
    this.url = url;
    this.loaded = loaded;
    this.lastModified = lastModified;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IssuePage)) return false;
    IssuePage o = (IssuePage) other;
    // Strings are compared with Intrinsics.areEqual, which accepts nulls on either side; page,
    // loaded and lastModified are compared directly.
    return Intrinsics.areEqual(issueId, o.issueId) && page == o.page && Intrinsics.areEqual(url, o.url) && this.loaded == o.loaded && lastModified == o.lastModified;
  }

  @Override
  public int hashCode() {
    // issueId and url must be non-null here, or this throws NullPointerException. Each field is
    // folded in with the multiplier 31.
    int result = issueId.hashCode();
    result = 31 * result + page;
    result = 31 * result + url.hashCode();
    result = 31 * result + (loaded ? 1 : 0);
    result = 31 * result + Long.hashCode(lastModified);
    return result;
  }

  @Override
  public String toString() {
    // trimMargin drops the blank first and last lines and strips each remaining line up to its
    // '|', giving lines such as "IssuePage [", "  page: 3" and "]".
    return StringsKt.trimMargin(
        "\n  |IssuePage [\n  |  issueId: " + issueId + "\n  |  page: " + page + "\n  |  url: " + url + "\n  |  loaded: " + loaded + "\n  |  last_modified: " + lastModified + "\n  |]\n  ", "|");
  }
}
