/*
 * Converts PMCNetworkRightErrorMessage to and from a JSON object with the keys message,
 * maxDeviceExcedeed and devices, each handled by its own nullable adapter from Moshi. devices has
 * no fixed shape and is kept as generic JSON data. On read, unknown keys are skipped and missing
 * keys stay null.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PMCNetworkRightErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<PMCNetworkRightErrorMessage>() {
    /**
     * The spelling maxDeviceExcedeed must match the JSON key exactly. Its index, 1, is what the
     * when in fromJson tests for.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "maxDeviceExcedeed", "devices")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "maxDeviceExcedeed")
    /**
     * Because the type is Any, Moshi reads devices as maps, lists, strings, Doubles, booleans or
     * null, so a number like 3 comes back as 3.0. On write, Moshi picks an adapter from the
     * value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "devices")

    override fun fromJson(reader: JsonReader): PMCNetworkRightErrorMessage {
        reader.beginObject()

        var message: String? = null
        var maxDeviceExcedeed: Boolean? = null
        var devices: Any? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> maxDeviceExcedeed = nullableBooleanAdapter.fromJson(reader)
                2 -> devices = nullableAnyAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return PMCNetworkRightErrorMessage(
            message,
            maxDeviceExcedeed,
            devices
        )
    }

    override fun toJson(writer: JsonWriter, value_: PMCNetworkRightErrorMessage?) {
        // A null top-level value is rejected here; to write optional entries, wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("maxDeviceExcedeed")
        nullableBooleanAdapter.toJson(writer, value_.maxDeviceExcedeed)
        writer.name("devices")
        nullableAnyAdapter.toJson(writer, value_.devices)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PMCNetworkRightErrorMessage)"
}
