/*
 * Converts APISection objects to and from JSON with Moshi, mapping the JSON keys titre, hexa and
 * parutions onto the properties title, colorHex and parutionsIds. fromJson streams through one
 * object, matches each key against a fixed Options table and uses the key's index to pick the
 * string, boolean or list adapter, all built once in the constructor. Every field except
 * parutionsIds must be present and non-null, or parsing fails with an error naming both the
 * property and its JSON key. toJson writes the same ten keys in table order.
 */
package com.telsanex.bliss.network.model

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISection>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches below
     * depend on this order; for example "hexa" sits at index 8 and lands in colorHex.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titre", "description", "active", "from", "to", "mostPopular", "image", "deeplink", "hexa", "parutions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")
    /**
     * This is the only adapter whose result may stay null: a JSON null under parutions is kept as
     * null rather than rejected.
     */
    private val nullableListOfAPIItemAdapter: JsonAdapter<List<APIItem>?> = moshi.adapter(AppUtils.newParameterizedType(List::class.java, APIItem::class.java), emptySet(), "parutionsIds")

    override fun fromJson(reader: JsonReader): APISection {
        // Locals start null, so a null after the loop means the key never appeared.
        var title: String? = null
        var description: String? = null
        var active: Boolean? = null
        var from: String? = null
        var to: String? = null
        var mostPopular: Boolean? = null
        var image: String? = null
        var deeplink: String? = null
        var colorHex: String? = null
        var parutionsIds: List<APIItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; an explicit JSON null throws here
                // instead of being treated as absent.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "titre", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                4 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
                5 -> mostPopular = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mostPopular", "mostPopular", reader)
                6 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                7 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
                8 -> colorHex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorHex", "hexa", reader)
                9 -> parutionsIds = nullableListOfAPIItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields still null after the object ends throw via missingProperty; parutionsIds
        // stays null when its key was absent.
        return APISection(
            title = title ?: throw Util.missingProperty("title", "titre", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            mostPopular = mostPopular ?: throw Util.missingProperty("mostPopular", "mostPopular", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            colorHex = colorHex ?: throw Util.missingProperty("colorHex", "hexa", reader),
            parutionsIds = parutionsIds
        )
    }

    override  fun toJson(writer: JsonWriter, value: APISection?) {
        // Writing a null section is refused; callers needing nullable output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titre")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("mostPopular")
        booleanAdapter.toJson(writer, value.mostPopular)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("hexa")
        stringAdapter.toJson(writer, value.colorHex)
        writer.name("parutions")
        nullableListOfAPIItemAdapter.toJson(writer, value.parutionsIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISection)"
}
