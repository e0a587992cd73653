/*
 * Wraps the profile from the JSON user key, which defaults to null when absent.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetProfile(
    @Json(name = "user")
    @JvmField val userProfile: UserProfile? = null
)
