/*
 * Wraps the JSON "data" array as a non-null list of NewsletterData.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewsletterInfo(
    @Json(name = "data")
    val data: List<NewsletterData>
)
