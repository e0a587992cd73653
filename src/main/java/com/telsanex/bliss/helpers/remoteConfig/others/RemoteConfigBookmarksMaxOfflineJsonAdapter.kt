/*
 * Reads and writes the two nullable bookmark limits, magazines and articles, through one shared
 * boxed-Int adapter. Unknown keys are skipped and absent ones stay null.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigBookmarksMaxOfflineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfigBookmarksMaxOffline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("magazines",
      "articles")

  /**
   * javaObjectType is the boxed Integer, so the adapter can carry null instead of a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "magazines")

  override fun fromJson(reader: JsonReader): RemoteConfigBookmarksMaxOffline {
    var magazines: Int? = null
    var articles: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"magazines":5} gives magazines 5 and articles null.
        0 -> magazines = nullableIntAdapter.fromJson(reader)
        1 -> articles = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of an unrecognised key, nested or not, keeping the
          // reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfigBookmarksMaxOffline(
        magazines = magazines,
        articles = articles
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteConfigBookmarksMaxOffline?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, magazines first.
    writer.beginObject()
    writer.name("magazines")
    nullableIntAdapter.toJson(writer, value.magazines)
    writer.name("articles")
    nullableIntAdapter.toJson(writer, value.articles)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteConfigBookmarksMaxOffline)"
}
