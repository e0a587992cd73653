/*
 * Converts APIBrandData to and from a JSON object whose "parutions" and "titres" keys hold lists.
 * The Kotlin property titles maps to the JSON key "titres", so errors name both. Both lists are
 * required, and fromJson enforces this in two stages. An explicit JSON null fails at once with
 * unexpectedNull. A missing key is only detected after the whole object is read and fails with
 * missingProperty. Empty lists are accepted.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter reading and writing [APIBrandData].
 *
 */
internal class APIBrandDataJsonAdapter(moshi: Moshi) : JsonAdapter<APIBrandData>() {
    /**
     * Index 0 is "parutions" and 1 is "titres"; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("parutions", "titres")

    private val listOfAPIParutionAdapter: JsonAdapter<List<APIParution>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            APIParution::class.java
        ), emptySet<Annotation>(), "parutions"
    )

    /**
     * The last argument is the Kotlin property name "titles", not the JSON key.
     */
    private val listOfAPITitleInfoAdapter: JsonAdapter<List<APITitleInfo>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            APITitleInfo::class.java
        ), emptySet<Annotation>(), "titles"
    )

    override fun fromJson(reader: JsonReader): APIBrandData {
        var parutions: List<APIParution>? = null
        var titles: List<APITitleInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped with their values. A repeated key overwrites the
            // earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws immediately instead of leaving parutions unset.
                    val _parutions: List<APIParution> = listOfAPIParutionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "parutions", "parutions", reader
                        )
                    parutions = _parutions
                }
                1 -> {
                    val _titles: List<APITitleInfo> = listOfAPITitleInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("titles",
                            "titres",
                            reader)
                    titles = _titles
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so the whole object is consumed first. For example,
        // {"parutions":[]} leaves titles null and throws missingProperty("titles", "titres").
        if (parutions == null) {
            throw Util.missingProperty("parutions", "parutions", reader)
        }
        if (titles == null) {
            throw Util.missingProperty("titles", "titres", reader)
        }
        return APIBrandData(parutions, titles)
    }

    override fun toJson(writer: JsonWriter, value_: APIBrandData?) {
        // A null model throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("parutions")
            listOfAPIParutionAdapter.toJson(writer, value_.parutions)
            // Written under the JSON key "titres" so the output reads back through fromJson.
            writer.name("titres")
            listOfAPITitleInfoAdapter.toJson(writer, value_.titles)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label naming the model type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(APIBrandData)"
    }
}
