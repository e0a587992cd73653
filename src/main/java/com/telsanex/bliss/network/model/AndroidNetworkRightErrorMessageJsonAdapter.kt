/*
 * Maps AndroidNetworkRightErrorMessage to and from a JSON object with the keys message, productId
 * and code. All three properties are optional, so a single nullable String adapter handles every
 * key and fromJson has no required-property checks. For example, an empty object {} yields an
 * instance with all three properties null. Unknown keys are skipped, and a repeated key keeps its
 * last value. toJson writes the keys in the fixed order message, productId, code.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AndroidNetworkRightErrorMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AndroidNetworkRightErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "productId",
      "code")

  /**
   * Requested under the name message, but also used for productId and code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): AndroidNetworkRightErrorMessage {
    var message: String? = null
    var productId: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AndroidNetworkRightErrorMessage(
        message = message,
        productId = productId,
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: AndroidNetworkRightErrorMessage?) {
    // A null instance is rejected here; callers must wrap this adapter with nullSafe() to write
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AndroidNetworkRightErrorMessage").append(')') }
}
