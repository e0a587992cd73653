/*
 * Converts APIPageArticle to and from a JSON object with keys "refId", "articleId" and "urlImage".
 * fromJson reads each known key into a nullable local and skips any other key. Once the object
 * closes, it builds the article and fails if refId never appeared. toJson writes the three keys
 * back in that order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPageArticleJsonAdapter(moshi: Moshi) : JsonAdapter<APIPageArticle>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("refId", "articleId", "urlImage")
    /**
     * This adapter is the non-null one, used only for refId; nullableStringAdapter below serves
     * both articleId and urlImage.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "refId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "articleId")

    override fun fromJson(reader: JsonReader): APIPageArticle {
        reader.beginObject()
        var refId: String? = null
        var articleId: String? = null
        var urlImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for refId throws at once, while an absent refId throws
                // only after the whole object has been read.
                0 -> refId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refId",
                        "refId", reader)
                1 -> articleId = nullableStringAdapter.fromJson(reader)
                2 -> urlImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"refId":"r1","articleId":null} yields APIPageArticle("r1", null, null), since
        // the absent urlImage simply stays null.
        return APIPageArticle(
            refId = refId ?: throw Util.missingProperty("refId", "refId", reader),
            id = articleId, 
            urlImage = urlImage)
    }

    override fun toJson(writer: JsonWriter, value_: APIPageArticle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refId")
        stringAdapter.toJson(writer, value_.refId)
        writer.name("articleId")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("urlImage")
        nullableStringAdapter.toJson(writer, value_.urlImage)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIPageArticle").append(')')
    }
}
