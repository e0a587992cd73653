/*
 * Holds optional newsletter subscriptions and preference-center info, each defaulting to null when
 * its key is missing.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphDataNewsletters(
    @Json(name = "newsletterSubscriptions")
    val subscriptions: NewsletterSubscriptions? = null,
    @Json(name = "preferenceCenter")
    val info: NewsletterInfo? = null
)
