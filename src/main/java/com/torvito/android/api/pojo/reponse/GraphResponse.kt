package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

/**
 * Generic wrapper for any GraphQL response that can contain partial data and errors.
 */
@JsonClass(generateAdapter = true)
public class GraphResponse<T>(
    /**
     * The data of the response.
     */
    public @JvmField val data: T? = null,
    /**
     * The errors that were returned in the response.
     */
    public @JvmField val errors: List<GraphError>? = null
) {
    /** The data read as the GraphData wrapper that the operations' answers carry. */
    @Suppress("UNCHECKED_CAST")
    fun gdata(): GraphData<T>? = data as GraphData<T>?
}
