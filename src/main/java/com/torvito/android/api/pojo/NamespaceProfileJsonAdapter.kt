package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Provided by codegen - do not edit manually!
 */
class NamespaceProfileJsonAdapter(moshi: Moshi) : JsonAdapter<NamespaceProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profile")

    @Volatile
    private var constructorRef: Constructor<NamespaceProfile>? = null

    override fun fromJson(reader: JsonReader): NamespaceProfile {
        var profile: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return NamespaceProfile(profile)
        }
        constructorRef = constructorRef ?: run {
            NamespaceProfile::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        return constructorRef!!.newInstance(profile, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: NamespaceProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        nullableStringAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NamespaceProfile)"
}
