package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * Unlike APIParution, numParution is a string here and ratio is required, not nullable.
 */
@JsonClass(generateAdapter = true)
data class APIParutionCatalogElisa(
    val hash: String,
    val title: String,
    val titleId: String?,
    val tagId: String?,
    val numParution: String,
    val productId: String?,
    val dateParution: String,
    val lastUpload: String,
    val nbPages: Int,
    val ratio: Double,
    val availableForSale: Boolean,
    val metadata: APIMetadata?
)
