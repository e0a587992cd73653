/*
 * Maps GetLegals to and from a JSON object with one optional user key, passing the nested object
 * to the adapter Moshi supplies for LegalsContent.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetLegalsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLegals>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableLegalsContentAdapter: JsonAdapter<LegalsContent?> =
            moshi.adapter(LegalsContent::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): GetLegals {
        reader.beginObject()
        // Nothing is required: {} and {"user":null} both give a GetLegals whose user is null, and
        // unknown keys are skipped.
        var user: LegalsContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = nullableLegalsContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetLegals(
                user = user
        )
    }

    override fun toJson(writer: JsonWriter, value: GetLegals?) {
        // A null GetLegals is refused rather than written; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The user name is written for every value, and the delegate adapter handles a null user.
        writer.name("user")
        nullableLegalsContentAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetLegals)"
}
