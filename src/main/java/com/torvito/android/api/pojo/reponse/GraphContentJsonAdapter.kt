/*
 * Reads and writes GraphContent<T> by passing its single "content" field to an adapter that Moshi
 * supplies for the concrete T. A present key, even with a null value, goes straight to the main
 * constructor. An absent key goes through the defaults constructor, so the declared null default
 * applies. That constructor is found once by reflection and cached.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GraphContentJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<GraphContent<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    init {
        // Exactly one type argument is expected: the T that content is delegated to.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<GraphContent<T>>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GraphContent").append(')')
    }

    override fun fromJson(reader: JsonReader): GraphContent<T> {
        var content: T? = null
        // Each set bit in mask0 marks a parameter that should take its default. The mask starts
        // with all bits set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which means content was read. For example, {"content":null}
        // builds GraphContent(null) directly, while {} keeps -1 and takes the reflective path.
        if (mask0 == -2) {
            return GraphContent(
                content = content
            )
        } else {
            // A race between threads only repeats the lookup. The volatile field publishes
            // whichever result is stored last.
            val localConstructor: Constructor<GraphContent<T>> = this.constructorRef ?:
                    GraphContent::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it as Constructor<GraphContent<T>> } as Constructor<GraphContent<T>>
            return localConstructor.newInstance(
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GraphContent<T>?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableTNullableAnyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
