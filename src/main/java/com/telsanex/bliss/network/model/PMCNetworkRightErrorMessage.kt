/*
 * Holds an error entry with an optional message, the maxDeviceExcedeed flag and an untyped devices
 * value.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PMCNetworkRightErrorMessage(
    val message: String?,
    val maxDeviceExcedeed: Boolean?,
    val devices: Any?
)
