/*
 * Converts APIPageInfo to and from JSON and hands the nested lists to adapters that Moshi builds
 * for List<Int> and List<APIPageArticle>. fromJson fills nullable locals, chosen by their index in
 * options, and skips unknown keys. It checks the required fields only after endObject. toJson
 * writes all five keys in the same order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIPageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<APIPageInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "section", "theme", "pages", "articles")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "section")
    /**
     * Int::class.javaObjectType gives java.lang.Integer, because a List's type argument must be a
     * boxed type.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType), emptySet(), "pages")
    private val listOfAPIPageArticleAdapter: JsonAdapter<List<APIPageArticle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIPageArticle::class.java),
            emptySet(), "articles")

    override fun fromJson(reader: JsonReader): APIPageInfo {
        reader.beginObject()
        var title: String? = null
        var section: String? = null
        var theme: String? = null
        var pages: List<Int>? = null
        var articles: List<APIPageArticle>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Title, pages and articles reject an explicit JSON null right here, while section
                // and theme accept it.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> section = nullableStringAdapter.fromJson(reader)
                2 -> theme = nullableStringAdapter.fromJson(reader)
                3 -> pages = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                        "pages", reader)
                // Each element goes through the element adapter, so one article without refId
                // makes the whole APIPageInfo fail to parse.
                4 -> articles = listOfAPIPageArticleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("articles", "articles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in the order title, pages, articles, so only the first
        // missing one is reported; for example, {"title":"T","pages":[1,2]} fails on articles.
        return APIPageInfo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            section = section,
            theme = theme,
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIPageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("section")
        nullableStringAdapter.toJson(writer, value_.section)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("pages")
        listOfIntAdapter.toJson(writer, value_.pages)
        writer.name("articles")
        listOfAPIPageArticleAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(APIPageInfo)"; 38 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIPageInfo").append(')')
    }
}
