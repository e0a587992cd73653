/*
 * Reads and writes APIToken as a JSON object with the keys token and expireDate. fromJson accepts
 * the two keys in any order and skips unknown keys, then builds the token. A missing or null token
 * is an error, while expireDate may be absent or null. toJson writes token first and then
 * expireDate.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APITokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIToken>() {
  /**
   * Index 0 is token and index 1 is expireDate, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expireDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expireDate")

  override fun fromJson(reader: JsonReader): APIToken {
    var token: String? = null
    var expireDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("token", "token", reader)
        }
        1 -> {
          expireDate = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"token":"x"} gives APIToken("x", null), while {"expireDate":"y"} throws because no
    // token was read.
    return APIToken(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expireDate = expireDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expireDate")
    nullableStringAdapter.toJson(writer, value_.expireDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("APIToken").append(')') }
}
