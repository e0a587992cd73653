/*
 * One parsed category that nests its brands and takes colorHex from the JSON key hexa; only icon
 * may be null.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILastCategory(
    val visible: Boolean,
    val brands: List<APILastBrand>,
    @Json(name = "hexa")
    val colorHex: String,
    val subtitle: String,
    val icon: String?,
    val description: String,
    val id: String,
    val title: String
)
