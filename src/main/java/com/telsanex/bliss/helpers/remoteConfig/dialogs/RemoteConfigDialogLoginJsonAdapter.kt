/*
 * Reads and writes RemoteConfigDialogLogin as a JSON object with title and button keys through one
 * shared String adapter. A field stays null when its key is missing, and any key the adapter does
 * not know is skipped.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigDialogLoginJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteConfigDialogLogin>() {
    /**
     * Capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemoteConfigDialogLogin").append(')')
    }

    /**
     * Index 0 is title and 1 is button, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "button")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * When a key is given twice, the later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader): RemoteConfigDialogLogin {
        var title: String? = null
        var button: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    button = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteConfigDialogLogin(
                title = title,
                button = button,
                )
    }

    /**
     * Both names are always written; a null value_ throws instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: RemoteConfigDialogLogin?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("button")
        this.nullableStringAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
