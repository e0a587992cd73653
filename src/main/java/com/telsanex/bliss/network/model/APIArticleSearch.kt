/*
 * A single article search hit; articleId, hashParution, titleUUID and articleTitle are required,
 * and title, dateParution and image are nullable.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIArticleSearch(
    @Json(name = "articleId") val id: String,
    @Json(name = "hashParution") val issueId: String,
    @Json(name = "titleUUID") val titleId: String,
    @Json(name = "title") val titleName: String?,
    @Json(name = "articleTitle") val headline: String,
    @Json(name = "dateParution") val releaseDate: String?,
    @Json(name = "image") val thumbnailUrl: String?
)
