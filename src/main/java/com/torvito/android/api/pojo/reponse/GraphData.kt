/*
 * Wraps an optional response value of any type, null when absent.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphData<T>(
    @JvmField val response: T? = null
)
