/*
 * Reads and writes APICatalogData as JSON through two nullable list adapters. fromJson fills each
 * list from its key and leaves a list null when the key is missing or holds a JSON null, so it
 * raises no missing-field errors. toJson passes both lists, including null ones, to the same
 * adapters under the same two keys.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APICatalogDataJsonAdapter(moshi: Moshi) : JsonAdapter<APICatalogData>() {
    /**
     * Index 0 is "parutions" and index 1 is "brands", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parutions", "brands")
    private val nullableListOfAPIParutionAdapter: JsonAdapter<List<APIParution>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIParution::class.java),
            emptySet<Annotation>(), "parutions")
    private val nullableListOfAPIBrandAdapter: JsonAdapter<List<APIBrand>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIBrand::class.java), emptySet<Annotation>(),
            "brands")

    override fun fromJson(reader: JsonReader): APICatalogData {
        var parutions: List<APIParution>? = null
        var brands: List<APIBrand>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier list.
                0 -> parutions = nullableListOfAPIParutionAdapter.fromJson(reader)
                1 -> brands = nullableListOfAPIBrandAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return APICatalogData(
            parutions = parutions,
            brands = brands
        )
    }

    /**
     * A null APICatalogData is refused here, while null lists inside it go to the nullable
     * adapters rather than failing.
     */
    override fun toJson(writer: JsonWriter, value: APICatalogData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parutions")
        nullableListOfAPIParutionAdapter.toJson(writer, value.parutions)
        writer.name("brands")
        nullableListOfAPIBrandAdapter.toJson(writer, value.brands)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APICatalogData)"
}
