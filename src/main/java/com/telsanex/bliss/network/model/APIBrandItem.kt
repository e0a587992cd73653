package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * The brand endpoint's answer: its issues and its titles under "data".
 */
@JsonClass(generateAdapter = true)
data class APIBrandItem(
    val data: APIBrandData
)
