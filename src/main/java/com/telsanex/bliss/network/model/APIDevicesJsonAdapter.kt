/*
 * Moshi adapter for APIDevices that reads deletable, dateNextDelete and devices, mapping the JSON
 * key deletable to the canDelete property. Each devices entry is decoded by the adapter Moshi
 * supplies for APIDevice, so one malformed device fails the whole object. deletable and devices
 * must be present and non-null. dateNextDelete may be null or absent and then stays null. toJson
 * writes the three keys back under their JSON names.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class APIDevicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIDevices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deletable", "dateNextDelete",
      "devices")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "deletable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateNextDelete")

  /**
   * Map keys are the member names of the devices object, so {"a1": {...}} gives the key "a1", and
   * each value goes through the APIDevice adapter.
   */
  private val mapOfStringAPIDeviceAdapter: JsonAdapter<Map<String, APIDevice>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, APIDevice::class.java),
      emptySet(), "devices")

  override fun toString(): String = "GeneratedJsonAdapter(APIDevices)"

  override fun fromJson(reader: JsonReader): APIDevices {
    reader.beginObject()
    var deletable: Boolean? = null
    var dateNextDelete: String? = null
    var devices: Map<String, APIDevice>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deletable = booleanAdapter.fromJson(reader)
          if (deletable == null) {
            throw unexpectedNull("deletable", "deletable", reader)
          }
        }
        // There is no null check here, so an absent key and an explicit null both leave
        // dateNextDelete null.
        1 -> dateNextDelete = nullableStringAdapter.fromJson(reader)
        2 -> {
          devices = mapOfStringAPIDeviceAdapter.fromJson(reader)
          if (devices == null) {
            throw unexpectedNull("devices", "devices", reader)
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
    if (deletable == null) {
      throw missingProperty("deletable", "deletable", reader)
    }
    if (devices == null) {
      throw missingProperty("devices", "devices", reader)
    }
    // The value read from deletable feeds canDelete; the checks above smart-cast both required
    // locals to non-null.
    return APIDevices(
        canDelete = deletable,
        dateNextDelete = dateNextDelete,
        devices = devices
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIDevices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deletable")
    booleanAdapter.toJson(writer, value_.canDelete)
    writer.name("dateNextDelete")
    nullableStringAdapter.toJson(writer, value_.dateNextDelete)
    writer.name("devices")
    mapOfStringAPIDeviceAdapter.toJson(writer, value_.devices)
    writer.endObject()
  }
}
