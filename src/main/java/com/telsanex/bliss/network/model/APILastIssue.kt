/*
 * Holds one issue entry as sent by the server; @Json maps keys such as "numParution" to Kotlin
 * names, and only ratio, theme and metadata are nullable, so the adapter lets them be absent.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILastIssue(
        @Json(name = "id") val issueId: String,
        val cover: String,
        val title: String,
        @Json(name = "titleUUID") val titleUuid: String,
        @Json(name = "numParution") val numIssue: Int,
        @Json(name = "numParutionInt") val numIssueInt: Int,
        @Json(name = "dateParution") val dateIssue: String,
        val nbPages: Int,
        val ratio: Double?,
        val availableForSale: Boolean,
        val lastUpload: String,
        val brand: String,
        val theme: String?,
        val metadata: APIMetadata?
)
