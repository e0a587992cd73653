/*
 * Converts APIReceipt to and from JSON for Moshi. fromJson reads the object's keys in any order,
 * matches each against a fixed name table and keeps the values in locals. It builds the receipt
 * only after the closing brace, so all required fields are checked together at the end. toJson
 * writes all six properties in declaration order. The delegate adapters come from the Moshi passed
 * to the constructor and are reused on every call.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [APIReceipt]; rejects nulls and missing values for the required properties.
 */
class APIReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<APIReceipt>() {

    /**
     * Positions 0 to 5 here are the branch numbers in fromJson; reordering names without
     * renumbering the branches would put values in the wrong fields.
     */
    private val options = JsonReader.Options.of("purchaseToken", "productId", "purchaseTime", "developerPayload", "gid", "packageName")
    /**
     * Shared by purchaseToken, productId and packageName; it yields null for a JSON null, which
     * those branches turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseToken")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "purchaseTime")
    /**
     * Shared by developerPayload and gid, where a JSON null is an accepted value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "developerPayload")


    override fun fromJson(reader: JsonReader): APIReceipt? {

        reader.beginObject()

        var purchaseToken: String? = null
        var productId: String? = null
        var purchaseTime: Long? = null
        var developerPayload: String? = null
        var gid: String? = null
        var packageName: String? = null

        // A key that appears twice overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> purchaseToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader)

                1 -> productId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productId", "productId", reader)

                2 -> purchaseTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseTime", "purchaseTime", reader)

                // An explicit null and an absent key both leave the field null; the two cases
                // can't be told apart afterwards.
                3 -> developerPayload = nullableStringAdapter.fromJson(reader)

                4 -> gid = nullableStringAdapter.fromJson(reader)

                5 -> packageName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageName", "packageName", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so missing required keys surface only once the whole object is
        // read; the first one absent in argument order is the one reported.
        return APIReceipt(
                purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchaseTime", reader),
                developerPayload,
                gid,
                packageName ?: throw Util.missingProperty("packageName", "packageName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIReceipt?) {
        // Throws NullPointerException for a null receipt, which is why the value!! below always
        // succeeds.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value!!.purchaseToken)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("purchaseTime")
        longAdapter.toJson(writer, value.purchaseTime)
        writer.name("developerPayload")
        nullableStringAdapter.toJson(writer, value.developerPayload)
        writer.name("gid")
        nullableStringAdapter.toJson(writer, value.gid)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(APIReceipt)"
}
