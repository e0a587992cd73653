/*
 * Parses and writes CallToAction JSON by hand. fromJson reads keys in any order into nullable
 * locals, then builds the object, throwing if identifier or title was absent; an explicit null for
 * either throws at once while reading. deeplink accepts null and absence alike, and unknown keys
 * are skipped. toJson writes identifier, title and deeplink in that order.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<CallToAction>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier", "title", "deeplink")

    /**
     * Shared by both required fields, identifier and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "identifier")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deeplink")

    override fun fromJson(reader: JsonReader): CallToAction {
        var identifier: String? = null
        var title: String? = null
        var deeplink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, before the missing-key check at the end;
                // for example {"identifier":null} throws unexpectedNull for identifier.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identifier", "identifier", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                // deeplink stays null both when the key is absent and when its value is null.
                2 -> deeplink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"identifier":"x"} has no title key, so title stays null and missingProperty is
        // thrown for title.
        return CallToAction(
            identifier = identifier ?: throw Util.missingProperty("identifier",
                "identifier", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            deeplink = deeplink
        )
    }

    override fun toJson(writer: JsonWriter, value: CallToAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CallToAction)"
}
