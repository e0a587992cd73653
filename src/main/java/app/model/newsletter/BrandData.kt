package app.model.newsletter

/**
 * One brand of the subscription list with its newsletters (BrandDataObject under the name its
 * callers use). Kotlin builds it with logo; the Java adapter reads it as logoRes.
 */
class BrandData(
    @JvmField val brandName: String,
    logo: Int?,
    @JvmField val newsletters: List<NewsletterData2>
) {
    @JvmField val logoRes: Int? = logo

    override fun equals(other: Any?) = other is BrandData && brandName == other.brandName &&
        logoRes == other.logoRes && newsletters == other.newsletters

    override fun hashCode() = listOf(brandName, logoRes, newsletters).hashCode()
}
