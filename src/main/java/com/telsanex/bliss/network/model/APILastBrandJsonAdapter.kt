/*
 * Converts between a JSON object and an APILastBrand using Moshi. fromJson walks the object's keys
 * and matches each one against the options table. It reads each value with one of three delegate
 * adapters that the Moshi instance supplies at construction. toJson writes the six fields back
 * under their JSON names. Every property except logo must be present and non-null, otherwise
 * reading fails with a Moshi data error.
 */
package com.telsanex.bliss.network.model

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [APILastBrand]. */
class APILastBrandJsonAdapter(moshi: Moshi) : JsonAdapter<APILastBrand>() {
    /**
     * selectName returns a position in this list, so the order here must match branches 0 to 5 in
     * fromJson; for example the key titres yields 3, which fills titles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "logo", "titres", "id", "type")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "logo")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(AppUtils.newParameterizedType(List::class.java, String::class.java), emptySet(), "titles")
    override fun fromJson(reader: JsonReader): APILastBrand {
        reader.beginObject()
        // Each local starts null so that, after the loop, null means the key never appeared; a key
        // seen twice keeps its last value.
        var name: String? = null;
        var description: String? = null;
        var logo: String? = null;
        var titles: List<String>? = null;
        var id: String? = null;
        var type: String? = null;
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null is rejected here, while an absent key is caught
                // later by missingProperty, so the two cases give different error messages.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                // logo accepts a JSON null and stays null when the key is absent.
                2 -> logo = nullableStringAdapter.fromJson(reader)
                3 -> titles = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "titles",
                    "titres",
                    reader
                )
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
            }
        }
        // endObject must follow the loop so the reader is left just past this object for the
        // caller.
        reader.endObject()
        return APILastBrand(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                logo = logo,
                titles = titles ?: throw Util.missingProperty("titles", "titres", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APILastBrand?) {
        val brand = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, brand.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, brand.description)
        writer.name("logo")
        // How a null logo is written depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, brand.logo)
        writer.name("titres")
        this.listOfStringAdapter.toJson(writer, brand.titles)
        writer.name("id")
        this.stringAdapter.toJson(writer, brand.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, brand.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APILastBrand)"
    }
}
