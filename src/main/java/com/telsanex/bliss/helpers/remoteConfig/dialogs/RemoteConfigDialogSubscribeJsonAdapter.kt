/*
 * Turns a JSON object with the optional string keys intro, title, button, price and cgv into a
 * RemoteConfigDialogSubscribe and back. fromJson collects each recognised value into its own
 * local, skips anything else and calls the constructor once the object is closed. toJson writes
 * the five names in the same order as options, and all five fields share one nullable string
 * adapter taken from the supplied Moshi.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigDialogSubscribeJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigDialogSubscribe>() {
  /**
   * A name's position in this list is the index selectName returns, so 0 to 4 must keep lining up
   * with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("intro", "title", "button", "price", "cgv")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "intro")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RemoteConfigDialogSubscribe").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteConfigDialogSubscribe {
    reader.beginObject()

    var intro: String? = null
    var title: String? = null
    var button: String? = null
    var price: String? = null
    var cgv: String? = null

    // For input {"title":"A","extra":1}, title becomes A, extra is skipped and the other four
    // fields stay null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> intro = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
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
    return RemoteConfigDialogSubscribe(
        intro = intro,
        title = title,
        button = button,
        price = price,
        cgv = cgv
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteConfigDialogSubscribe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("intro")
    nullableStringAdapter.toJson(writer, value.intro)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("button")
    nullableStringAdapter.toJson(writer, value.button)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.name("cgv")
    nullableStringAdapter.toJson(writer, value.cgv)
    writer.endObject()
  }
}
