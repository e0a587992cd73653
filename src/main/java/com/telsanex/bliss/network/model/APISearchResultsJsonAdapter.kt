/*
 * Reads and writes APISearchResults as a JSON object. total is required and non-null, while
 * articles and aggregation may be absent or null. fromJson collects values into locals while
 * walking the object and constructs the result only after endObject, so the required-total check
 * runs once all keys have been seen.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class APISearchResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISearchResults>() {

    /**
     * Indexes 0, 1 and 2 correspond to total, articles and aggregated. The third name is the JSON
     * key, not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "articles",
        "aggregation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val articlesAdapter: JsonAdapter<List<APIArticleSearch>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIArticleSearch::class.java),
            emptySet(), "articles")

    private val aggregatedAdapter: JsonAdapter<List<APIAggregated>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIAggregated::class.java),
            emptySet(), "aggregated")

    /**
     * For example, {"total":4,"extra":1} yields total 4 with both lists null and the unknown key
     * skipped. {"articles":[]} throws because total never appeared.
     */
    override fun fromJson(reader: JsonReader): APISearchResults? {
        reader.beginObject()
        var total: Int? = null
        var articles: List<APIArticleSearch>? = null
        var aggregate: List<APIAggregated>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null total is rejected here with an exception naming both the property and
                    // the JSON key.
                    total = intAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
                }
                1 -> {
                    articles = articlesAdapter.fromJson(reader)
                }
                2 -> {
                    aggregate = aggregatedAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APISearchResults(
            total = total ?: throw missingProperty("total", "total", reader),
            articles = articles,
            aggregated = aggregate)
    }

    /**
     * Writes the aggregated list under aggregation, the same key fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: APISearchResults?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("articles")
        articlesAdapter.toJson(writer, value_.articles)
        writer.name("aggregation")
        aggregatedAdapter.toJson(writer, value_.aggregated)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISearchResults)"
}
