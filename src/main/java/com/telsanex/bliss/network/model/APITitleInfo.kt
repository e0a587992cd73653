/*
 * Holds a title's uuid, name and parution list, with JSON keys renamed through @Json.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APITitleInfo(
    @Json(name = "uuid")
    val id: String,
    val name: String,
    @Json(name = "parutions")
    val parutionsIds: List<APIItem>
)
