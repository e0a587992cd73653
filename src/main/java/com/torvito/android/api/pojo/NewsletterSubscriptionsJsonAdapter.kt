/*
 * Converts NewsletterSubscriptions to and from a JSON object with one required "consents" array,
 * under the same key on both sides. The list adapter is requested from Moshi once, at
 * construction, with NewsletterConsent as the element type, and it handles each element. This
 * adapter only enforces that the array exists and is not null. Keys other than "consents" are
 * skipped whole.
 */
package com.torvito.android.api.pojo

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsletterSubscriptionsJsonAdapter(moshi: Moshi) : JsonAdapter<NewsletterSubscriptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consents")

  private val listOfNewsletterConsentAdapter: JsonAdapter<List<NewsletterConsent>> =
      moshi.adapter(AppUtils.newParameterizedType(List::class.java, NewsletterConsent::class.java),
      emptySet(), "consents")

  override fun fromJson(reader: JsonReader): NewsletterSubscriptions {
    var consents: List<NewsletterConsent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          consents = listOfNewsletterConsentAdapter.fromJson(reader)
          // An explicit null is reported here, during the read, while a missing key is reported
          // after endObject; an empty array passes both checks.
          if (consents == null) {
            throw Util.unexpectedNull("consents", "consents", reader)
          }
        }
      }
    }
    reader.endObject()
    if (consents == null) {
      throw Util.missingProperty("consents", "consents", reader)
    }
    return NewsletterSubscriptions(
        consents = consents
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsletterSubscriptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consents")
    listOfNewsletterConsentAdapter.toJson(writer, value_.consents)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NewsletterSubscriptions)"
}
