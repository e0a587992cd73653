/*
 * Converts TokenUser to and from a JSON object with "jwt" and "jwtRefresh" keys, mapped to
 * accessToken and refreshToken. Both keys are optional: a missing key and an explicit null each
 * leave the field null, and nothing is rejected for being absent. One nullable string adapter
 * serves both keys.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenUserJsonAdapter(moshi: Moshi) : JsonAdapter<TokenUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt", "jwtRefresh")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun fromJson(reader: JsonReader): TokenUser {
    var accessToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> refreshToken = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This always builds a plain TokenUser, so reading through this adapter never yields a
    // subclass such as TokenUserSignUp, and any "_user" or "_legal" keys are skipped.
    return TokenUser(
        accessToken = accessToken,
        refreshToken = refreshToken
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("jwtRefresh")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TokenUser)"
}
