package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The keys "hexa" and "brands" feed colorHex and brandsIds. position falls back to 0 when omitted.
 */
@JsonClass(generateAdapter = true)
data class APICategory(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val visible: Boolean,
    val icon: String?,
    @Json(name = "hexa")
    val colorHex: String,
    @Json(name = "brands")
    val brandsIds: List<APIItem>?,
    val position: Long? = 0L
)
