/*
 * Holds whether an email address is available; both fields are required in JSON.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CheckEmail(
    @JvmField val available: Boolean,
    val email: String
)
