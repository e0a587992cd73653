package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * Only theme and metadata may be null. Every other field must be present with a non-null value of
 * its declared type.
 */
@JsonClass(generateAdapter = true)
data class APITitleParution(
    val hash: String,
    val cover: String,
    val numParution: Int,
    val numParutionInt: Int,
    val dateParution: String,
    val availableForSale: Boolean,
    val nbPages: Int,
    val ratio: Double,
    val lastUpload: String,
    val theme: String?,
    val brand: String,
    val metadata: APIMetadata?
)
