/*
 * Converts NewsletterDataAdvanced to and from a JSON object with a single optional "description"
 * key. Reading walks every key, keeps the last description it sees and skips all other keys. A
 * missing description or a JSON null yields a null description rather than an error. Writing
 * always names the key and passes the value, null included, to the string adapter.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsletterDataAdvancedJsonAdapter(moshi: Moshi) : JsonAdapter<NewsletterDataAdvanced>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): NewsletterDataAdvanced {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested objects included, leaves the reader
          // on the next key.
          reader.skipValue()
        }
        0 -> description = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return NewsletterDataAdvanced(
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsletterDataAdvanced?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NewsletterDataAdvanced)"
}
