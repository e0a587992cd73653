/*
 * Wraps the "_legal" and "_user" JSON members and exposes them through LegalInfo2.
 */
package com.torvito.android.api.pojo

import app.api.hasCdd
import app.api.hasCgu
import app.legal.LegalInfo2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * {
 * "_user": {...},
 * "_legal": {
 * "cdd": {
 * "tag": ...,
 * "version": ...
 * },
 * "cgu": {
 * "tag": ...,
 * "version": ...
 * }
 * }
 * }
 */
@JsonClass(generateAdapter = true)
class LegalsContent(
    @Json(name = "_legal") val legal: LegalUserInfo?,
    @Json(name = "_user") val userSessionInfo: SessionInfo?
) : LegalInfo2 {

    /**
     * The result comes entirely from the imported hasCdd() extension on this object.
     */
    override fun isLegalAccepted(): Boolean = hasCdd()

    override fun getUserInfo(): LegalUserInfo? = legal

    /**
     * The result comes entirely from hasCgu(), not from a field read here.
     */
    override fun isAdult(): Boolean = hasCgu()
}
