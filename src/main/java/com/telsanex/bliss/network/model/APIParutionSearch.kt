/*
 * Holds one search result: an id read from hashParution, plus a cover and a date that may be null.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIParutionSearch(
  @Json(name = "hashParution") val id: String,
  @Json(name = "cover") val cover: String?,
  @Json(name = "dateParution") val date: String?,
)
