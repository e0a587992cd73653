/*
 * Wraps the non-null list of bookmarks read from a JSON object.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserBookmarks(
    @JvmField val bookmarks: List<Bookmark>,
)
