/*
 * Reads and writes RemoteConfigDialogShowFirst as a JSON object with one optional string key,
 * type. fromJson keeps only that key and drops every other name, while toJson always writes type
 * and leaves it to the writer's serializeNulls setting whether a null value appears.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigDialogShowFirstJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigDialogShowFirst>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RemoteConfigDialogShowFirst").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteConfigDialogShowFirst {
    reader.beginObject()

    var type: String? = null

    while (reader.hasNext()) {
      // selectName returns 0 for type and -1 for any name not in options, so these two branches
      // cover every result.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If type was missing or JSON null, the result holds a null type instead of failing.
    return RemoteConfigDialogShowFirst(
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteConfigDialogShowFirst?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
