/*
 * One parsed brand, in which only logo may be null and titles is read from the JSON key titres.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILastBrand(
    val name: String,
    val description: String,
    val logo: String?,
    @Json(name = "titres")
    val titles: List<String>,
    val id: String,
    val type: String
)
