/*
 * Search response with a required total count and optional lists. The aggregated property maps to
 * the JSON key aggregation.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISearchResults(
    val total: Int,
    @Json(name = "articles") val articles: List<APIArticleSearch>?,

    @Json(name = "aggregation") val aggregated: List<APIAggregated>?
)
