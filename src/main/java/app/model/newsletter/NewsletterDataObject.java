/*
 * Describes one newsletter by id, name, description and brand, together with a mutable
 * subscription flag. Equality, hashing and the string form all include the flag, so the same
 * newsletter with a different subscription state is a different value.
 */
package app.model.newsletter;

import kotlin.jvm.internal.Intrinsics;

public final class NewsletterDataObject {

  public final String id;
  public final String name;
  public final String description;
  public final String brand;
  /**
   * This is the only mutable field. Because equals and hashCode include it, changing it while the
   * object sits in a hash-based collection makes the object unreachable by lookup there.
   */
  public boolean isSubscribed;

  public NewsletterDataObject(String id, String name, String description,
      String brand, boolean isSubscribed) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.brand = brand;
    this.isSubscribed = isSubscribed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NewsletterDataObject)) return false;
    NewsletterDataObject that = (NewsletterDataObject) o;
    return Intrinsics.areEqual(id, that.id) &&
        Intrinsics.areEqual(name, that.name) &&
        Intrinsics.areEqual(description, that.description) &&
        Intrinsics.areEqual(brand, that.brand) &&
        isSubscribed == that.isSubscribed;
  }

  @Override
  public int hashCode() {
    // id, name and brand are hashed directly; a null description contributes 0 and the flag adds 1
    // or 0.
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + brand.hashCode();
    result = 31 * result + (isSubscribed ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsletterDataObject(" +
        "id=" + id +
        ", name=" + name +
        ", description=" + description +
        ", brand=" + brand +
        ", isSubscribed=" + isSubscribed +
        ')';
  }
}
