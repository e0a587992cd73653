/*
 * Describes one newsletter read from JSON: its key, display label, brand and a nested details
 * object.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewsletterData(
    @Json(name = "name")
    val id: String,
    @Json(name = "label")
    val name: String,
    val brand: String,
    @Json(name = "data")
    val advanced: NewsletterDataAdvanced
)
