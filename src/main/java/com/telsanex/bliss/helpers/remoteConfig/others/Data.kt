package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonClass

/**
 * Every field is optional, and items holds nested Data values with the same fields.
 */
@JsonClass(generateAdapter = true)
data class Data(
    val title: String?,
    val description: String?,
    val image: String?,
    val items: List<Data>?
)
