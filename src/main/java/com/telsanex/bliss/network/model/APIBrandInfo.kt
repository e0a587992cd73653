package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class representing a brand's information.
 *
 */
@JsonClass(generateAdapter = true)
data class APIBrandInfo(
    val id: String, // Identifier.
    val name: String, // Name.
    val description: String, // Description.
    val type: String, // Type.
    val logo: String?, // Logo.
    @Json(name = "titres")
    val titles: List<String>, // Titles of the brand.
    @Json(name = "parutions")
    val parutionsIds: List<APIItem>, // Items of the brand.
    val position: Long? = 0L // Position.
)
