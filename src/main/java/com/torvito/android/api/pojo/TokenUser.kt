/*
 * Holds nullable access and refresh tokens read from JSON "jwt" and "jwtRefresh"; open for
 * subclassing.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TokenUser(
    @Json(name = "jwt")
    @JvmField val accessToken: String?,
    @Json(name = "jwtRefresh")
    @JvmField val refreshToken: String?
)
