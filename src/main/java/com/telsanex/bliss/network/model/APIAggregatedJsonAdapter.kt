/*
 * Reads and writes APIAggregated as a JSON object. fromJson walks the object once, sends each key
 * by its index in options to a String, Int or List<APIParutionSearch> adapter, and skips unknown
 * keys. title, titleUUID and count are required and non-null, while parutions may be absent or
 * null. A required key set to JSON null throws at once through unexpectedNull, and a required key
 * that never appears throws after endObject through missingProperty. toJson writes all four keys
 * in a fixed order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAggregatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAggregated>() {

    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "titleUUID",
        "count",
        "parutions"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "titleName"
    )

    /**
     * count must be a JSON number that fits an Int, so a value such as 3000000000 makes the read
     * fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "count"
    )

    /**
     * The list type is built with Types because generic arguments are erased at runtime, and each
     * element is decoded by the adapter Moshi supplies for APIParutionSearch.
     */
    private val nullableListOfAPIParutionSearchAdapter: JsonAdapter<List<APIParutionSearch>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIParutionSearch::class.java), emptySet(), "parutions")

    override fun fromJson(reader: JsonReader): APIAggregated {
        // Nullable locals mark a key that has not been seen yet, and they are checked only after
        // the loop.
        var titleName: String? = null
        var titleId: String? = null
        var count: Int? = null
        var parutions: List<APIParutionSearch>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"title": null} fails here with an error that names both the
                // property titleName and the key title.
                0 -> titleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleName", "title", reader)
                1 -> titleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleId", "titleUUID", reader)
                2 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                // parutions is not checked, so an absent key and a null value both give null.
                3 -> parutions = nullableListOfAPIParutionSearchAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"title":"A","titleUUID":"x"} gets through the loop but fails here because count was
        // never set.
        return APIAggregated(
            titleName = titleName ?: throw Util.missingProperty("titleName", "title", reader),
            titleId = titleId ?: throw Util.missingProperty("titleId", "titleUUID", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            parutions = parutions
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIAggregated?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // The written key names mirror options, so output from toJson can be read back by
        // fromJson.
        writer.name("title")
        stringAdapter.toJson(writer, value_.titleName)
        writer.name("titleUUID")
        stringAdapter.toJson(writer, value_.titleId)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("parutions")
        nullableListOfAPIParutionSearchAdapter.toJson(writer, value_.parutions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIAggregated)"
}
