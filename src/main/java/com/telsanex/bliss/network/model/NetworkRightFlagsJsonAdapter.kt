/*
 * Maps a JSON object holding pmcFreeAvailable to NetworkRightFlags and back. A boxed Boolean
 * adapter lets the flag be true, false or null. Any other keys are ignored on read.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkRightFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRightFlags>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pmcFreeAvailable")

    /**
     * javaObjectType selects java.lang.Boolean, whose adapter accepts a JSON null, while the
     * primitive boolean adapter rejects it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pmcFreeAvailable")

    override fun fromJson(reader: JsonReader): NetworkRightFlags {
        reader.beginObject()

        // The flag stays null when the key is missing, so {} yields NetworkRightFlags(null).
        var pmcFreeAvailable: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pmcFreeAvailable = nullableBooleanAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return NetworkRightFlags(pmcFreeAvailable)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkRightFlags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pmcFreeAvailable")
        nullableBooleanAdapter.toJson(writer, value_.pmcFreeAvailable)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkRightFlags)"
}
