/*
 * Converts APITitleParution objects to and from JSON objects through Moshi. The constructor asks
 * Moshi once for one adapter per value type, and fromJson and toJson reuse those adapters for
 * every property of that type. fromJson stores each recognised key in a local nullable variable
 * and builds the object only after the whole JSON object has been read, so required properties are
 * checked at the end. toJson writes all twelve keys in the same fixed order as the options list.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APITitleParutionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APITitleParution>() {
  /**
   * The key order here sets the index that selectName returns in fromJson, so hash is 0 and
   * metadata is 11. If a key is inserted or moved without renumbering the when branches, values
   * will go into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "cover",
      "numParution", "numParutionInt", "dateParution", "availableForSale", "nbPages", "ratio",
      "lastUpload", "theme", "brand", "metadata")

  /**
   * This one adapter serves every non-null String property: hash, cover, dateParution, lastUpload
   * and brand. The hash name passed here is only the label Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  /**
   * This adapter serves numParution, numParutionInt and nbPages alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numParution")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "availableForSale")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "ratio")

  /**
   * theme and metadata are the only properties read through nullable adapters. For them, a JSON
   * null or a missing key gives null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "theme")

  private val nullableAPIMetadataAdapter: JsonAdapter<APIMetadata?> =
      moshi.adapter(APIMetadata::class.java, emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): APITitleParution {
    // Every property starts as null, so after the loop a null means the key never appeared, or,
    // for theme and metadata only, that it appeared with a null value.
    var hash: String? = null
    var cover: String? = null
    var numParution: Int? = null
    var numParutionInt: Int? = null
    var dateParution: String? = null
    var availableForSale: Boolean? = null
    var nbPages: Int? = null
    var ratio: Double? = null
    var lastUpload: String? = null
    var theme: String? = null
    var brand: String? = null
    var metadata: APIMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required property fails here, at its key, before the final check is
          // reached. If a key is repeated in the input, the later value overwrites the earlier
          // one.
          hash = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hash", "hash", reader)
        }
        1 -> {
          cover = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cover", "cover", reader)
        }
        2 -> {
          numParution = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("numParution", "numParution", reader)
        }
        3 -> {
          numParutionInt = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("numParutionInt", "numParutionInt", reader)
        }
        4 -> {
          dateParution = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("dateParution", "dateParution", reader)
        }
        5 -> {
          availableForSale = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("availableForSale", "availableForSale", reader)
        }
        6 -> {
          nbPages = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nbPages", "nbPages", reader)
        }
        7 -> {
          ratio = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ratio", "ratio", reader)
        }
        8 -> {
          lastUpload = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastUpload", "lastUpload", reader)
        }
        9 -> {
          theme = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          brand = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("brand", "brand", reader)
        }
        11 -> {
          metadata = nullableAPIMetadataAdapter.fromJson(reader)
        }
        -1 -> {
          // An unknown key is consumed name first and then value, whatever shape the value has, so
          // extra fields in the input do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject closes the object that beginObject opened, which leaves the reader positioned
    // after this object for any enclosing parser.
    reader.endObject()
    // Example: an input with every key except brand gets through the loop and then fails here with
    // a missing-property error that names brand. An input without theme or metadata still yields
    // an object with those two set to null.
    return APITitleParution(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
        numParution = numParution ?: throw Util.missingProperty("numParution", "numParution",
            reader),
        numParutionInt = numParutionInt ?: throw Util.missingProperty("numParutionInt",
            "numParutionInt", reader),
        dateParution = dateParution ?: throw Util.missingProperty("dateParution", "dateParution",
            reader),
        availableForSale = availableForSale ?: throw Util.missingProperty("availableForSale",
            "availableForSale", reader),
        nbPages = nbPages ?: throw Util.missingProperty("nbPages", "nbPages", reader),
        ratio = ratio ?: throw Util.missingProperty("ratio", "ratio", reader),
        lastUpload = lastUpload ?: throw Util.missingProperty("lastUpload", "lastUpload", reader),
        theme = theme,
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        metadata = metadata
    )
  }

  override fun toJson(writer: JsonWriter, value_: APITitleParution?) {
    // This adapter accepts only non-null values. To write a nullable APITitleParution, callers
    // must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("numParution")
    intAdapter.toJson(writer, value_.numParution)
    writer.name("numParutionInt")
    intAdapter.toJson(writer, value_.numParutionInt)
    writer.name("dateParution")
    stringAdapter.toJson(writer, value_.dateParution)
    writer.name("availableForSale")
    booleanAdapter.toJson(writer, value_.availableForSale)
    writer.name("nbPages")
    intAdapter.toJson(writer, value_.nbPages)
    writer.name("ratio")
    doubleAdapter.toJson(writer, value_.ratio)
    writer.name("lastUpload")
    stringAdapter.toJson(writer, value_.lastUpload)
    // A null theme or metadata is emitted as JSON null. Whether the key itself appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("metadata")
    nullableAPIMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * The buildString argument is only an initial capacity; the resulting text is
   * GeneratedJsonAdapter(APITitleParution).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("APITitleParution").append(')') }
}
