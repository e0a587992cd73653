/*
 * Holds an optional profile string, which is null when the JSON omits it.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NamespaceProfile(@Json(name = "profile") val profile: String? = null)
