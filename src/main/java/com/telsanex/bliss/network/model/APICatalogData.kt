/*
 * Holds the catalog's parution and brand lists, each allowed to be null.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICatalogData(
    @JvmField val parutions: List<APIParution>?, @JvmField val brands: List<APIBrand>?
)
