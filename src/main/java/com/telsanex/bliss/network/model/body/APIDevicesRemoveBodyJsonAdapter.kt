/*
 * Maps APIDevicesRemoveBody to a JSON object with string keys pmc and delete, bound to jwt and
 * deviceIdForDeletion. Both properties share one String adapter. fromJson fills nullable locals
 * while looping over the object's names and builds the data class only after endObject, so the
 * keys may arrive in any order.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIDevicesRemoveBodyJsonAdapter(
    moshi: Moshi
): JsonAdapter<APIDevicesRemoveBody>() {
    /**
     * Order in this list fixes the when branches below: pmc is 0 and delete is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pmc", "delete")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "jwt")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("APIDevicesRemoveBody").append(')') }

    override fun fromJson(reader: JsonReader): APIDevicesRemoveBody {
        var jwt: String? = null
        var deviceIdForDeletion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> jwt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt",
                        "pmc", reader)
                // If a key repeats, the later value overwrites the earlier one for that field.
                1 -> deviceIdForDeletion = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deviceIdForDeletion", "delete", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: a key present with JSON null fails in the loop and an absent
        // key fails here, so {"pmc":"t"} throws missingProperty for delete.
        return APIDevicesRemoveBody(
                jwt = jwt ?: throw Util.missingProperty("jwt", "pmc", reader),
                deviceIdForDeletion = deviceIdForDeletion ?: throw
                        Util.missingProperty("deviceIdForDeletion", "delete", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: APIDevicesRemoveBody?) {
        if(value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pmc")
        this.stringAdapter.toJson(writer, value.jwt)
        writer.name("delete")
        this.stringAdapter.toJson(writer, value.deviceIdForDeletion)
        writer.endObject()
    }
}
