/*
 * Reads and writes one APILastIssue as a JSON object with fourteen keys, using one small adapter
 * per value type taken from the Moshi instance. fromJson keeps a nullable local for every property
 * and fills it while walking the object's names. After endObject it requires every property except
 * ratio, theme and metadata to be set. toJson writes all fourteen keys back under their JSON names
 * in the order of the options list. The options list, the when indices, the constructor call and
 * toJson must all stay in step when a property is added or renamed.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APILastIssueJsonAdapter(moshi: Moshi) : JsonAdapter<APILastIssue>() {
    /**
     * selectName returns a key's position in this list: "titleUUID" gives 3, "metadata" gives 13,
     * and any key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "cover", "title", "titleUUID", "numParution", "numParutionInt", "dateParution",
            "nbPages", "ratio", "availableForSale", "lastUpload", "brand", "theme", "metadata")

    /**
     * Shared by the seven required string properties; theme uses the nullable string adapter
     * instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Serves numParution, numParutionInt and nbPages alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numIssue")

    /**
     * Built from the boxed Double type, matching the nullable ratio property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "ratio")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "availableForSale")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "theme")

    private val nullableAPIMetadataAdapter: JsonAdapter<APIMetadata?> = moshi.adapter(APIMetadata::class.java,
            emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): APILastIssue {
        reader.beginObject()
        var issueId: String? = null
        // Named coverUrl here but passed as the cover constructor argument.
        var coverUrl: String? = null
        var title: String? = null
        var titleUuid: String? = null
        var numIssue: Int? = null
        var numIssueInt: Int? = null
        var dateIssue: String? = null
        var nbPages: Int? = null
        var ratio: Double? = null
        var availableForSale: Boolean? = null
        var lastUpload: String? = null
        var brand: String? = null
        var theme: String? = null
        var metadata: APIMetadata? = null
        // Each pass of the loop consumes one name and its value. Unknown keys are skipped whole,
        // so extra server fields, nested or not, do not break parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For a required key, a present JSON null throws unexpectedNull with both the
                    // Kotlin and JSON names; for example "nbPages": null fails with ("nbPages",
                    // "nbPages"). A repeated key keeps its last value.
                    issueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                            "cover", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                3 -> {
                    titleUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleUUID",
                            "titleUUID", reader)
                }
                4 -> {
                    // numParution and numParutionInt are separate required integers read through
                    // the same adapter.
                    numIssue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numIssue", "numParution", reader)
                }
                5 -> {
                    numIssueInt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numIssueInt", "numParutionInt", reader)
                }
                6 -> {
                    dateIssue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateIssue",
                            "dateParution", reader)
                }
                7 -> {
                    nbPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbPages", "nbPages", reader)
                }
                8 -> {
                    // There is no null check here: ratio, theme and metadata accept a JSON null,
                    // and they stay null when the key is missing.
                    ratio = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    availableForSale = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("availableForSale", "availableForSale", reader)
                }
                10 -> {
                    lastUpload = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastUpload", "lastUpload", reader)
                }
                11 -> {
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                }
                12 -> {
                    theme = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    metadata = nullableAPIMetadataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported one at a time in argument order, so an object lacking
        // both "id" and "brand" reports only "id".
        return APILastIssue(
                issueId = issueId ?: throw Util.missingProperty("id", "id", reader),
                cover = coverUrl ?: throw Util.missingProperty("cover", "cover", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                titleUuid = titleUuid ?: throw Util.missingProperty("titleUUID", "titleUUID", reader),
                numIssue = numIssue ?: throw Util.missingProperty("numIssue", "numParution", reader),
                numIssueInt = numIssueInt ?: throw Util.missingProperty("numIssueInt", "numParutionInt", reader),
                dateIssue = dateIssue ?: throw Util.missingProperty("dateIssue", "dateParution",
                        reader),
                nbPages = nbPages ?: throw Util.missingProperty("nbPages", "nbPages",
                        reader),
                ratio = ratio,
                availableForSale = availableForSale ?: throw Util.missingProperty("availableForSale",
                        "availableForSale", reader),
                lastUpload = lastUpload ?: throw Util.missingProperty("lastUpload", "lastUpload",
                        reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                theme = theme,
                metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value: APILastIssue?) {
        // Null is rejected here rather than written as JSON null; the message tells callers who
        // need null support to wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by exactly one value from the matching adapter. The JSON names are
        // the same strings as in options, so fromJson can read this output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.issueId)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("titleUUID")
        stringAdapter.toJson(writer, value.titleUuid)
        writer.name("numParution")
        intAdapter.toJson(writer, value.numIssue)
        writer.name("numParutionInt")
        intAdapter.toJson(writer, value.numIssueInt)
        writer.name("dateParution")
        stringAdapter.toJson(writer, value.dateIssue)
        writer.name("nbPages")
        intAdapter.toJson(writer, value.nbPages)
        writer.name("ratio")
        nullableDoubleAdapter.toJson(writer, value.ratio)
        writer.name("availableForSale")
        booleanAdapter.toJson(writer, value.availableForSale)
        writer.name("lastUpload")
        stringAdapter.toJson(writer, value.lastUpload)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value.theme)
        writer.name("metadata")
        nullableAPIMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APILastIssue)"
}
