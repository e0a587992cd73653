/*
 * Holds the full description of one issue as the server returns it, including its table of
 * contents (toc), page list (zip) and assets, for Moshi to read through an adapter built for the
 * class.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only hash, title, numParution, dateParution, nbPages, availableForSale and lastUpload are
 * non-null; every list and nested object may be null.
 */
@JsonClass(generateAdapter = true)
data class APIParutionElisa(
    @Json(name = "hash") @JvmField val elisaHash: String,
    @Json(name = "title") @JvmField val elisaTitle: String,
    @JvmField val titleId: String?,
    @Json(name = "titleUUID") @JvmField val titleUuid: String?,
    @JvmField val brand: String?,
    @JvmField val theme: String?,
    @Json(name = "numParution") @JvmField val parutionNumber: Int,
    @Json(name = "dateParution") @JvmField val parutionDate: String,
    @Json(name = "nbPages") @JvmField val pageCount: Int,
    @Json(name = "ratio") @JvmField val aspectRatio: Double?,
    @JvmField val authProvider: String?,
    @Json(name = "availableForSale") @JvmField val forSale: Boolean,
    @Json(name = "lastUpload") @JvmField val lastUploadDate: String,
    @Json(name = "toc") @JvmField val tableOfContents: List<APIPageInfo>?,
    @Json(name = "zip") @JvmField val pages: List<APIPage>?,
    @JvmField val assets: APIAssets?,
    @JvmField val metadata: APIMetadata?
)
