/*
 * Reads and writes NetworkRightErrorMessage as a JSON object with the optional string keys message
 * and productId. A single nullable string adapter handles both fields. Unknown keys are skipped on
 * read, and on write both keys are written in the same order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkRightErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRightErrorMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "productId")

    /**
     * This adapter is created with the field name message for Moshi's error reporting, but it also
     * parses productId, because both fields are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): NetworkRightErrorMessage {
        reader.beginObject()

        var message: String? = null
        var productId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return NetworkRightErrorMessage(
            message,
            productId
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkRightErrorMessage?) {
        // This adapter never accepts a null top-level value. Callers that need null output wrap it
        // with nullSafe(), which writes the null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkRightErrorMessage)"
}
