/*
 * Immutable value for one section row. It holds text fields, an optional active flag with from/to
 * strings, a mostPopular flag, image, deeplink and colour strings, and a modification time. equals
 * and hashCode cover all eleven fields, and toString prints them under snake_case labels.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Section {
  public final String id;

  public final String title;

  public final String description;

  /**
   * Boxed, so it may be null. equals and hashCode treat null as a third value, distinct from true
   * and false.
   */
  public final Boolean active;

  public final String activeFrom;

  public final String activeTo;

  /**
   * Primitive, so it cannot be null; it hashes as 1 or 0.
   */
  public final boolean mostPopular;

  public final String image;

  public final String deeplink;

  public final String colorHex;

  public final long lastModified;

  public Section(String id, String title, String description, Boolean active, String activeFrom,
      String activeTo, boolean mostPopular, String image, String deeplink, String colorHex,
      long lastModified) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.active = active;
    this.activeFrom = activeFrom;
    this.activeTo = activeTo;
    this.mostPopular = mostPopular;
    this.image = image;
    this.deeplink = deeplink;
    this.colorHex = colorHex;
    this.lastModified = lastModified;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Section)) return false;
    Section o = (Section) other;
    // Every field takes part. The reference fields go through Intrinsics.areEqual, so two nulls
    // count as equal.
    return Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(title, o.title) && Intrinsics.areEqual(description, o.description) && Intrinsics.areEqual(active, o.active) && Intrinsics.areEqual(activeFrom, o.activeFrom) && Intrinsics.areEqual(activeTo, o.activeTo) && this.mostPopular == o.mostPopular && Intrinsics.areEqual(image, o.image) && Intrinsics.areEqual(deeplink, o.deeplink) && Intrinsics.areEqual(colorHex, o.colorHex) && lastModified == o.lastModified;
  }

  @Override
  public int hashCode() {
    // Only id is dereferenced without a null check, so id must be non-null. Each other reference
    // field contributes 0 when it is null.
    int result = id.hashCode();
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    result = 31 * result + (active == null ? 0 : active.hashCode());
    result = 31 * result + (activeFrom == null ? 0 : activeFrom.hashCode());
    result = 31 * result + (activeTo == null ? 0 : activeTo.hashCode());
    result = 31 * result + (mostPopular ? 1 : 0);
    result = 31 * result + (image == null ? 0 : image.hashCode());
    result = 31 * result + (deeplink == null ? 0 : deeplink.hashCode());
    result = 31 * result + (colorHex == null ? 0 : colorHex.hashCode());
    result = 31 * result + Long.hashCode(lastModified);
    return result;
  }

  @Override
  public String toString() {
    // The labels use snake_case names such as active_from and color_hex, unlike the field names.
    // trimMargin removes the blank edge lines and each margin up to '|'.
    return StringsKt.trimMargin(
        "\n  |Section [\n  |  id: " + id + "\n  |  title: " + title + "\n  |  description: " + description + "\n  |  active: " + active + "\n  |  active_from: " + activeFrom + "\n  |  active_to: " + activeTo + "\n  |  most_popular: " + mostPopular + "\n  |  image: " + image + "\n  |  deeplink: " + deeplink + "\n  |  color_hex: " + colorHex + "\n  |  last_modified: " + lastModified + "\n  |]\n  ", "|");
  }
}
