/*
 * Holds one catalog entry for an issue, read and written by APIParutionCatalogElisaJsonAdapter
 * under the @Json key names.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike APIParutionElisa, the issue number is a String and ratio is required; titleId, tagId,
 * productId and metadata may be null.
 */
@JsonClass(generateAdapter = true)
data class APIParutionCatalogElisa(
    @Json(name = "hash") @JvmField val catalogHash: String,
    @Json(name = "title") @JvmField val catalogTitle: String,
    @JvmField val titleId: String?,
    val tagId: String?,
    @Json(name = "numParution") @JvmField val parutionNumber: String,
    val productId: String?,
    @Json(name = "dateParution") @JvmField val parutionDate: String,
    @Json(name = "lastUpload") @JvmField val lastUploadDate: String,
    @Json(name = "nbPages") @JvmField val pageCount: Int,
    @JvmField val ratio: Double,
    @Json(name = "availableForSale") @JvmField val forSale: Boolean,
    @JvmField val metadata: APIMetadata?
)
