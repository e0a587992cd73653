/*
 * Reads and writes the recursive Data node by hand. fromJson reads title, description, image and
 * items in any order, skips unknown keys and leaves absent ones null, so no field is required.
 * toJson writes the four names in a fixed order.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "description", "image", "items")

    /**
     * One adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built from the parameterized List<Data> type, so each element is decoded by the adapter
     * Moshi returns for Data and nested items follow the same rules. Example:
     * {"title":"A","items":[{"title":"B"}]} gives Data(A, null, null, [Data(B, null, null,
     * null)]).
     */
    private val nullableListOfDataAdapter: JsonAdapter<List<Data>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): Data {
        var title: String? = null
        var description: String? = null
        var image: String? = null
        var items: List<Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                // An empty array yields an empty list, unlike a missing or null items key, which
                // yields null.
                3 -> items = nullableListOfDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            title = title,
            description = description,
            image = image,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("items")
        nullableListOfDataAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
