/*
 * Device entry holding a name, read from the deviceName key, and last-seen text.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDevice(
  @Json(name = "deviceName")
  @JvmField val name: String,
  @JvmField val lastSeen: String
)
