/*
 * Describes an article entry with a required refId, an optional id read from key "articleId", and
 * an optional image URL.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPageArticle(
    val refId: String,
    @Json(name = "articleId") @JvmField val id: String?,
    val urlImage: String?
)
