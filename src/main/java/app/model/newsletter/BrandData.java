package app.model.newsletter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A brand with its newsletters; equality compares all three fields, the list element by element.
 */
public final class BrandData {

  public final String brandName;
  public final Integer logoRes;
  public final List<NewsletterData2> newsletters;

  public BrandData(String brandName, Integer logoRes, List<NewsletterData2> newsletters) {
    this.brandName = brandName;
    this.logoRes = logoRes;
    this.newsletters = newsletters;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BrandData)) return false;
    BrandData that = (BrandData) o;
    return Intrinsics.areEqual(brandName, that.brandName) &&
        Intrinsics.areEqual(logoRes, that.logoRes) &&
        Intrinsics.areEqual(newsletters, that.newsletters);
  }

  @Override
  public int hashCode() {
    // Expects brandName and newsletters non-null; a null logoRes hashes to 0.
    int result = brandName.hashCode();
    result = 31 * result + (logoRes != null ? logoRes.hashCode() : 0);
    result = 31 * result + newsletters.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "BrandData(" +
        "brandName=" + brandName +
        ", logoRes=" + logoRes +
        ", newsletters=" + newsletters +
        ')';
  }
}
