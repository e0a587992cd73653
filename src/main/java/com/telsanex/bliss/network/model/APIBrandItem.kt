package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * The brand endpoint's answer: the brand itself (as in [APIBrand]) and, under "data", its issues
 * and its titles.
 */
@JsonClass(generateAdapter = true)
data class APIBrandItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val type: String,
    @JvmField val logo: String?,
    @JvmField val position: Long? = 0L,
    @JvmField val data: APIBrandData
)
