/*
 * Holds one error entry: an optional message and an optional productId string.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRightErrorMessage(
    val message: String?,
    val productId: String?
)
