/*
 * Reads and writes APIBrand as JSON through Moshi, using one sub-adapter per field type. fromJson
 * walks the object once, skips unknown keys, rejects an explicit null in any required field, and
 * records in a bitmask whether "position" was present. When it was present, the primary
 * constructor is called directly. Otherwise the Kotlin defaults constructor is looked up by
 * reflection, so APIBrand supplies its own position default. That constructor is cached in a
 * volatile field shared by all calls, and toJson writes the same seven keys in a fixed order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBrandJsonAdapter(moshi: Moshi) : JsonAdapter<APIBrand>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "type", "logo", "parutions", "position")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "logo")
    private val listOfAPIItemAdapter: JsonAdapter<List<APIItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIItem::class.java), emptySet<Annotation>(),
            "parutionsIds")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "position")

    /**
     * If two threads race, the constructor may be looked up twice, which yields an equal result,
     * and the volatile write makes a finished lookup visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<APIBrand>? = null

    override fun fromJson(reader: JsonReader): APIBrand {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var logo: String? = null
        var parutions: List<APIItem>? = null
        var position: Long? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are consumed name and value together so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // This error covers a key present with a JSON null; a key that never
                        // appears is reported later by missingProperty instead.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // logo accepts a JSON null, and a missing key also leaves it null.
                4 -> logo = nullableStringAdapter.fromJson(reader)
                5 -> {
                    parutions = listOfAPIItemAdapter.fromJson(reader)
                    if (parutions == null) {
                        throw Util.unexpectedNull("parutionsIds", "parutions", reader)
                    }
                }
                6 -> {
                    position = nullableLongAdapter.fromJson(reader)
                    // Bit 6 (0x40) stands for position, the seventh constructor parameter;
                    // clearing it marks that the JSON supplied a value, even null.
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // -1 is 0xffffffff, and clearing bit 6 gives 0xffffffbf, so equality means position was
        // read and no parameter needs its default.
        if (mask0 == 0xffffffbf.toInt()) {
            return APIBrand(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                logo = logo,
                parutionIds = parutions ?: throw Util.missingProperty("parutionsIds", "parutions", reader),
                position = position)
        }
        // This is the Kotlin defaults constructor: the seven fields plus an Int mask and a marker,
        // in which set bits ask for the default value.
        val localConstructor = constructorRef
            ?: APIBrand::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // mask0 is still -1 here, so bit 6 is set and the constructor substitutes APIBrand's
        // default for position, ignoring the null passed in.
        val result = localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            logo,
            parutions ?: throw Util.missingProperty("parutionsIds", "parutions", reader),
            position,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: APIBrand?) {
        if (value == null) {
            // Nulls are refused here so that only the nullSafe() wrapper decides how a null
            // APIBrand is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        // The JSON key is "parutions" while the property is parutionIds, matching the key that
        // fromJson reads.
        writer.name("parutions")
        listOfAPIItemAdapter.toJson(writer, value.parutionIds)
        writer.name("position")
        nullableLongAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIBrand)"
}
