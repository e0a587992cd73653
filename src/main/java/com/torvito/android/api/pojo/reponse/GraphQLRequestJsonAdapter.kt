/*
 * Converts a GraphQLRequest to and from a JSON object with the keys query, operationName and
 * variables, all of which are required. fromJson collects values into nullable locals while
 * scanning. It checks that each one was found only after endObject, so the keys may come in any
 * order.
 */
package com.torvito.android.api.pojo.reponse

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphQLRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GraphQLRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("query", "operationName", "variables")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "query")

    /**
     * Built from MutableMap, String and Any to stand for the variables parameter's Map<String,
     * Any> type.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            AppUtils.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
            emptySet(), "variables"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "GraphQLRequest" + ")"

    override fun fromJson(reader: JsonReader): GraphQLRequest {
        var query: String? = null
        var operationName: String? = null
        var variables: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with JSON null fails at once through unexpectedNull, since
                    // none of the three properties accepts null.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                }

                1 -> {
                    operationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationName", "operationName",
                        reader)
                }

                2 -> {
                    variables = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables", "variables",
                        reader)
                }
            }
        }
        reader.endObject()
        // A key never seen fails here with missingProperty; for example
        // {"query":"q","variables":{}} throws for operationName.
        return GraphQLRequest(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            operationName = operationName ?: throw Util.missingProperty("operationName", "operationName", reader),
            variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    /**
     * Writes all three keys in a fixed order; a null request is rejected, so callers that may pass
     * null must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GraphQLRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("operationName")
        stringAdapter.toJson(writer, value_.operationName)
        writer.name("variables")
        mapOfStringAnyAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
