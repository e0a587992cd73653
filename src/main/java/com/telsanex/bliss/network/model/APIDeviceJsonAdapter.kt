/*
 * Moshi adapter between APIDevice and JSON objects with the string keys deviceName and lastSeen.
 * fromJson reads both through one shared String adapter and skips unknown keys. It throws at once
 * on an explicit null and throws on a missing key after the object closes. toJson writes both keys
 * back in the same order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class APIDeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIDevice>() {
  /**
   * Index 0 fills name and index 1 fills lastSeen in the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceName", "lastSeen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(APIDevice)"

  /**
   * Example: {"deviceName":"Pixel","extra":1} skips extra and then fails with missingProperty for
   * lastSeen.
   */
  override fun fromJson(reader: JsonReader): APIDevice {
    reader.beginObject()
    var name: String? = null
    var lastSeen: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "deviceName", reader)
          }
        }
        1 -> {
          lastSeen = stringAdapter.fromJson(reader)
          if (lastSeen == null) {
            throw unexpectedNull("lastSeen", "lastSeen", reader)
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
    if (name == null) {
      throw missingProperty("name", "deviceName", reader)
    }
    if (lastSeen == null) {
      throw missingProperty("lastSeen", "lastSeen", reader)
    }
    return APIDevice(
        name = name,
        lastSeen = lastSeen
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIDevice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("lastSeen")
    stringAdapter.toJson(writer, value_.lastSeen)
    writer.endObject()
  }
}
