/*
 * Holds a user's profile fields decoded from JSON, with four keys renamed, and answers the
 * LegalInfo2 queries from them: legal acceptance through hasCdd, adulthood through hasCgu, and
 * user info as the legal field.
 */
package com.torvito.android.api.pojo

import app.api.hasCdd
import app.api.hasCgu
import app.legal.LegalInfo2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
    val createdAt: Long,
    @JvmField val avatar: String?,
    @JvmField val email: String,
    @JvmField val id: String,
    @Json(name = "firstname") @JvmField val firstName: String?,
    @Json(name = "lastname") @JvmField val lastName: String?,
    @Json(name = "_legal") @JvmField val legal: LegalUserInfo?,
    @Json(name = "_user") @JvmField val userSessionInfo: SessionInfo?,
    val verified: Boolean?,
) : LegalInfo2 {

    override fun isLegalAccepted() = hasCdd()
    override fun getUserInfo() = legal

    override fun isAdult() = hasCgu()

    companion object {
        // A non-null placeholder with zero creation time, empty email and id and every nullable
        // field null, unlike NONE, which is null itself.
        @JvmField val EMPTY = UserProfile(
            0,
            null,
            "",
            "",
            null,
            null,
            null,
            null,
            null,
        )
        @JvmField val NONE: UserProfile? = null

        /** EMPTY and NONE under the names the profile observer reads them by. */
        @JvmField val UserProfile_EMPTY = EMPTY
        @JvmField val UserProfile_NONE: UserProfile? = NONE
    }


}
