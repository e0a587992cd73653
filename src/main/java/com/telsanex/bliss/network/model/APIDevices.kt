/*
 * Device list response: a deletable flag, an optional next-delete date, and devices keyed by
 * string.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDevices(
  @Json(name = "deletable") @JvmField val canDelete: Boolean,
  val dateNextDelete: String?,
  @JvmField val devices: Map<String, APIDevice>
)
