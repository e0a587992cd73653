package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

/**
 * Representation of a GraphQL request.
 */
@JsonClass(generateAdapter = true)
class GraphQLRequest(
    /**
     * The query string.
     */
    val query: String,
    /**
     * The name of the operation.
     */
    val operationName: String,
    /**
     * The variables of the request.
     */
    val variables: Map<String, Any>
) {
    /**
     * Builder for a [GraphQLRequest].
     *
     * @property query the query string.
     * @property operationName the name of the operation.
     */
    class Builder(var query: String, var operationName: String) {
        /**
         * The map of variables where the key is the name of a variable used in the query and the value is the variable's value.
         */
        @JvmField val variables = hashMapOf<String, Any>()

        /**
         * Adds a string variable.
         *
         * @param name the name of the variable.
         * @param value the value of the variable.
         */
        fun putVariable(name: String, value: String) = apply {
            // A repeated name replaces the earlier value. build() hands this same map to the
            // request, so variables put after building also appear in requests that were already
            // built.
            variables[name] = value
        }

        /**
         * Builds a [GraphQLRequest] with the specified fields.
         *
         * @return the built [GraphQLRequest].
         */
        fun build() = GraphQLRequest(
            query,
            operationName,
            variables
        )
    }
}
