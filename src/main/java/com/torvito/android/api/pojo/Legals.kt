package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * {
 * "user": {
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
 * }
 */
@JsonClass(generateAdapter = true)
class Legals(@Json(name = "user") val userLegals: LegalsContent? = null)
