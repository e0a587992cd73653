/*
 * Holds the required JSON "consents" array as a list of NewsletterConsent.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewsletterSubscriptions(
    val consents: List<NewsletterConsent>
)
