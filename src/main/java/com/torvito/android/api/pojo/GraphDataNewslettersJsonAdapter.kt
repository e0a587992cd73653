/*
 * Converts GraphDataNewsletters to and from JSON. Each recognised key clears one bit of a mask,
 * and the mask then decides between the plain constructor and a cached reflective call to the
 * Kotlin defaults constructor. Nested values go through Moshi adapters for NewsletterSubscriptions
 * and NewsletterInfo, and toJson writes both keys.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GraphDataNewslettersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphDataNewsletters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("newsletterSubscriptions", "preferenceCenter")

    private val nullableNewsletterSubscriptionsAdapter: JsonAdapter<NewsletterSubscriptions?> =
            moshi.adapter(NewsletterSubscriptions::class.java, emptySet(), "subscriptions")

    private val nullableNewsletterInfoAdapter: JsonAdapter<NewsletterInfo?> =
            moshi.adapter(NewsletterInfo::class.java, emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<GraphDataNewsletters>? = null

    override fun fromJson(reader: JsonReader): GraphDataNewsletters {
        reader.beginObject()
        var subscriptions: NewsletterSubscriptions? = null
        var info: NewsletterInfo? = null
        // Bit 0 stands for subscriptions and bit 1 for info; a bit still set means that key was
        // not seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptions = nullableNewsletterSubscriptionsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    info = nullableNewsletterInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so the direct constructor is used only when
        // both keys appeared. For example, {"preferenceCenter":{}} clears only bit 1, leaving
        // mask0 at -3, and takes the reflective path so that subscriptions gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            GraphDataNewsletters(
                    subscriptions = subscriptions,
                    info = info
            )
        } else {
            val localConstructor: Constructor<GraphDataNewsletters> =
                    this.constructorRef ?: GraphDataNewsletters::class.java.getDeclaredConstructor(NewsletterSubscriptions::class.java,
                    NewsletterInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Arguments follow the defaults constructor's layout: the two properties, then the
            // mask, then a null marker.
            localConstructor.newInstance(
                    subscriptions,
                    info,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GraphDataNewsletters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newsletterSubscriptions")
        nullableNewsletterSubscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.name("preferenceCenter")
        nullableNewsletterInfoAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GraphDataNewsletters)"
}
