/*
 * Holds metadata parsed by Moshi, where JSON key "isFree" fills the String gratuit and key
 * "gratuit" fills the Boolean isFree, which defaults to false.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMetadata(
    @JvmField val urlACPM: String?,
    @Json(name = "isFree") val gratuit: String?,
    @Json(name = "gratuit") @JvmField val isFree: Boolean = false
)
