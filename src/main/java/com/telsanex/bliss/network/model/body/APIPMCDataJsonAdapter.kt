/*
 * Reads and writes APIPMCData as a JSON object whose keys deviceId, deviceName and jwt equal the
 * property names. A single String adapter serves all three fields. fromJson collects values into
 * nullable locals in whatever order the keys appear and constructs the object once the closing
 * brace is consumed. toJson emits the keys in declaration order.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPMCDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<APIPMCData>() {
    /**
     * Position in this list is the index returned by selectName: deviceId 0, deviceName 1, jwt 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "deviceName", "jwt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("APIPMCData").append(')') }

    override fun fromJson(reader: JsonReader): APIPMCData {
        var deviceId: String? = null
        var deviceName: String? = null
        var jwt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Each branch rejects an explicit JSON null immediately, naming both the property
                // and its key in the error.
                0 -> deviceId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "deviceId", reader)
                1 -> deviceName = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceName", "deviceName", reader)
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
        // Absent keys are caught here; an object with only deviceId fails on deviceName first,
        // because the checks run in argument order.
        return APIPMCData(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName",
                        reader),
                jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: APIPMCData?) {
        if(value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value.deviceId)
        writer.name("deviceName")
        this.stringAdapter.toJson(writer, value.deviceName)
        writer.name("jwt")
        this.stringAdapter.toJson(writer, value.jwt)
        writer.endObject()
    }
}
