/*
 * Pairs a page number with its image URL, both required when parsed.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPage(
    @JvmField val page: Int,
    @JvmField val urlImage: String
)
