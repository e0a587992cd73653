package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * Moshi decodes this type; a missing hasToc becomes true, but an explicit JSON null for it fails.
 */
@JsonClass(generateAdapter = true)
data class APIParution(
    val id: String,
    val title: String,
    val titleUUID: String,
    val cover: String,
    val numParution: Int,
    val numParutionInt: Int,
    val nbPages: Int,
    val ratio: Double?,
    val availableForSale: Boolean,
    val dateParution: String,
    val brand: String?,
    val theme: String?,
    val hasToc: Boolean = true,
    val lastUpload: String,
    val metadata: APIMetadata?
)
