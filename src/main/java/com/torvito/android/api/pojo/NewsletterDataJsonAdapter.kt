/*
 * Converts NewsletterData to and from JSON and renames keys on the way: JSON "name" fills id,
 * "label" fills name, "brand" stays brand, and the "data" object goes through the
 * NewsletterDataAdvanced adapter obtained from Moshi. All four keys are required. Reading collects
 * them in any order into nullable locals and checks completeness only after the object is closed.
 * One shared string adapter serves all three string fields in both directions.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsletterDataJsonAdapter(moshi: Moshi) : JsonAdapter<NewsletterData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "label", "brand", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val newsletterDataAdvancedAdapter: JsonAdapter<NewsletterDataAdvanced> =
      moshi.adapter(NewsletterDataAdvanced::class.java, emptySet(), "advanced")

  override fun fromJson(reader: JsonReader): NewsletterData {
    var id: String? = null
    var name: String? = null
    var brand: String? = null
    var advanced: NewsletterDataAdvanced? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once, and the error names both the property and its JSON
        // key; a repeated key simply overwrites the earlier value.
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "name", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "label", reader)
          }
        }
        2 -> {
          brand = stringAdapter.fromJson(reader)
          if (brand == null) {
            throw Util.unexpectedNull("brand", "brand", reader)
          }
        }
        3 -> {
          advanced = newsletterDataAdvancedAdapter.fromJson(reader)
          if (advanced == null) {
            throw Util.unexpectedNull("advanced", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is consumed, in the order id, name, brand,
    // advanced, so the first absent field is the one reported; for example, an object with only
    // "label" fails on id.
    if (id == null) {
      throw Util.missingProperty("id", "name", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "label", reader)
    }
    if (brand == null) {
      throw Util.missingProperty("brand", "brand", reader)
    }
    if (advanced == null) {
      throw Util.missingProperty("advanced", "data", reader)
    }
    return NewsletterData(
        id = id,
        name = name,
        brand = brand,
        advanced = advanced
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsletterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same renamed form that fromJson reads, so this output can be read
    // back by this adapter.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.name)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("data")
    newsletterDataAdvancedAdapter.toJson(writer, value_.advanced)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NewsletterData)"
}
