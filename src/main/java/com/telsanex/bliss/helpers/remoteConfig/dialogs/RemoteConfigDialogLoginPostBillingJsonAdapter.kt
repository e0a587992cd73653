/*
 * Converts between a JSON object with the optional string keys title, description and button and a
 * RemoteConfigDialogLoginPostBilling. fromJson walks the object's keys, matches each one against
 * options and stores its value in a local, then builds the object once endObject succeeds. toJson
 * writes the same three names in a fixed order, and a single string adapter from the given Moshi
 * handles every field.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigDialogLoginPostBillingJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteConfigDialogLoginPostBilling>() {
  /**
   * Positions 0 to 2 in this list are the when branches in fromJson, so reordering these names
   * without reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "button")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RemoteConfigDialogLoginPostBilling").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteConfigDialogLoginPostBilling {
    reader.beginObject()

    var title: String? = null
    var description: String? = null
    var button: String? = null

    // A key that never appears leaves its field null, and a key that appears twice keeps the later
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> button = nullableStringAdapter.fromJson(reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfigDialogLoginPostBilling(
        title = title,
        description = description,
        button = button
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteConfigDialogLoginPostBilling?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("button")
    nullableStringAdapter.toJson(writer, value.button)
    writer.endObject()
  }
}
