/*
 * Converts between JSON objects and UserBookmarks, where the bookmarks key is required and decoded
 * by a list adapter for List of Bookmark; other keys are skipped.
 */
package com.torvito.android.api.pojo

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBookmarksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBookmarks>() {

    private val options = JsonReader.Options.of("bookmarks")

    /**
     * Requested once per adapter instance with the parameterized type, so each element is read
     * through the adapter Moshi supplies for Bookmark.
     */
    private val listOfBookmarkAdapter = moshi.adapter<List<Bookmark>>(
        AppUtils.newParameterizedType(List::class.java,
            Bookmark::class.java), emptySet(),
        "bookmarks")

    override fun fromJson(reader: JsonReader): UserBookmarks {
        var bookmarks: List<Bookmark>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for bookmarks fails here with unexpectedNull; a repeated
                // key overwrites the earlier list.
                0 -> bookmarks = listOfBookmarkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bookmarks", "bookmarks", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown, so a successful result always
        // holds a list.
        return UserBookmarks(bookmarks ?: throw Util.missingProperty("bookmarks",
            "bookmarks", reader))
    }

    override fun toJson(writer: JsonWriter, value: UserBookmarks?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bookmarks")
        listOfBookmarkAdapter.toJson(writer, value.bookmarks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserBookmarks)"
}
