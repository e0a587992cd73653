/*
 * Holds session flags from JSON; a key left out takes its default: id null, both flags false.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SessionInfo(
    @JvmField val id: String? = null,
    @Json(name = "isSignup") @JvmField val isNewUser: Boolean? = false,
    @JvmField val hasPMSAccount: Boolean? = false
)
