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
class LegalsJsonAdapter(moshi: Moshi) : JsonAdapter<Legals>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableLegalsContentAdapter: JsonAdapter<LegalsContent> = moshi.adapter(LegalsContent::class.java, emptySet(), "userLegals")

    @Volatile
    private var constructorRef: Constructor<Legals>? = null

    override fun fromJson(reader: JsonReader): Legals {
        var userLegals: LegalsContent? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userLegals = nullableLegalsContentAdapter.fromJson(reader)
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
            return Legals(userLegals)
        }
        constructorRef = constructorRef ?: run {
            Legals::class.java.getDeclaredConstructor(
                LegalsContent::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        return constructorRef!!.newInstance(userLegals, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Legals?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableLegalsContentAdapter.toJson(writer, value_.userLegals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Legals)"
}
