/*
 * Reads and writes RemoteConfigDialogLoginForSubscribed as a JSON object with title, description
 * and button keys, routing all three values through one shared String adapter. fromJson fills
 * locals by the index selectName returns and builds the instance at the end; toJson writes the
 * three keys in the same order.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigDialogLoginForSubscribedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteConfigDialogLoginForSubscribed>() {
    /**
     * Capacity 58 equals 21 prefix chars plus 36 for the class name plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("RemoteConfigDialogLoginForSubscribed").append(')')
    }

    /**
     * Index order 0 title, 1 description, 2 button must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "button")

    /**
     * "title" here only labels errors; the adapter is used for all three keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    public override fun fromJson(reader: JsonReader): RemoteConfigDialogLoginForSubscribed {
        var title: String? = null
        var description: String? = null
        var button: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    button = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteConfigDialogLoginForSubscribed(
                title = title,
                description = description,
                button = button,
                )
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteConfigDialogLoginForSubscribed?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("button")
        this.nullableStringAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
