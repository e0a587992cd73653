/*
 * A search result that groups parutions under one title, with JSON keys mapped through @Json.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAggregated(
    @Json(name = "title") val titleName: String,
    @Json(name = "titleUUID") val titleId: String,
    val count: Int,
    @Json(name = "parutions") val parutions: List<APIParutionSearch>?
)
