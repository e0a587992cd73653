/*
 * Converts one APIParutionElisa to and from a JSON object through Moshi. Each key in options maps
 * by its index to a branch of the when in fromJson. fromJson reads values into local variables
 * through the per-type delegate adapters and builds the object only after endObject. A required
 * field can therefore fail in two ways: as an explicit JSON null (unexpectedNull) or as an absent
 * key (missingProperty). toJson writes all seventeen keys back in the options order using the same
 * delegates, which are looked up once per adapter instance from the Moshi passed in.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [APIParutionElisa]: required fields fail when they are null or missing.
 */
class APIParutionElisaJsonAdapter(moshi: Moshi) : JsonAdapter<APIParutionElisa>() {

    /**
     * Key order here matters: selectName returns the position of the matched key, and fromJson's
     * branches 0 to 16 assume exactly this order, so inserting or reordering a key means
     * renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "hash",
        "title",
        "titleId",
        "titleUUID",
        "brand",
        "theme",
        "numParution",
        "dateParution",
        "nbPages",
        "ratio",
        "authProvider",
        "availableForSale",
        "lastUpload",
        "toc",
        "zip",
        "assets",
        "metadata"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hash")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "titleId")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "numParution")
    /**
     * javaObjectType gives the boxed java.lang.Double, which matches the nullable Double? target;
     * Double::class.java would be the primitive double type.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "ratio")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "availableForSale")
    private val nullableListOfAPIPageInfoAdapter = moshi.adapter<List<APIPageInfo>?>(Types.newParameterizedType(List::class.java, APIPageInfo::class.java), emptySet(), "toc")
    private val nullableListOfAPIPageAdapter = moshi.adapter<List<APIPage>?>(Types.newParameterizedType(List::class.java, APIPage::class.java), emptySet(), "zip")
    private val nullableAPIAssetsAdapter = moshi.adapter<APIAssets?>(APIAssets::class.java, emptySet(), "assets")
    private val nullableAPIMetadataAdapter = moshi.adapter<APIMetadata?>(APIMetadata::class.java, emptySet(), "metadata")

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIParutionElisa)"
    }

    override fun fromJson(reader: JsonReader): APIParutionElisa {

        reader.beginObject()

        // Every field starts null, so after the loop null means the key never appeared or, for
        // optional fields, was sent as JSON null; required fields are checked only when the object
        // is constructed.
        var elisaHash: String? = null
        var elisaTitle: String? = null
        var titleId: String? = null
        var titleUuid: String? = null
        var brand: String? = null
        var theme: String? = null
        var parutionNumber: Int? = null
        var parutionDate: String? = null
        var pageCount: Int? = null
        var aspectRatio: Double? = null
        var authProvider: String? = null
        var forSale: Boolean? = null
        var lastUploadDate: String? = null
        var tableOfContents: List<APIPageInfo>? = null
        var pages: List<APIPage>? = null
        var assets: APIAssets? = null
        var metadata: APIMetadata? = null


        // If a key occurs twice, the later value wins, since each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required string: "hash": null throws here at once, naming the key, while a
                // missing "hash" fails only later, when the object is built.
                0 -> elisaHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
                1 -> elisaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Optional fields end up null both when the key is absent and when it is sent as
                // JSON null.
                2 -> titleId = nullableStringAdapter.fromJson(reader)
                3 -> titleUuid = nullableStringAdapter.fromJson(reader)
                4 -> brand = nullableStringAdapter.fromJson(reader)
                5 -> theme = nullableStringAdapter.fromJson(reader)
                6 ->  {
                    parutionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numParution", "numParution", reader)
                }
                7 -> parutionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateParution", "dateParution", reader)
                8 ->  pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbPages", "nbPages", reader)
                9 -> aspectRatio = nullableDoubleAdapter.fromJson(reader)
                10 -> authProvider = nullableStringAdapter.fromJson(reader)
                // availableForSale is required like hash, so false must be sent explicitly;
                // omitting the key throws rather than defaulting.
                11 -> forSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableForSale", "availableForSale", reader)

                12 -> lastUploadDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpload", "lastUpload", reader)
                13 -> tableOfContents = nullableListOfAPIPageInfoAdapter.fromJson(reader)
                14 -> pages = nullableListOfAPIPageAdapter.fromJson(reader)
                15 -> assets = nullableAPIAssetsAdapter.fromJson(reader)
                16 -> metadata = nullableAPIMetadataAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Arguments are positional, so this order must match the APIParutionElisa constructor. For
        // input lacking only "nbPages", every other value is read, and then
        // missingProperty("nbPages") is thrown here.
        return APIParutionElisa(
            elisaHash ?: throw Util.missingProperty("hash", "hash", reader),
            elisaTitle ?: throw Util.missingProperty("title", "title", reader),
            titleId, titleUuid,
            brand, theme,
            parutionNumber ?: throw Util.missingProperty("numParution", "numParution", reader),
            parutionDate ?: throw Util.missingProperty("dateParution", "dateParution", reader),
            pageCount ?: throw Util.missingProperty("nbPages", "nbPages", reader),
            aspectRatio,
            authProvider,
            forSale ?: throw Util.missingProperty("availableForSale", "availableForSale", reader),
            lastUploadDate ?: throw Util.missingProperty("lastUpload", "lastUpload", reader),
            tableOfContents, pages,
            assets,
            metadata
        )
    }

    override fun toJson(writer: JsonWriter, elisa: APIParutionElisa?) {
        if (elisa == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the options order, including optional fields whose value is null;
        // whether those nulls appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, elisa.elisaHash)
        writer.name("title")
        stringAdapter.toJson(writer, elisa.elisaTitle)
        writer.name("titleId")
        nullableStringAdapter.toJson(writer, elisa.titleId)
        writer.name("titleUUID")
        nullableStringAdapter.toJson(writer, elisa.titleUuid)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, elisa.brand)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, elisa.theme)
        writer.name("numParution")
        intAdapter.toJson(writer, elisa.parutionNumber)
        writer.name("dateParution")
        stringAdapter.toJson(writer, elisa.parutionDate)
        writer.name("nbPages")
        intAdapter.toJson(writer, elisa.pageCount)
        writer.name("ratio")
        nullableDoubleAdapter.toJson(writer, elisa.aspectRatio)
        writer.name("authProvider")
        nullableStringAdapter.toJson(writer, elisa.authProvider)
        writer.name("availableForSale")
        booleanAdapter.toJson(writer, elisa.forSale)
        writer.name("lastUpload")
        stringAdapter.toJson(writer, elisa.lastUploadDate)
        writer.name("toc")
        nullableListOfAPIPageInfoAdapter.toJson(writer, elisa.tableOfContents)
        writer.name("zip")
        nullableListOfAPIPageAdapter.toJson(writer, elisa.pages)
        writer.name("assets")
        nullableAPIAssetsAdapter.toJson(writer, elisa.assets)
        writer.name("metadata")
        nullableAPIMetadataAdapter.toJson(writer, elisa.metadata)
        writer.endObject()
    }

}
