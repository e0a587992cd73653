package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * Both lists may be absent, which gives null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class APICatalogData(
    val parutions: List<APIParution>?, val brands: List<APIBrand>?
)
