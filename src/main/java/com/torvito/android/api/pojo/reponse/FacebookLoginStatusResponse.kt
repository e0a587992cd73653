/*
 * Holds the access token, read from JSON key access_token, and its expires_in integer.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FacebookLoginStatusResponse(
    @Json(name = "access_token") @JvmField val accessToken: String,
    val expires_in: Int
)
