/*
 * Holds an optional list of page images and an optional eddZip string.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAssets(
    @JvmField val urlImages: List<APIPage>?,
    @JvmField val eddZip: String?
)
