/*
 * Converts APIBrandItem to and from JSON with Moshi. Field names are matched by index against a
 * prebuilt options table, and each value is decoded by a delegate adapter built once in the
 * constructor. While reading, required fields that are null or absent raise errors, and unknown
 * names are skipped. Writing emits all seven keys in a fixed order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBrandItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIBrandItem>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 is id and 6 is data.
     * Reordering this list without reordering the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "description", "type", "logo", "position", "data")

    /**
     * One String adapter serves id, name, description and type. The last argument only names the
     * field the adapter is requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logo")
    /**
     * javaObjectType asks for boxed Long, so a JSON null can come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "position")
    private val aPIBrandDataAdapter: JsonAdapter<APIBrandData> =
        moshi.adapter(APIBrandData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(APIBrandItem)"

    override fun fromJson(reader: JsonReader): APIBrandItem {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var logo: String? = null
        // Starts at 0L, not null. With no "position" key the item gets 0. An explicit "position":
        // null overwrites this and gives null.
        var position: Long? = 0L
        var data: APIBrandData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null in a required field fails here with unexpectedNull. An absent
                // key is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> logo = nullableStringAdapter.fromJson(reader)
                5 -> position = nullableLongAdapter.fromJson(reader)
                6 -> data = aPIBrandDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // An unknown key, such as "extra": {…}, has its name and then its whole value
                    // skipped, so the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared is still null here and raises missingProperty, so
        // no item is built from partial data.
        return APIBrandItem(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            logo,
            position,
            data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    /**
     * A null item is refused; only a wrapper from nullSafe() writes JSON null for it.
     */
    override fun toJson(writer: JsonWriter, value_: APIBrandItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("logo")
        // logo and position go to their nullable adapters even when null, so their keys are always
        // written.
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("position")
        nullableLongAdapter.toJson(writer, value_.position)
        writer.name("data")
        aPIBrandDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
