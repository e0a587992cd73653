/*
 * Converts category JSON objects to and from APICategory with Moshi; the JSON key hexa maps to
 * colorHex and brands maps to brandsIds. fromJson reads each key into a local through the delegate
 * adapters. It rejects an explicit null for a required string or for visible at once, and reports
 * a required key that never appeared after endObject. A bit mask records whether position was
 * seen, which chooses between the plain constructor and the reflective defaults constructor cached
 * in constructorRef. toJson writes every property back under the same JSON names.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class APICategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICategory>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the branch numbers in
   * fromJson; reordering one without the other would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "description", "visible", "icon", "hexa", "brands", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "visible")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  /**
   * Each element of the brands array is decoded by the adapter Moshi supplies for APIItem; a JSON
   * null or an absent key leaves brandsIds null.
   */
  private val nullableListOfAPIItemAdapter: JsonAdapter<List<APIItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, APIItem::class.java), emptySet(),
      "brandsIds")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "position")

  @Volatile
  private var constructorRef: Constructor<APICategory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APICategory)"

  override fun fromJson(reader: JsonReader): APICategory {
    reader.beginObject()
    // Every bit starts set and only bit 8 (position) is ever cleared, so after the loop the value
    // is either -1 (position absent) or -257 (position read).
    var mask0 = -1
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var visible: Boolean? = null
    var icon: String? = null
    var colorHex: String? = null
    var brandsIds: List<APIItem>? = null
    var position: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null fails here with unexpectedNull; an absent key
          // is only caught after endObject by missingProperty.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader)
          if (subtitle == null) {
            throw unexpectedNull("subtitle", "subtitle", reader)
          }
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw unexpectedNull("description", "description", reader)
          }
        }
        4 -> {
          visible = booleanAdapter.fromJson(reader)
          if (visible == null) {
            throw unexpectedNull("visible", "visible", reader)
          }
        }
        5 -> icon = nullableStringAdapter.fromJson(reader)
        6 -> {
          colorHex = stringAdapter.fromJson(reader)
          if (colorHex == null) {
            throw unexpectedNull("colorHex", "hexa", reader)
          }
        }
        7 -> brandsIds = nullableListOfAPIItemAdapter.fromJson(reader)
        // An explicit null still clears the bit, so {"position": null} gives position = null
        // rather than the declared default.
        8 -> {
          position = nullableLongAdapter.fromJson(reader)
          // Mark position (bit 8) as present.
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -257 equals 0x100.inv(), meaning position was read, so the ordinary constructor is used; the
    // required fields are still checked because their keys may be absent.
    if (mask0 == -257) {
      if (id == null) {
        throw missingProperty("id", "id", reader)
      }
      if (title == null) {
        throw missingProperty("title", "title", reader)
      }
      if (subtitle == null) {
        throw missingProperty("subtitle", "subtitle", reader)
      }
      if (description == null) {
        throw missingProperty("description", "description", reader)
      }
      if (visible == null) {
        throw missingProperty("visible", "visible", reader)
      }
      if (colorHex == null) {
        throw missingProperty("colorHex", "hexa", reader)
      }
      return APICategory(
          id = id,
          title = title,
          subtitle = subtitle,
          description = description,
          visible = visible,
          icon = icon,
          colorHex = colorHex,
          brandsIds = brandsIds,
          position = position
      )
    } else {
      // position was absent: use the synthetic defaults constructor so its default applies.
      val localConstructor: Constructor<APICategory> = this.constructorRef
          ?: APICategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the parameter order, then mask0 (here -1, whose bit 8 tells Kotlin's
      // synthetic constructor to ignore the passed null and use the default for position), then
      // null for the marker slot.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          title ?: throw missingProperty("title", "title", reader),
          subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
          description ?: throw missingProperty("description", "description", reader),
          visible ?: throw missingProperty("visible", "visible", reader),
          icon,
          colorHex ?: throw missingProperty("colorHex", "hexa", reader),
          brandsIds,
          position,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine keys in a fixed order no matter how the object was read, so unknown input keys
   * are not kept.
   */
  override fun toJson(writer: JsonWriter, value_: APICategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("visible")
    booleanAdapter.toJson(writer, value_.visible)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("hexa")
    stringAdapter.toJson(writer, value_.colorHex)
    writer.name("brands")
    nullableListOfAPIItemAdapter.toJson(writer, value_.brandsIds)
    writer.name("position")
    nullableLongAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
