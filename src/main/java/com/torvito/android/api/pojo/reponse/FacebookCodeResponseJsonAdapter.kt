/*
 * Reads and writes FacebookCodeResponse as a flat JSON object with three string fields and two
 * integer fields, all required. The options table fixes the key order, and selectName returns each
 * key's index in that table. The when branches below map each index onto its own local variable.
 * After the object ends, the locals are checked and passed to the constructor. Writing emits the
 * same five keys in the same order.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FacebookCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacebookCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "user_code",
        "verification_uri", "expires_in", "interval")

    /**
     * One shared string adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "expires_in")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FacebookCodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FacebookCodeResponse {
        var code: String? = null
        var userCode: String? = null
        var verificationUri: String? = null
        var expiresIn: Int? = null
        var interval: Int? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value. Keys outside the table reach else and are
        // skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once instead of leaving the local
                // unset.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_code", "user_code", reader)
                2 -> verificationUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verification_uri", "verification_uri", reader)
                3 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in", "expires_in", reader)
                4 -> interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval", "interval", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order. So {"code":"a","x":1} fails naming user_code, the first
        // absent key after code.
        return FacebookCodeResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            user_code = userCode ?: throw Util.missingProperty("user_code", "user_code", reader),
            verification_uri = verificationUri ?: throw Util.missingProperty("verification_uri",
                    "verification_uri", reader),
            expires_in = expiresIn ?: throw Util.missingProperty("expires_in", "expires_in", reader),
            interval = interval ?: throw Util.missingProperty("interval", "interval", reader)
        )
    }

    /**
     * Writing a null value throws. Callers that need null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FacebookCodeResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("user_code")
        stringAdapter.toJson(writer, value_.user_code)
        writer.name("verification_uri")
        stringAdapter.toJson(writer, value_.verification_uri)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expires_in)
        writer.name("interval")
        intAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
