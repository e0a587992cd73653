/*
 * Converts GraphData<T> to and from a JSON object whose "response" key is handled by the adapter
 * Moshi returns for T. Reading uses a bitmask to track whether that key appeared. If it did, the
 * main constructor is called; otherwise a reflective defaults constructor fills response with
 * null. Writing always emits the key, even when its value is null.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GraphDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<GraphData<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    init {
        // Construction fails unless exactly one type argument was given.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<GraphData<T>>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GraphData").append(')')
    }

    override fun fromJson(reader: JsonReader): GraphData<T> {
        var response: T? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableTNullableAnyAdapter.fromJson(reader)
                    // Clearing bit 0 records that response was present, so its default must not be
                    // applied.
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return GraphData(
                response = response
            )
        } else {
            // The defaults constructor takes the value, the mask and a marker argument. It is
            // looked up once and kept in the volatile field.
            val localConstructor: Constructor<GraphData<T>> = this.constructorRef ?:
                    GraphData::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it as Constructor<GraphData<T>> } as Constructor<GraphData<T>>
            // With mask0 still -1, bit 0 tells the constructor to ignore the null passed in and
            // use the declared default instead.
            return localConstructor.newInstance(
                response,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GraphData<T>?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableTNullableAnyAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
