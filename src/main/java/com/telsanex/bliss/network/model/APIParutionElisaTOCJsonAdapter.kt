/*
 * Reads and writes APIParutionElisaTOC as a JSON object with the single key "toc", handing the
 * list itself to a Moshi adapter for List<APIPageInfo>.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIParutionElisaTOCJsonAdapter(moshi: Moshi) : JsonAdapter<APIParutionElisaTOC>() {

    private val options = JsonReader.Options.of("toc")

    private val nullableListOfAPIPageInfoAdapter = moshi.adapter<List<APIPageInfo>>(Types.newParameterizedType(List::class.java, APIPageInfo::class.java), emptySet(), "toc")

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIParutionElisaTOC)"
    }

    override fun fromJson(reader: JsonReader): APIParutionElisaTOC {

        reader.beginObject()
        var toc: List<APIPageInfo>? = null

        while (reader.hasNext()) {
            // Any key other than "toc" is skipped along with its value. If "toc" is absent or
            // null, the result holds a null list, and a repeated "toc" keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> toc = nullableListOfAPIPageInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return APIParutionElisaTOC(
            toc
        )
    }

    override fun toJson(writer: JsonWriter, elisaTOC: APIParutionElisaTOC?) {
        if (elisaTOC == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A non-null APIParutionElisaTOC is required. With a null list, the "toc" name is written
        // only if the writer serializes nulls; otherwise the output is {}.
        writer.beginObject()
        writer.name("toc")
        nullableListOfAPIPageInfoAdapter.toJson(writer, elisaTOC.toc)
        writer.endObject()
    }
}
