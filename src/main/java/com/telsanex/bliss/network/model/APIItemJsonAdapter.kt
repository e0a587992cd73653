/*
 * Moshi adapter mapping a JSON object with a single id string to APIItem and back. fromJson
 * ignores any other keys and rejects a null id at once. It rejects a missing id once the object
 * ends, so {} fails while {"id":"x","n":2} gives APIItem("x").
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class APIItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(APIItem)"

  override fun fromJson(reader: JsonReader): APIItem {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw missingProperty("id", "id", reader)
    }
    return APIItem(
        id = id
    )
  }

  /**
   * Emits exactly one key, id, so extra keys seen on input do not survive a round trip.
   */
  override fun toJson(writer: JsonWriter, value_: APIItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
