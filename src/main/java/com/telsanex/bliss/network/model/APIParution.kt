/*
 * Describes one issue as the server returns it, for Moshi to read through an adapter it builds for
 * the class, with @Json mapping server key names onto the Kotlin names.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * cover and numParutionInt keep their JSON names; an absent hasToc becomes true, and ratio, brand,
 * theme and metadata may be null.
 */
@JsonClass(generateAdapter = true)
data class APIParution(
    @Json(name = "id") @JvmField val parutionId: String,
    @Json(name = "title") @JvmField val parutionTitle: String,
    @Json(name = "titleUUID") @JvmField val titleUuid: String,
    val cover: String,
    @Json(name = "numParution") @JvmField val parutionNumber: Int,
    val numParutionInt: Int,
    @Json(name = "nbPages") @JvmField val pageCount: Int,
    @Json(name = "ratio") @JvmField val aspectRatio: Double?,
    @Json(name = "availableForSale") @JvmField val forSale: Boolean,
    @Json(name = "dateParution") @JvmField val parutionDate: String,
    @JvmField val brand: String?,
    @JvmField val theme: String?,
    @JvmField val hasToc: Boolean = true,
    @Json(name = "lastUpload") @JvmField val lastUploadDate: String,
    @JvmField val metadata: APIMetadata?
)
