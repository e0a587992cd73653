/*
 * Maps a JSON object with the optional keys title, items, button, price and cgv to a
 * RemoteConfigDialogSubscribePreview and back. Four of the keys go through a shared nullable
 * string adapter and items goes through a list-of-string adapter, both taken from the Moshi given
 * to the constructor. fromJson fills locals as keys arrive, skips unknown ones and builds the
 * object after the closing brace, while toJson writes the five names in a fixed order.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteConfigDialogSubscribePreviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteConfigDialogSubscribePreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "button", "price", "cgv")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The parameterized type List<String> makes Moshi read items as a JSON array and pass each
   * element through its string adapter, so an element that is itself an object or array fails to
   * parse.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RemoteConfigDialogSubscribePreview").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteConfigDialogSubscribePreview {
    reader.beginObject()

    var title: String? = null
    var items: List<String>? = null
    var button: String? = null
    var price: String? = null
    var cgv: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        // A JSON null for items gives a null list, just as when the key is missing.
        1 -> items = nullableListOfStringAdapter.fromJson(reader)
        2 -> button = nullableStringAdapter.fromJson(reader)
        3 -> price = nullableStringAdapter.fromJson(reader)
        4 -> cgv = nullableStringAdapter.fromJson(reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfigDialogSubscribePreview(
        title = title,
        items = items,
        button = button,
        price = price,
        cgv = cgv
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteConfigDialogSubscribePreview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("items")
    nullableListOfStringAdapter.toJson(writer, value.items)
    writer.name("button")
    nullableStringAdapter.toJson(writer, value.button)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.name("cgv")
    nullableStringAdapter.toJson(writer, value.cgv)
    writer.endObject()
  }
}
