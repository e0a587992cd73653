/*
 * Reads and writes APITitleInfo as a JSON object keyed uuid, name and parutions, matching keys by
 * index in a fixed Options table and handing values to a shared String adapter and a List<APIItem>
 * adapter. Unlike the section adapter, all three fields are required, parutions included, so a
 * null or absent list fails the parse.
 */
package com.telsanex.bliss.network.model

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APITitleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APITitleInfo>() {

    /**
     * Index order here drives the when branches: 0 is uuid, 1 is name, 2 is parutions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "parutions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfAPIItemAdapter: JsonAdapter<List<APIItem>> = moshi.adapter(
        AppUtils.newParameterizedType(
            List::class.java,
            APIItem::class.java
        ), emptySet(), "parutionsIds"
    )

    override fun fromJson(reader: JsonReader): APITitleInfo {
        var id: String? = null
        var name: String? = null
        var parutionsIds: List<APIItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (index -1) are skipped, name and value; a repeated known key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "uuid",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name", reader
                )
                // A JSON null for parutions throws here, whereas an empty array yields an empty
                // list and passes.
                2 -> parutionsIds = listOfAPIItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parutionsIds",
                    "parutions", reader
                )
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, which becomes a missingProperty error naming
        // the property and its JSON key.
        return APITitleInfo(
            id = id ?: throw Util.missingProperty("id", "uuid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parutionsIds = parutionsIds ?: throw Util.missingProperty("parutionsIds", "parutions", reader)
        )
    }

    override  fun toJson(writer: JsonWriter, value: APITitleInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("parutions")
        listOfAPIItemAdapter.toJson(writer, value.parutionsIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APITitleInfo)"
}
