/*
 * Reads and writes APIMetadata as a JSON object, matching the keys "urlACPM", "isFree" and
 * "gratuit" by their position in options. fromJson collects the values into locals and keeps a bit
 * mask that records whether the defaulted Boolean was present. If it was, fromJson calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic default-argument constructor through
 * reflection and caches that constructor. toJson writes the three keys in the same order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<APIMetadata>() {
    @Volatile
    private var constructorRef: Constructor<APIMetadata>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("urlACPM", "isFree", "gratuit")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "urlACPM")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFree")

    override fun fromJson(reader: JsonReader): APIMetadata {
        // Local gratuit carries the JSON "gratuit" Boolean into property isFree, and local isFree
        // carries the JSON "isFree" String into property gratuit.
        var gratuit: Boolean? = false
        reader.beginObject()
        // All bits set means every defaultable parameter takes its default; only bit 2, the third
        // parameter isFree, is ever cleared here.
        var mask0 = -1
        var urlACPM: String? = null
        var isFree: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> urlACPM = nullableStringAdapter.fromJson(reader)
                1 -> isFree = nullableStringAdapter.fromJson(reader)
                2 -> {
                    gratuit = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFree", "gratuit", reader)
                    // Clear bit 2: the defaulted constructor argument was given explicitly
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"gratuit":true} turns -1 into 0xfffffffb, so the direct path runs with isFree
        // = true and gratuit = null; without that key mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return APIMetadata(
                urlACPM = urlACPM,
                gratuit = isFree,
                isFree = gratuit!!
            )
        } else {
            // Fall back to the synthetic constructor so the default value is applied
            val localConstructor: Constructor<APIMetadata> = this.constructorRef
                ?: APIMetadata::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; because bit 2 is still set in mask0,
            // the synthetic constructor ignores the passed gratuit and uses the declared default
            // false.
            return localConstructor.newInstance(
                urlACPM,
                isFree,
                gratuit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlACPM")
        nullableStringAdapter.toJson(writer, value_.urlACPM)
        writer.name("isFree")
        nullableStringAdapter.toJson(writer, value_.gratuit)
        writer.name("gratuit")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIMetadata").append(')')
    }
}
