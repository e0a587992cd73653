/*
 * Converts between JSON objects and NetworkRightError using Moshi. The keys prismashop, pmc and
 * android map to three nullable lists, and each list is parsed by its own adapter built once in
 * the constructor from the supplied Moshi instance. fromJson walks the object's keys and hands
 * each known key to its list adapter. The adapter keeps no state between calls.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkRightErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRightError>() {
    /**
     * The order of these names sets the indices that selectName returns: prismashop is 0, pmc is 1
     * and android is 2. Reordering them means changing the matching branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prismashop", "pmc", "android")

    private val nullableListOfNetworkRightErrorMessageAdapter: JsonAdapter<List<NetworkRightErrorMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkRightErrorMessage::class.java
            ),
            emptySet(),
            "prismashop"
        )

    private val nullableListOfPMCNetworkRightErrorMessageAdapter: JsonAdapter<List<PMCNetworkRightErrorMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PMCNetworkRightErrorMessage::class.java
            ),
            emptySet(),
            "pmc"
        )

    private val nullableListOfAndroidNetworkRightErrorMessageAdapter: JsonAdapter<List<AndroidNetworkRightErrorMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AndroidNetworkRightErrorMessage::class.java
            ),
            emptySet(),
            "android"
        )

    override fun fromJson(reader: JsonReader): NetworkRightError {
        reader.beginObject()

        // A key missing from the JSON leaves its variable null. A repeated key overwrites the
        // earlier value, so the last occurrence wins.
        var prismashop: List<NetworkRightErrorMessage>? = null
        var pmc: List<PMCNetworkRightErrorMessage>? = null
        var android: List<AndroidNetworkRightErrorMessage>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is dropped together with its value, nested content
                    // included. For example {"pmc":[],"x":1} gives NetworkRightError(null, an
                    // empty list, null).
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> prismashop = nullableListOfNetworkRightErrorMessageAdapter.fromJson(reader)
                1 -> pmc = nullableListOfPMCNetworkRightErrorMessageAdapter.fromJson(reader)
                2 -> android = nullableListOfAndroidNetworkRightErrorMessageAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return NetworkRightError(
            prismashop,
            pmc,
            android
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkRightError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in this fixed order whatever order they were read in. Whether a null
        // list is emitted or dropped depends on the writer's serializeNulls setting.
        writer.name("prismashop")
        nullableListOfNetworkRightErrorMessageAdapter.toJson(writer, value_.prismashop)
        writer.name("pmc")
        nullableListOfPMCNetworkRightErrorMessageAdapter.toJson(writer, value_.pmc)
        writer.name("android")
        nullableListOfAndroidNetworkRightErrorMessageAdapter.toJson(writer, value_.android)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkRightError)"
}
