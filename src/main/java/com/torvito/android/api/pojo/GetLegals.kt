/*
 * Wraps an optional LegalsContent read from the JSON user key.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetLegals(
    val user: LegalsContent?
)
