/*
 * Converts NewsletterInfo to and from a JSON object whose single required "data" key holds an
 * array of newsletters. Element parsing is handed to a list adapter that Moshi supplies for the
 * type that AppUtils.newParameterizedType builds from List and NewsletterData. This adapter skips
 * every other key.
 */
package com.torvito.android.api.pojo

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsletterInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NewsletterInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfNewsletterDataAdapter: JsonAdapter<List<NewsletterData>> =
      moshi.adapter(AppUtils.newParameterizedType(List::class.java, NewsletterData::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): NewsletterInfo {
    var data_: List<NewsletterData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The list must be present and non-null. An empty array is accepted and gives an empty
        // list, while an explicit null throws at once.
        0 -> {
          data_ = listOfNewsletterDataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // This check fails only when no "data" key appeared at all.
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return NewsletterInfo(
        data = data_
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsletterInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfNewsletterDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NewsletterInfo)"
}
