/*
 * Reads and writes a GraphError as a JSON object with the keys path, errorInfo, errorType and
 * message, passing each value to an adapter taken from the given Moshi. fromJson fills locals and
 * a bit mask of which keys appeared. It then calls the plain constructor, or a reflectively found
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

class GraphErrorJsonAdapter(moshi: Moshi) : JsonAdapter<GraphError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "path", "errorInfo", "errorType", "message"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            AppUtils.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "path"
        )

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
        moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorType")

    @Volatile
    private var constructorRef: Constructor<GraphError>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "GraphError" + ")"

    override fun fromJson(reader: JsonReader): GraphError {
        var path: List<String>? = null
        var errorInfo: ErrorInfo? = null
        var errorType: String? = null
        var message: String? = null
        // Starts with all bits set; each key read clears its own bit (path 1, errorInfo 2,
        // errorType 4, message 8), so a set bit marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with JSON null still clears its bit, so null is passed instead
                    // of the default; a repeated key overwrites the earlier value.
                    path = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    errorInfo = nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    errorType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key appeared. For example, an object holding only
        // message gives -1 and not 8 = 0xFFFFFFF7, which goes to the else branch with bits 1, 2
        // and 4 still set.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return GraphError(
                path,
                errorInfo,
                errorType,
                message
            )
        } else {
            val localConstructor = constructorRef
            @Suppress("RemoveExplicitTypeArguments")
            return if (localConstructor == null) {
                // The Kotlin default-argument constructor takes the four values, the mask and a
                // marker; parameters whose bit is set get their declared defaults.
                val newConstructor = GraphError::class.java.getDeclaredConstructor(
                    List::class.java,
                    ErrorInfo::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                newConstructor.newInstance(
                    path,
                    errorInfo,
                    errorType,
                    message,
                    mask0,
                    null
                )
            } else {
                localConstructor.newInstance(
                    path,
                    errorInfo,
                    errorType,
                    message,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GraphError?) {
        if (value_ == null) {
            // A null GraphError is rejected; callers that may hold null must use nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.name("errorType")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
