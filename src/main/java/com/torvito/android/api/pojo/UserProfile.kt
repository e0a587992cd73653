package com.torvito.android.api.pojo

import app.api.hasCdd
import app.api.hasCgu
import app.legal.LegalInfo2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
    val createdAt: Long,
    val avatar: String?,
    val email: String,
    val id: String,
    @Json(name = "firstname") val firstName: String?,
    @Json(name = "lastname") val lastName: String?,
    @Json(name = "_legal") val legal: LegalUserInfo?,
    @Json(name = "_user") val userSessionInfo: SessionInfo?,
    val verified: Boolean?,
) : LegalInfo2 {

    override fun isLegalAccepted() = hasCdd()
    override fun getUserInfo() = legal

    override fun isAdult() = hasCgu()

    companion object {
        // A non-null placeholder with a zero timestamp, empty email and id, and every nullable
        // field null.
        val EMPTY = UserProfile(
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
        val NONE: UserProfile? = null
    }


}
