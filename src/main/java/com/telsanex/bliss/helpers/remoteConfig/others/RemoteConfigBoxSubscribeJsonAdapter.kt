/*
 * Converts RemoteConfigBoxSubscribe to and from a JSON object holding four optional strings:
 * title, subtitle, button and caption. fromJson matches each key by its index in options and reads
 * it with one shared nullable String adapter, and it skips any other key, so an absent key, a null
 * value and an unknown key each leave the field null. toJson writes the four keys in a fixed order
 * and refuses a null object. Moshi is used only at construction, to obtain the String adapter.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigBoxSubscribeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigBoxSubscribe>() {

    /**
     * selectName returns the position in this list, so "title" is 0 and "caption" is 3 in the when
     * below, and reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "button",
        "caption"
    )

    /**
     * This one adapter reads and writes all four fields, and "title" is only the field name handed
     * to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * A repeated key overwrites the earlier value, so {"title":"a","title":"b"} yields title "b".
     */
    override fun fromJson(reader: JsonReader): RemoteConfigBoxSubscribe {
        var title: String? = null
        var subTitle: String? = null
        var button: String? = null
        var caption: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                
                1 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                }
                
                2 -> {
                    button = nullableStringAdapter.fromJson(reader)
                }
                
                3 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                }
                
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue, because the reader is still positioned
                    // on the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} gives an instance with all four fields null.
        return RemoteConfigBoxSubscribe(
            title = title,
            subtitle = subTitle,
            button = button,
            caption = caption
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigBoxSubscribe?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; whether "caption":null actually
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        
        writer.name("button")
        nullableStringAdapter.toJson(writer, value_.button)
        
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteConfigBoxSubscribe)"
}
