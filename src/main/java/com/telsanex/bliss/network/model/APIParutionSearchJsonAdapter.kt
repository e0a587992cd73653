/*
 * Reads and writes APIParutionSearch with Moshi: the JSON key hashParution becomes id and is
 * required, while cover and dateParution may be null or absent.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIParutionSearchJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIParutionSearch>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("hashParution", "cover", "dateParution")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cover")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIParutionSearch").append(')')
    }

  public override fun fromJson(reader: JsonReader): APIParutionSearch {
    var id: String? = null
    var cover: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null hashParution throws unexpectedNull at once, and the error names both the property
        // id and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "hashParution",
            reader)
        // The nullable adapter stores JSON null as null, so an absent key and a null one give the
        // same result.
        1 -> cover = nullableStringAdapter.fromJson(reader)
        2 -> date = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property here has a default, so the constructor is called directly with no mask; only a
    // missing hashParution throws.
    return APIParutionSearch(
        id = id ?: throw Util.missingProperty("id", "hashParution", reader),
        cover = cover,
        date = date
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIParutionSearch?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // id is written back under hashParution, the key it was read from, so the output can be read
    // again by fromJson.
    writer.name("hashParution")
    stringAdapter.toJson(writer, value_.id)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("dateParution")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
