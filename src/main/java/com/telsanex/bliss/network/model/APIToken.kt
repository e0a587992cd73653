/*
 * Holds a token string and an optional expiry date as text; fakeToken has no expiry date.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIToken(
  val token: String,
  val expireDate: String?
) {
  companion object {
    val fakeToken: APIToken = APIToken("fake_token", null)
  }
}
