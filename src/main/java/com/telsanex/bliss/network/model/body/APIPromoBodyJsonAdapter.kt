/*
 * Serializes APIPromoBody to a JSON object with keys qrcode, qrcodeShorten and jwt, mapped to qr,
 * code and jwt. The adapter holds two String adapters: a nullable one for the optional codes and a
 * non-null one for the token. fromJson accepts any key order and ignores unknown keys. toJson
 * passes all three keys to the writer.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPromoBodyJsonAdapter(
    moshi: Moshi
): JsonAdapter<APIPromoBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qrcode", "qrcodeShorten",
            "jwt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "qr")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "jwt")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIPromoBody").append(')') }

    override fun fromJson(reader: JsonReader): APIPromoBody {
        var qr: String? = null
        var code: String? = null
        var jwt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check here: an explicit null or an absent key leaves qr as
                // null.
                0 -> qr = this.nullableStringAdapter.fromJson(reader)
                1 -> code = this.nullableStringAdapter.fromJson(reader)
                2 -> jwt = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("jwt", "jwt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only jwt is validated; {"jwt":"t"} yields qr and code both null.
        return APIPromoBody(
                qr = qr,
                code = code,
                jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: APIPromoBody?) {
        if(value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("qrcode")
        // A null qr goes to the writer as a JSON null; whether the key then appears depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.qr)
        writer.name("qrcodeShorten")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("jwt")
        this.stringAdapter.toJson(writer, value.jwt)
        writer.endObject()
    }
}
