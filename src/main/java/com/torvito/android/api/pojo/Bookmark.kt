/*
 * Holds one bookmark read from JSON; the annotations map snake_case keys and canonical onto these
 * properties, and only type and contentId are non-null.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Bookmark(
    val title: String?,
    @Json(name = "bookmark_type") val type: String,
    @Json(name = "content_id") @JvmField val contentId: String,
    @Json(name = "content_path") val contentPath: String?,
    @Json(name = "canonical") val resourceUrl: String?,
    val category: String?,
    val description: String?,
    val image: String?
)
