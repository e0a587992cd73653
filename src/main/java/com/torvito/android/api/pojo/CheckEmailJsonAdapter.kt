/*
 * Reads and writes CheckEmail as a two-key JSON object with Moshi's streaming API. Both keys are
 * required: an explicit null throws while reading, and a missing key throws once the object ends.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available", "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "available")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    override fun fromJson(reader: JsonReader): CheckEmail {
        reader.beginObject()
        // Boxed Boolean so that null can mean the available key was never seen, while false stays
        // a real value.
        var available: Boolean? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The adapter yields null here only for a JSON null, which is rejected, so
                // {"available":null} fails even though the key is present.
                0 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                        "available", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckEmail(
                available = available ?: throw Util.missingProperty("available", "available", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckEmail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckEmail)"
}
