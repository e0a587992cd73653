/*
 * Data block of the latest response, holding issues from parutions, categories from themes and a
 * top-level brands list.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILastData(
    @Json(name = "parutions")
    val issueIds: List<APILastIssue>,
    @Json(name = "themes")
    val categories: List<APILastCategory>,
    val brands: List<APILastBrand>
)
