package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class representing a `brand`.
 *
 */
@JsonClass(generateAdapter = true)
data class APIBrand(
    @JvmField val id: String, // Identifier.
    @JvmField val name: String, // Name.
    @JvmField val description: String, // Description.
    @JvmField val type: String, // Type.
    @JvmField val logo: String?, // Logo.
    @Json(name = "parutions")
    @JvmField val parutionIds: List<APIItem>, // Items of the brand.
    @JvmField val position: Long? = 0L // Position.
)
