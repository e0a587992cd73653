/*
 * Converts between JSON objects and APIParution values with Moshi, mapping fifteen JSON names onto
 * constructor parameters, such as nbPages to pageCount. fromJson reads each name through the
 * options table into nullable locals. It then builds the object with a direct constructor call, or
 * with Kotlin's synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. A required value sent as JSON null fails inside the read loop, and one never
 * sent fails after it. toJson writes every property back through the same per-type adapters.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIParutionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIParution>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson; reordering one without the other sends values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "titleUUID",
      "cover", "numParution", "numParutionInt", "nbPages", "ratio", "availableForSale",
      "dateParution", "brand", "theme", "hasToc", "lastUpload", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "numParution")

  /**
   * Double::class.javaObjectType asks for the boxed Double adapter, which passes a JSON null
   * through as null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "ratio")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "availableForSale")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  private val nullableAPIMetadataAdapter: JsonAdapter<APIMetadata?> =
      moshi.adapter(APIMetadata::class.java, emptySet(), "metadata")

  /**
   * Holds the reflected defaults constructor after its first lookup; volatile makes a reference
   * stored by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<APIParution>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("APIParution").append(')')
    }

  public override fun fromJson(reader: JsonReader): APIParution {
    // Required values start as null so that a key never seen can be told apart from one that was
    // read, and reported after the loop.
    var id: String? = null
    var title: String? = null
    var titleUUID: String? = null
    var cover: String? = null
    var numParution: Int? = null
    var numParutionInt: Int? = null
    var pageNumber: Int? = null
    var pageRatio: Double? = null
    var isOnSale: Boolean? = null
    var date: String? = null
    var brand: String? = null
    var theme: String? = null
    // hasToc needs a placeholder because it is passed as a primitive boolean; when the key is
    // absent, bit 12 stays set in mask0, so the constructor uses its own default instead of this
    // false.
    var hasToc: Boolean = false
    var lastUpload: String? = null
    var metadata: APIMetadata? = null
    // Each set bit means use the default for the parameter at that position; the loop only ever
    // clears bit 12, which is the position of hasToc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options return -1 and are skipped together with their values, so extra keys
      // don't fail the parse.
      when (reader.selectName(options)) {
        // A JSON null for a required key throws unexpectedNull here, while a key that is missing
        // entirely throws missingProperty only after the whole object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> titleUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleUUID",
            "titleUUID", reader)
        3 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
            reader)
        4 -> numParution = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numParution",
            "numParution", reader)
        5 -> numParutionInt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "numParutionInt", "numParutionInt", reader)
        6 -> pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbPages",
            "nbPages", reader)
        // ratio, brand, theme and metadata accept JSON null, so null and absent both leave the
        // local null without throwing.
        7 -> pageRatio = nullableDoubleAdapter.fromJson(reader)
        8 -> isOnSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "availableForSale", "availableForSale", reader)
        9 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateParution",
            "dateParution", reader)
        10 -> brand = nullableStringAdapter.fromJson(reader)
        11 -> theme = nullableStringAdapter.fromJson(reader)
        12 -> {
          hasToc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasToc",
              "hasToc", reader)
          // Clear bit 12: the defaulted hasToc parameter was given
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> lastUpload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpload",
            "lastUpload", reader)
        14 -> metadata = nullableAPIMetadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if hasToc is present, -1 and 0xffffefff gives 0xffffefff and the direct call runs;
    // if hasToc is absent, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xffffefff.toInt()) {
      // Every parameter with a default was read, so call the constructor directly
      return APIParution(
          parutionId = id ?: throw Util.missingProperty("id", "id", reader),
          parutionTitle = title ?: throw Util.missingProperty("title", "title", reader),
          titleUuid = titleUUID ?: throw Util.missingProperty("titleUUID", "titleUUID", reader),
          cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
          parutionNumber = numParution ?: throw Util.missingProperty("numParution", "numParution",
              reader),
          numParutionInt = numParutionInt ?: throw Util.missingProperty("numParutionInt",
              "numParutionInt", reader),
          pageCount = pageNumber ?: throw Util.missingProperty("nbPages", "nbPages", reader),
          aspectRatio = pageRatio,
          forSale = isOnSale ?: throw Util.missingProperty("availableForSale",
              "availableForSale", reader),
          parutionDate = date ?: throw Util.missingProperty("dateParution", "dateParution", reader),
          brand = brand,
          theme = theme,
          hasToc = hasToc,
          lastUploadDate = lastUpload ?: throw Util.missingProperty("lastUpload", "lastUpload", reader),
          metadata = metadata
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values
      val localConstructor: Constructor<APIParution> = this.constructorRef ?:
          APIParution::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaObjectType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          APIMetadata::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The types given to getDeclaredConstructor must be the primary constructor's parameters in
      // declared order, then the Int mask and the DefaultConstructorMarker. Changing a property
      // without updating both that list and these arguments makes the lookup or newInstance fail
      // at run time.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          titleUUID ?: throw Util.missingProperty("titleUUID", "titleUUID", reader),
          cover ?: throw Util.missingProperty("cover", "cover", reader),
          numParution ?: throw Util.missingProperty("numParution", "numParution", reader),
          numParutionInt ?: throw Util.missingProperty("numParutionInt", "numParutionInt", reader),
          pageNumber ?: throw Util.missingProperty("nbPages", "nbPages", reader),
          pageRatio,
          isOnSale ?: throw Util.missingProperty("availableForSale", "availableForSale",
              reader),
          date ?: throw Util.missingProperty("dateParution", "dateParution", reader),
          brand,
          theme,
          hasToc,
          lastUpload ?: throw Util.missingProperty("lastUpload", "lastUpload", reader),
          metadata,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all fifteen names in a fixed order, using the same adapters as reading; for nullable
   * properties, whether a null value's name is emitted depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: APIParution?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.parutionId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.parutionTitle)
    writer.name("titleUUID")
    stringAdapter.toJson(writer, value_.titleUuid)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("numParution")
    intAdapter.toJson(writer, value_.parutionNumber)
    writer.name("numParutionInt")
    intAdapter.toJson(writer, value_.numParutionInt)
    writer.name("nbPages")
    intAdapter.toJson(writer, value_.pageCount)
    writer.name("ratio")
    nullableDoubleAdapter.toJson(writer, value_.aspectRatio)
    writer.name("availableForSale")
    booleanAdapter.toJson(writer, value_.forSale)
    writer.name("dateParution")
    stringAdapter.toJson(writer, value_.parutionDate)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("hasToc")
    booleanAdapter.toJson(writer, value_.hasToc)
    writer.name("lastUpload")
    stringAdapter.toJson(writer, value_.lastUploadDate)
    writer.name("metadata")
    nullableAPIMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
