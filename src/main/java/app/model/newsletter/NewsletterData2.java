package app.model.newsletter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One newsletter entry; subscribed is the only mutable field.
 */
public final class NewsletterData2 {

  public final String newsletterId;
  public final String newsletterName;
  public final String description;
  public final String brandName;
  /**
   * Toggling this changes equals and hashCode, so an instance stored in a hash set or used as a
   * map key can no longer be found.
   */
  public boolean subscribed;

  public NewsletterData2(String newsletterId, String newsletterName, String description,
      String brandName, boolean subscribed) {
    this.newsletterId = newsletterId;
    this.newsletterName = newsletterName;
    this.description = description;
    this.brandName = brandName;
    this.subscribed = subscribed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NewsletterData2)) return false;
    NewsletterData2 that = (NewsletterData2) o;
    return Intrinsics.areEqual(newsletterId, that.newsletterId) &&
        Intrinsics.areEqual(newsletterName, that.newsletterName) &&
        Intrinsics.areEqual(description, that.description) &&
        Intrinsics.areEqual(brandName, that.brandName) &&
        subscribed == that.subscribed;
  }

  @Override
  public int hashCode() {
    // Expects newsletterId, newsletterName and brandName non-null; description may be null.
    int result = newsletterId.hashCode();
    result = 31 * result + newsletterName.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + brandName.hashCode();
    result = 31 * result + (subscribed ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsletterData2(" +
        "newsletterId=" + newsletterId +
        ", newsletterName=" + newsletterName +
        ", description=" + description +
        ", brandName=" + brandName +
        ", subscribed=" + subscribed +
        ')';
  }
}
