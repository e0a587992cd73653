/*
 * Converts a GraphResponse of a caller-chosen type T to and from a JSON object with the keys data
 * and errors. The adapter Moshi supplies for the single type argument handles data, and a
 * list-of-GraphError adapter handles errors. fromJson tracks seen keys in a bit mask and uses the
 * ordinary constructor only when both appeared. Otherwise it uses a reflectively found
 * default-argument constructor cached in a shared field.
 */
package com.torvito.android.api.pojo.reponse

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GraphResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<GraphResponse<T>>() {
    init {
        // Moshi passes the actual type arguments of the requested GraphResponse type; exactly one
        // is needed because types[0] supplies the adapter for data.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "errors")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val nullableListOfGraphErrorAdapter: JsonAdapter<List<GraphError>?> =
        moshi.adapter(
            AppUtils.newParameterizedType(List::class.java, GraphError::class.java),
            emptySet(), "errors"
        )

    @Volatile
    private var constructorRef: Constructor<GraphResponse<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "GraphResponse" + ")"


    override fun fromJson(reader: JsonReader): GraphResponse<T> {
        @Suppress("UNCHECKED_CAST")
        var data: T? = null
        var errors: List<GraphError>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader) as T?
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    errors = nullableListOfGraphErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Mask bits are 1 for data and 2 for errors, so 0xFFFFFFFC means both appeared. A body
        // with only data leaves -1 and not 1 = 0xFFFFFFFE, so errors takes its default through the
        // constructor below.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            GraphResponse(
                data = data,
                errors = errors
            )
        } else {
            val localConstructor = constructorRef
            @Suppress("RemoveExplicitTypeArguments")
            return if (localConstructor == null) {
                // T is erased at runtime, so the data parameter is looked up as Any; the cast
                // restores the generic type for the cache.
                @Suppress("UNCHECKED_CAST")
                val newConstructor = (GraphResponse::class.java.getDeclaredConstructor(
                    Any::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<GraphResponse<T>>).also { constructorRef = it }
                newConstructor.newInstance(
                    data,
                    errors,
                    mask0,
                    null
                )
            } else {
                // Later calls reuse the cached constructor, passing the mask so unset bits select
                // defaults and null for the marker argument.
                localConstructor.newInstance(
                    data,
                    errors,
                    mask0,
                    null
                )
            }
        }
    }


    override fun toJson(writer: JsonWriter, value_: GraphResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("errors")
        nullableListOfGraphErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
