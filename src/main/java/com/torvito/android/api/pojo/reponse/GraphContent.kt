/*
 * Wraps an optional content value of any type, null when absent.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphContent<T>(
  val content: T? = null
)
