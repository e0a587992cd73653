package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent. An explicit JSON null keeps the value null.
 */
@JsonClass(generateAdapter = true)
class SessionInfo(
    val id: String? = null,
    val isSignup: Boolean? = false,
    val hasPMSAccount: Boolean? = false
)
