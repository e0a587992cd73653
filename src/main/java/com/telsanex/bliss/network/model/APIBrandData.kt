package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class representing the core data of a brand's information.
 *
 */
@JsonClass(generateAdapter = true)
data class APIBrandData(
    val parutions: List<APIParution>, // Parution brand information.
    @Json(name = "titres")
    val titles: List<APITitleInfo> // Titles brand information.
)
