/*
 * Converts between JSON objects and UpdatePassword, using one nullable string adapter for both
 * keys. fromJson records in a bit mask whether message was read. It then picks the plain
 * constructor, or a cached reflective one that accepts the mask, so the class default fills in an
 * absent message.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePasswordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePassword>() {

    private val options = JsonReader.Options.of(
        "message",
        "actionToken"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "message")

    /**
     * Filled lazily on the first object lacking a message key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePassword>? = null

    override fun fromJson(reader: JsonReader): UpdatePassword {

        var message: String? = null
        var actionToken: String? = null

        // Bits still set in mask0 mark parameters left to their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks message as read, even when its value is JSON null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> actionToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared; for {"actionToken":"x"} the mask stays -1, so the
        // reflective constructor runs with message left to its default.
        return if (mask0 == -2) {
            UpdatePassword(message, actionToken)
        } else {
            val localConstructor =
                constructorRef
                    ?: UpdatePassword::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                message,
                actionToken,
                mask0,
                null
            )
        }
    }

    /**
     * Writes both keys in a fixed order; a null value goes to the nullable adapter rather than
     * being skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePassword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("actionToken")
        nullableStringAdapter.toJson(writer, value_.actionToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePassword)"
}
