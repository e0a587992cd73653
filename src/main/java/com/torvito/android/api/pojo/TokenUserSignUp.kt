/*
 * Extends TokenUser with the two tokens plus an optional SessionInfo from "_user" and
 * LegalUserInfo from "_legal", both null when absent.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenUserSignUp(
    @Json(name = "jwt")
    accessToken: String?,
    @Json(name = "jwtRefresh")
    refreshToken: String?,
    @Json(name = "_user")
    @JvmField val sessionInfo: SessionInfo? = null,
    @Json(name = "_legal")
    @JvmField val legals: LegalUserInfo? = null
) : TokenUser(accessToken, refreshToken)
