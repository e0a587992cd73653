/*
 * Converts APIArticleSearch to and from a JSON object with seven keys. fromJson reads the keys in
 * any order and matches each by its index in options. The required keys articleId, hashParution,
 * titleUUID and articleTitle go through the non-null String adapter, the optional title,
 * dateParution and image go through the nullable one, and unknown keys are skipped. A required key
 * holding null fails at once, and a required key that never appears fails after the object is
 * closed. toJson writes all seven keys in the order of options.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIArticleSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIArticleSearch>() {

    /**
     * Indices run from 0 for articleId to 6 for image, and the when in fromJson relies on exactly
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "articleId",
        "hashParution",
        "titleUUID",
        "title",
        "articleTitle",
        "dateParution",
        "image"
    )

    /**
     * One non-null adapter serves all four required strings, and "id" only names the field for
     * Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * One nullable adapter serves title, dateParution and image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "titleName"
    )

    override fun fromJson(reader: JsonReader): APIArticleSearch {
        // Every local starts as null, and the required ones are checked only after endObject.
        var id: String? = null
        var issueId: String? = null
        var titleId: String? = null
        var titleName: String? = null
        var headline: String? = null
        var releaseDate: String? = null
        var thumbnailUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key both the name and its value must be consumed, so the next
                    // selectName lands on a key.
                    reader.skipName()
                    reader.skipValue()
                }
                // {"articleId": null} throws here, with an error that names the property id and
                // the key articleId.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "articleId", reader)
                1 -> issueId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("issueId", "hashParution", reader)
                2 -> titleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleId", "titleUUID", reader)
                // For the optional fields, an absent key and an explicit null give the same null.
                3 -> titleName = nullableStringAdapter.fromJson(reader)
                4 -> headline = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("headline", "articleTitle", reader)
                5 -> releaseDate = nullableStringAdapter.fromJson(reader)
                6 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object without articleTitle passes the loop but fails here on headline.
        return APIArticleSearch(
            id = id ?: throw Util.missingProperty("id", "articleId", reader),
            issueId = issueId ?: throw Util.missingProperty("issueId", "hashParution", reader),
            titleId = titleId ?: throw Util.missingProperty("titleId", "titleUUID", reader),
            titleName = titleName,
            headline = headline
                ?: throw Util.missingProperty("headline", "articleTitle", reader),
            releaseDate = releaseDate,
            thumbnailUrl = thumbnailUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIArticleSearch?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Key names follow options, so output from toJson can be read back by fromJson.
        writer.beginObject()
        writer.name("articleId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("hashParution")
        stringAdapter.toJson(writer, value_.issueId)
        writer.name("titleUUID")
        stringAdapter.toJson(writer, value_.titleId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.titleName)
        writer.name("articleTitle")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("dateParution")
        nullableStringAdapter.toJson(writer, value_.releaseDate)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIArticleSearch)"
}
