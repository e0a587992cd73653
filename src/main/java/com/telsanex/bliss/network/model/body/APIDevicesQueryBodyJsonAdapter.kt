/*
 * Converts APIDevicesQueryBody to and from a JSON object with one string field, pmc, which maps to
 * the jwt property. fromJson walks the object's names and matches each against a prebuilt options
 * table. It reads values through a String adapter obtained from the Moshi instance. toJson writes
 * the same key back.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIDevicesQueryBodyJsonAdapter(
    moshi: Moshi
): JsonAdapter<APIDevicesQueryBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pmc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "jwt")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("APIDevicesQueryBody").append(')') }

    override fun fromJson(reader: JsonReader): APIDevicesQueryBody {
        var jwt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for pmc and -1 for any other key; for -1 the name and its value
            // are both skipped.
            when (reader.selectName(this.options)) {
                0 -> jwt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt",
                        "pmc", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing pmc key throws here, while an explicit JSON null has already thrown inside the
        // loop.
        return APIDevicesQueryBody(
                jwt = jwt ?: throw Util.missingProperty("jwt", "pmc", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: APIDevicesQueryBody?) {
        if(value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pmc")
        this.stringAdapter.toJson(writer, value.jwt)
        writer.endObject()
    }
}
