/*
 * Reads and writes APILastCategory as a JSON object with Moshi, in the same way as the brand
 * adapter. Keys are matched by index against the options list, and values are read through four
 * delegate adapters built once per instance. toJson writes all eight fields back under their JSON
 * names. The brands array is read through whatever adapter Moshi supplies for APILastBrand, so an
 * error inside any one brand aborts the whole category. Every field except icon must be present
 * and non-null.
 */
package com.telsanex.bliss.network.model

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [APILastCategory]. */
class APILastCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<APILastCategory>() {
    /**
     * Positions here are the when branches in fromJson, with visible at 0 and title at 7;
     * reordering this list without the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "visible",
                "brands",
                "hexa",
                "subtitle",
                "icon",
                "description",
                "id",
                "title"
        )
    /**
     * Boolean.TYPE requests the adapter for the primitive boolean type rather than the boxed
     * class.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "visible")
    /**
     * MutableList and List both map to java.util.List on the JVM, so this requests an adapter for
     * a list of brands.
     */
    private val listOfAPILastBrandAdapter: JsonAdapter<List<APILastBrand>> =
        moshi.adapter(
                AppUtils.newParameterizedType(MutableList::class.java, APILastBrand::class.java),
                emptySet(),
                "brands"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "colorHex")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")
    override fun fromJson(reader: JsonReader): APILastCategory {
        reader.beginObject()
        // Nullable locals record whether each key was seen; for visible, null means the key was
        // absent, not false.
        var visible: Boolean? = null;
        var brands: List<APILastBrand>? = null;
        var colorHex: String? = null;
        var subtitle: String? = null;
        var icon: String? = null;
        var description: String? = null;
        var id: String? = null;
        var title: String? = null;
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "visible",
                    "visible",
                    reader
                )
                // If any brand element fails to parse, the exception escapes here and no category
                // is built.
                1 -> brands = listOfAPILastBrandAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "brands",
                    "brands",
                    reader
                )
                // Both names are passed so the error can identify the field as colorHex and its
                // JSON key as hexa.
                2 -> colorHex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "colorHex",
                    "hexa",
                    reader
                )
                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle",
                    "subtitle",
                    reader
                )
                // icon is the only field allowed to be null or absent, and it is passed through
                // unchanged.
                4 -> icon = nullableStringAdapter.fromJson(reader)
                5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                6 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
            }
        }
        reader.endObject()
        // A missing required key throws here only after the whole object has been consumed, so the
        // reader already sits past endObject.
        return APILastCategory(
                visible = visible ?: throw Util.missingProperty("visible", "visible", reader),
                brands = brands ?: throw Util.missingProperty("brands", "brands", reader),
                colorHex = colorHex ?: throw Util.missingProperty("colorHex", "hexa", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                icon = icon,
                description = description ?: throw Util.missingProperty("description", "description", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APILastCategory?) {
        val category = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("visible")
        this.booleanAdapter.toJson(writer, category.visible)
        writer.name("brands")
        this.listOfAPILastBrandAdapter.toJson(writer, category.brands)
        // The key written back is hexa, not colorHex, so the output can be read again by fromJson.
        writer.name("hexa")
        this.stringAdapter.toJson(writer, category.colorHex)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, category.subtitle)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, category.icon)
        writer.name("description")
        this.stringAdapter.toJson(writer, category.description)
        writer.name("id")
        this.stringAdapter.toJson(writer, category.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, category.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APILastCategory)"
    }
}
