/*
 * Holds a message that defaults to null and a nullable action token.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePassword(
    val message: String? = null,
    val actionToken: String?,
)
