/*
 * Converts APIPrismashopData to and from a JSON object holding two required strings, login and
 * password, through one shared String adapter. fromJson gathers values in any key order and skips
 * unknown keys. It throws if either value is null or missing. toJson writes login, then password.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPrismashopDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<APIPrismashopData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "login")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("APIPrismashopData").append(')') }

    override fun fromJson(reader: JsonReader): APIPrismashopData {
        var login: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 selects login and 1 selects password, following the options list; -1 means an
            // unrecognized key.
            when (reader.selectName(this.options)) {
                0 -> login = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("login", "login", reader)
                1 -> password = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction, so the reader is left positioned after the whole
        // object.
        reader.endObject()
        // The missing-key checks run in argument order, so a body with neither key reports login.
        return APIPrismashopData(
                login = login ?: throw Util.missingProperty("login", "login", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: APIPrismashopData?) {
        if(value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("login")
        this.stringAdapter.toJson(writer, value.login)
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
