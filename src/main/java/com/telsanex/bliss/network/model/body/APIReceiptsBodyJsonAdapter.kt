/*
 * Converts APIReceiptsBody to and from JSON for Moshi, using the same read-then-build pattern as
 * the receipt adapter. Each element of androidReceipts is handed to whatever adapter Moshi
 * resolves for APIReceipt, so every receipt is checked by that adapter's rules. Only a missing or
 * null androidReceipts fails the read. The other four properties default to null when absent.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [APIReceiptsBody]; only androidReceipts is required.
 */
class APIReceiptsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<APIReceiptsBody>() {

    /**
     * Index order must match the numbered branches in fromJson.
     */
    private val options = JsonReader.Options.of("androidReceipts", "prismashop", "pmc", "free", "signature")
    /**
     * Builds the List<APIReceipt> type through Types so Moshi returns a collection adapter that
     * delegates each element to the APIReceipt adapter.
     */
    private val listOfAPIReceiptAdapter = moshi.adapter<List<APIReceipt>>(Types.newParameterizedType(List::class.java, APIReceipt::class.java), emptySet(), "androidReceipts")
    private val nullableAPIPrismashopDataAdapter: JsonAdapter<APIPrismashopData?> = moshi.adapter(APIPrismashopData::class.java, emptySet(), "prismashop")
    private val nullableAPIPMCDataAdapter: JsonAdapter<APIPMCData?> = moshi.adapter(APIPMCData::class.java, emptySet(), "pmc")
    /**
     * An empty JSON array gives an empty list, which stays distinct from null for an absent or
     * null key.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "free")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "signature")

    override fun fromJson(reader: JsonReader): APIReceiptsBody? {
        reader.beginObject()
        var androidReceipts: List<APIReceipt>? = null
        var prismashop: APIPrismashopData? = null
        var pmc: APIPMCData? = null
        var free: List<String>? = null
        var signature: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; an empty array is accepted and yields an empty
                // receipts list.
                0 -> androidReceipts = listOfAPIReceiptAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("androidReceipts", "androidReceipts", reader)

                1 -> prismashop = nullableAPIPrismashopDataAdapter.fromJson(reader)

                2 -> pmc = nullableAPIPMCDataAdapter.fromJson(reader)

                3 -> free = nullableListOfStringAdapter.fromJson(reader)

                4 -> signature = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only androidReceipts can throw here; with no receipts key the read fails even if all
        // other fields are present.
        return APIReceiptsBody(
                androidReceipts = androidReceipts ?: throw Util.missingProperty("androidReceipts", "androidReceipts", reader),
                prismashop = prismashop,
                pmc = pmc,
                free = free,
                signature = signature
        )
    }

    override fun toJson(writer: JsonWriter, value: APIReceiptsBody?) {
        // Null input throws NullPointerException, so value!! below cannot fail.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("androidReceipts")
        listOfAPIReceiptAdapter.toJson(writer, value!!.androidReceipts)
        writer.name("prismashop")
        nullableAPIPrismashopDataAdapter.toJson(writer, value.prismashop)
        writer.name("pmc")
        nullableAPIPMCDataAdapter.toJson(writer, value.pmc)
        writer.name("free")
        nullableListOfStringAdapter.toJson(writer, value.free)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIReceiptsBody)"
    }

}
