package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys titre, hexa and parutions map to title, colorHex and parutionsIds. Every field
 * except parutionsIds is required.
 */
@JsonClass(generateAdapter = true)
data class APISection(
    @Json(name = "titre") val title: String,
    val description: String,
    val active: Boolean,
    val from: String,
    val to: String,
    val mostPopular: Boolean,
    val image: String,
    val deeplink: String,
    @Json(name = "hexa") val colorHex: String,
    @Json(name = "parutions") val parutionsIds: List<APIItem>?)
