/*
 * Converts ErrorInfo to and from a JSON object with one required "code" string. Reading scans
 * every key, keeps the last "code" value and skips all other keys, then builds the object. Writing
 * emits exactly that one key.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ErrorInfo").append(')')
    }

    /**
     * Throws if "code" is null or absent. For example, {"other":1} fails with a missing-property
     * error once the loop ends.
     */
    override fun fromJson(reader: JsonReader): ErrorInfo {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                else -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // here before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorInfo(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorInfo?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
