/*
 * Converts Bookmark to and from a JSON object by hand with Moshi's streaming reader and writer.
 * fromJson reads each key into a local, matching names through a prebuilt options table, and
 * builds the Bookmark once the object ends. toJson writes all eight keys in a fixed order. Two
 * shared string adapters do the value work: one for optional fields, one for required ones.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bookmark>() {
    /**
     * The position of each name here is its case number in fromJson's when; reordering this list
     * without renumbering the cases would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "bookmark_type", "content_id",
            "content_path", "canonical", "category", "description", "image")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): Bookmark {
        reader.beginObject()
        // Every local starts null so that, after the loop, a key that never appeared can be told
        // apart; a repeated key simply overwrites the earlier value.
        var title: String? = null
        var type: String? = null
        var contentId: String? = null
        var contentPath: String? = null
        var resourceUrl: String? = null
        var category: String? = null
        var description: String? = null
        var image: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for bookmark_type fails right here, naming both property
                // and key, before the rest of the object is read.
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "bookmark_type", reader)
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                3 -> contentPath = nullableStringAdapter.fromJson(reader)
                4 -> resourceUrl = nullableStringAdapter.fromJson(reader)
                5 -> category = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are caught only here: {"content_id":"a1"} ends the loop with type
        // still null and throws a missing-property error, while absent optional keys just become
        // null.
        return Bookmark(
                title = title,
                type = type ?: throw Util.missingProperty("type", "bookmark_type", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id",
                        reader),
                contentPath = contentPath,
                resourceUrl = resourceUrl,
                category = category,
                description = description,
                image = image
        )
    }

    override fun toJson(writer: JsonWriter, value: Bookmark?) {
        if (value == null) {
            // Callers that need null support must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("bookmark_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("content_path")
        nullableStringAdapter.toJson(writer, value.contentPath)
        writer.name("canonical")
        nullableStringAdapter.toJson(writer, value.resourceUrl)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bookmark)"
}
