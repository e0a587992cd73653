/*
 * Maps a JSON object with the keys "lastParution" and "data" to APILast. The first key holds a
 * list of APIItem, and the second holds a nested object decoded by the APILastData adapter from
 * Moshi. Both keys are required and unknown keys are skipped; toJson writes the two keys back in
 * the same order.
 */
package com.telsanex.bliss.network.model

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APILastJsonAdapter(moshi: Moshi) : JsonAdapter<APILast>() {
    /**
     * "lastParution" is index 0 and "data" is index 1 for the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastParution", "data")

    private val listOfAPIItemAdapter: JsonAdapter<List<APIItem>> =
            moshi.adapter(AppUtils.newParameterizedType(List::class.java, APIItem::class.java), emptySet(), "issueIds")

    private val aPILastDataAdapter: JsonAdapter<APILastData> =
            moshi.adapter(APILastData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): APILast {
        reader.beginObject()
        var issueIds: List<APIItem>? = null
        var data: APILastData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The JSON key "lastParution" fills the issueIds property. A null value throws
                    // here, while an absent key fails after endObject.
                    issueIds = listOfAPIItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("issueIds", "lastParution", reader)
                }
                1 -> {
                    // Error messages for this property use the Kotlin name "data_" rather than
                    // "data".
                    data = aPILastDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
            }
        }
        reader.endObject()
        // An empty object reports "lastParution" as missing first.
        return APILast(
                issueIds = issueIds ?: throw Util.missingProperty("issueIds", "lastParution", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APILast?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastParution")
        listOfAPIItemAdapter.toJson(writer, value.issueIds)
        writer.name("data")
        aPILastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APILast)"
}
