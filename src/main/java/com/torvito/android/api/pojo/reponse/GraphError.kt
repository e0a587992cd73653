/*
 * Describes one error with optional path, error info, type and message, each defaulting to null.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphError(
    val path: List<String>? = null,
    val errorInfo: ErrorInfo? = null,
    val errorType: String? = null,
    @JvmField val message: String? = null
) {
    fun hasErrorType(): Boolean {
        return errorType != null && (errorType == "" || errorType == "")
    }
}
