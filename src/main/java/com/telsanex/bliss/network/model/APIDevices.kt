package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * dateNextDelete may be null or absent; deletable and devices must be present.
 */
@JsonClass(generateAdapter = true)
data class APIDevices(
  val deletable: Boolean,
  val dateNextDelete: String?,
  val devices: Map<String, APIDevice>
)
