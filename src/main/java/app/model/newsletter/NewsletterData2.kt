package app.model.newsletter

/**
 * One newsletter of the subscription list (NewsletterDataObject under the name its callers use).
 * Kotlin builds it with key and name; the Java adapters read them as newsletterId and
 * newsletterName.
 */
class NewsletterData2(
    key: String,
    name: String,
    @JvmField val description: String?,
    @JvmField val brandName: String,
    @JvmField val subscribed: Boolean
) {
    @JvmField val newsletterId: String = key
    @JvmField val newsletterName: String = name

    override fun equals(other: Any?) = other is NewsletterData2 && newsletterId == other.newsletterId &&
        newsletterName == other.newsletterName && description == other.description &&
        brandName == other.brandName && subscribed == other.subscribed

    override fun hashCode() = listOf(newsletterId, newsletterName, description, brandName, subscribed).hashCode()
}
