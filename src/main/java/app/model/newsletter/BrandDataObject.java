/*
 * Groups a brand name, an optional logo resource id and that brand's newsletters. Equality and
 * hashing cover all three fields, so two brands compare by content, including each newsletter.
 */
package app.model.newsletter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrandDataObject {

  public final String name;
  public final Integer logoRes;
  public final List<NewsletterDataObject> newsletters;

  public BrandDataObject(String name, Integer logoRes, List<NewsletterDataObject> newsletters) {
    this.name = name;
    this.logoRes = logoRes;
    this.newsletters = newsletters;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BrandDataObject)) return false;
    BrandDataObject that = (BrandDataObject) o;
    return Intrinsics.areEqual(name, that.name) &&
        Intrinsics.areEqual(logoRes, that.logoRes) &&
        Intrinsics.areEqual(newsletters, that.newsletters);
  }

  @Override
  public int hashCode() {
    // name and newsletters are hashed directly and a null logoRes contributes 0. The list hash
    // combines each newsletter's own hash, so it also reflects their subscription flags.
    int result = name.hashCode();
    result = 31 * result + (logoRes != null ? logoRes.hashCode() : 0);
    result = 31 * result + newsletters.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "BrandDataObject(" +
        "name=" + name +
        ", logoRes=" + logoRes +
        ", newsletters=" + newsletters +
        ')';
  }
}
