package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * Here numParution is an Int, whereas the catalog model holds it as a string. Also, toc, zip and
 * assets may be absent.
 */
@JsonClass(generateAdapter = true)
data class APIParutionElisa(
    val hash: String,
    val title: String,
    val titleId: String?,
    val titleUUID: String?,
    val brand: String?,
    val theme: String?,
    val numParution: Int,
    val dateParution: String,
    val nbPages: Int,
    val ratio: Double?,
    val authProvider: String?,
    val availableForSale: Boolean,
    val lastUpload: String,
    val toc: List<APIPageInfo>?,
    val zip: List<APIPage>?,
    val assets: APIAssets?,
    val metadata: APIMetadata?
)
