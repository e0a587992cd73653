/*
 * Describes a category read from JSON. The "hexa" key fills colorHex and "brands" fills brandsIds,
 * and position defaults to 0 when the key is absent.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICategory(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val description: String,
    @JvmField val visible: Boolean,
    @JvmField val icon: String?,
    @Json(name = "hexa")
    @JvmField val colorHex: String,
    @Json(name = "brands")
    @JvmField val brandsIds: List<APIItem>?,
    @JvmField val position: Long? = 0L
)
