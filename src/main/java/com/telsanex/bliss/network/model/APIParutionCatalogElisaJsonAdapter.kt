/*
 * Converts APIParutionCatalogElisa to and from JSON with Moshi's streaming reader and writer. One
 * child adapter per value type is fetched from the Moshi instance at construction and reused for
 * every field of that type. fromJson matches each key against a fixed name table and gathers
 * values into locals. It builds the object only after the whole JSON object is read, so required
 * keys are checked together at the end. toJson writes the same twelve keys back in table order.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIParutionCatalogElisaJsonAdapter(moshi: Moshi) : JsonAdapter<APIParutionCatalogElisa>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(APIParutionCatalogElisa)"
    }

    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the numbered branches in fromJson; for example, "ratio" is tenth, so its index is 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hash",
            "title",
            "titleId",
            "tagId",
            "numParution",
            "productId",
            "dateParution",
            "lastUpload",
            "nbPages",
            "ratio",
            "availableForSale",
            "metadata"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    /**
     * Serves the three optional text keys, where a null from the reader is kept instead of
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titleId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "nbPages")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "ratio")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "availableForSale")

    private val nullableAPIMetadataAdapter: JsonAdapter<APIMetadata?> =
        moshi.adapter(APIMetadata::class.java, emptySet(), "metadata")

    /**
     * Every local starts null, so after the loop a null means the key never appeared; if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): APIParutionCatalogElisa? {
        var hash: String? = null
        var title: String? = null
        var titleId: String? = null
        var tagId: String? = null
        var numParution: String? = null
        var productId: String? = null
        var dateParution: String? = null
        var lastUpload: String? = null
        var nbPages: Int? = null
        var ratio: Double? = null
        var availableForSale: Boolean? = null
        var metadata: APIMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    // A required key sent as JSON null fails here at once, naming the key, before
                    // the missing-key checks run.
                    hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hash",
                        "hash",
                        reader
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                2 -> {
                    // An explicit null and an absent key both leave titleId null.
                    titleId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    tagId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    numParution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numParution",
                        "numParution",
                        reader
                    )
                }
                5 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    dateParution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateParution",
                        "dateParution",
                        reader
                    )
                }
                7 -> {
                    lastUpload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpload",
                        "lastUpload",
                        reader
                    )
                }
                8 -> {
                    nbPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nbPages",
                        "nbPages",
                        reader
                    )
                }
                9 -> {
                    ratio = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ratio",
                        "ratio",
                        reader
                    )
                }
                10 -> {
                    availableForSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableForSale",
                        "availableForSale",
                        reader
                    )
                }
                11 -> {
                    // The whole nested object goes to the APIMetadata adapter; null or absent
                    // leaves metadata null.
                    metadata = nullableAPIMetadataAdapter.fromJson(reader)
                }
            }
        }
        // The object is closed before the result is built, so a missing key is reported only after
        // the entire object has been consumed.
        reader.endObject()
        // Any required local still null was never present, so missingProperty is thrown. For
        // example, a body lacking "ratio" fails on ratio even if every other key is valid. The
        // checks run in argument order, so the earliest missing key listed here is the one
        // reported.
        return APIParutionCatalogElisa(
            catalogHash = hash ?: throw Util.missingProperty("hash", "hash", reader),
            catalogTitle = title ?: throw Util.missingProperty("title", "title", reader),
            titleId = titleId,
            tagId = tagId,
            parutionNumber = numParution ?: throw Util.missingProperty(
                "numParution",
                "numParution",
                reader
            ),
            productId = productId,
            parutionDate = dateParution ?: throw Util.missingProperty(
                "dateParution",
                "dateParution",
                reader
            ),
            lastUploadDate = lastUpload ?: throw Util.missingProperty(
                "lastUpload",
                "lastUpload",
                reader
            ),
            pageCount = nbPages ?: throw Util.missingProperty("nbPages", "nbPages", reader),
            ratio = ratio ?: throw Util.missingProperty("ratio", "ratio", reader),
            forSale = availableForSale ?: throw Util.missingProperty(
                "availableForSale",
                "availableForSale",
                reader
            ),
            metadata = metadata
        )
    }

    /**
     * Null input is refused; callers that must write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: APIParutionCatalogElisa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Kotlin property names are mapped back to JSON names, so catalogHash is written as
        // "hash".
        writer.name("hash")
        stringAdapter.toJson(writer, value_.catalogHash)
        writer.name("title")
        stringAdapter.toJson(writer, value_.catalogTitle)
        writer.name("titleId")
        // The name is written even when the value is null; whether the key appears in the output
        // then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.titleId)
        writer.name("tagId")
        nullableStringAdapter.toJson(writer, value_.tagId)
        writer.name("numParution")
        stringAdapter.toJson(writer, value_.parutionNumber)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("dateParution")
        stringAdapter.toJson(writer, value_.parutionDate)
        writer.name("lastUpload")
        stringAdapter.toJson(writer, value_.lastUploadDate)
        writer.name("nbPages")
        intAdapter.toJson(writer, value_.pageCount)
        writer.name("ratio")
        doubleAdapter.toJson(writer, value_.ratio)
        writer.name("availableForSale")
        booleanAdapter.toJson(writer, value_.forSale)
        writer.name("metadata")
        nullableAPIMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
