/*
 * Maps FacebookLoginStatusResponse to a JSON object. The access_token key feeds the accessToken
 * property, and the expires_in key keeps its name. Reading fills two locals from the matched keys
 * and then requires both. Writing emits the same two keys in that order.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FacebookLoginStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacebookLoginStatusResponse>() {
    /**
     * Index 0 is access_token and index 1 is expires_in, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "access_token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "expires_in")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FacebookLoginStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FacebookLoginStatusResponse {
        var accessToken: String? = null
        var expiresIn: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "access_token", "access_token", reader)
                // A repeated key keeps the last value. A null for either field throws immediately.
                1 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
                        "expires_in", reader)
                else -> {
                    // Unknown names must be skipped explicitly because selectName leaves them
                    // unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the error names access_token, since it is checked first.
        return FacebookLoginStatusResponse(
            accessToken = accessToken ?: throw Util.missingProperty("access_token", "access_token",
                    reader),
            expires_in = expiresIn ?: throw Util.missingProperty("expires_in", "expires_in", reader)
        )
    }

    /**
     * Null input throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FacebookLoginStatusResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expires_in)
        writer.endObject()
    }
}
