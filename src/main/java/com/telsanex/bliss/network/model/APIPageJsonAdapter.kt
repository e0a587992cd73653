/*
 * Converts APIPage to and from a JSON object with the two required keys "page" and "urlImage".
 * fromJson accepts the keys in any order, skips unknown keys, and rejects both an explicit null
 * and an absent key. toJson writes page first, then urlImage.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPageJsonAdapter(moshi: Moshi) : JsonAdapter<APIPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "urlImage")
    /**
     * Adapter for the primitive int type; its fromJson result is still seen as nullable in Kotlin,
     * which is why the elvis checks below are there.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "urlImage")

    override fun fromJson(reader: JsonReader): APIPage {
        reader.beginObject()
        var page: Int? = null
        var urlImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null page value makes parsing fail rather than becoming zero.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                1 -> urlImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlImage",
                        "urlImage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"page":3,"urlImage":"a.jpg","x":1} skips x and yields APIPage(3, "a.jpg"),
        // while {"page":3} throws missingProperty for urlImage.
        return APIPage(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            urlImage = urlImage ?: throw Util.missingProperty("urlImage", "urlImage", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("urlImage")
        stringAdapter.toJson(writer, value_.urlImage)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIPage").append(')')
    }
}
