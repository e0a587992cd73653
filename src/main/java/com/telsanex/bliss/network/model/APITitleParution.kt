/*
 * Immutable model of one title parution; @JvmField exposes each property as a public Java field,
 * and theme and metadata are the only fields that may be null.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APITitleParution(
    @JvmField val hash: String,
    @JvmField val cover: String,
    @JvmField val numParution: Int,
    @JvmField val numParutionInt: Int,
    @JvmField val dateParution: String,
    @JvmField val availableForSale: Boolean,
    @JvmField val nbPages: Int,
    @JvmField val ratio: Double,
    @JvmField val lastUpload: String,
    @JvmField val theme: String?,
    @JvmField val brand: String,
    @JvmField val metadata: APIMetadata?
)
