package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBrandItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIBrandItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val aPIBrandDataAdapter: JsonAdapter<APIBrandData> =
        moshi.adapter(APIBrandData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(APIBrandItem)"

    override fun fromJson(reader: JsonReader): APIBrandItem {
        var data: APIBrandData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = aPIBrandDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBrandItem(data ?: throw Util.missingProperty("data", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIBrandItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        aPIBrandDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
