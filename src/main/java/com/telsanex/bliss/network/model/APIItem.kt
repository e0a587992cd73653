/*
 * Item reference holding only a string id, serialized under the key id.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIItem(
  @JvmField val id: String
)
