/*
 * Section entry decoded by Moshi. The JSON keys titre, hexa and parutions map to title, colorHex
 * and parutionsIds, and only parutionsIds may be null or absent.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISection(
    @Json(name = "titre") @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val active: Boolean,
    @JvmField val from: String,
    @JvmField val to: String,
    @JvmField val mostPopular: Boolean,
    @JvmField val image: String,
    @JvmField val deeplink: String,
    @Json(name = "hexa") @JvmField val colorHex: String,
    @Json(name = "parutions") @JvmField val parutionsIds: List<APIItem>?)
