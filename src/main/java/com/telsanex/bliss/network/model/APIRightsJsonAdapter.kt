/*
 * Reads and writes APIRights as a JSON object with six keys. Adapters are looked up once from
 * Moshi at construction and shared where types match: warnings and errors both use the
 * NetworkRightError adapter, and warningLabel and signature both use the String adapter. fromJson
 * accepts any subset of the keys in any order, since every property is nullable. toJson always
 * goes through all six names.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIRightsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIRights>() {

    /**
     * Position in this list is the index selectName returns, matching branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rights", "warnings", "errors",
        "warningLabel", "globalFlags", "signature")

    private val rightsAdapter: JsonAdapter<List<APIParutionElisa>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIParutionElisa::class.java),
            emptySet(), "rights")

    /**
     * Also used for the errors key, since both hold a NetworkRightError.
     */
    private val warningsAdapter: JsonAdapter<NetworkRightError?> =
        moshi.adapter(NetworkRightError::class.java, emptySet(), "warnings")

    /**
     * Also decodes and encodes signature, which is a String as well.
     */
    private val warningLabelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "warningLabel")

    private val globalFlagsAdapter: JsonAdapter<NetworkRightFlags?> =
        moshi.adapter(NetworkRightFlags::class.java, emptySet(), "globalFlags")

    /**
     * No key is required here. A missing key leaves its local null, and a decoded null is stored
     * as is instead of throwing. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): APIRights? {
        reader.beginObject()
        var rights: List<APIParutionElisa>? = null
        var warnings: NetworkRightError? = null
        var errors: NetworkRightError? = null
        var warningLabel: String? = null
        var globalFlags: NetworkRightFlags? = null
        var signature: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rights = rightsAdapter.fromJson(reader)

                1 -> warnings = warningsAdapter.fromJson(reader)

                2 -> errors = warningsAdapter.fromJson(reader)

                3 -> warningLabel = warningLabelAdapter.fromJson(reader)

                4 -> globalFlags = globalFlagsAdapter.fromJson(reader)

                5 -> signature = warningLabelAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIRights(
            rights = rights,
            warnings = warnings,
            errors = errors,
            warningLabel = warningLabel,
            globalFlags = globalFlags,
            signature = signature
        )
    }

    /**
     * Writes the keys under the same names and in the same order as the options list, so fromJson
     * can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: APIRights?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rights")
        rightsAdapter.toJson(writer, value_.rights)
        writer.name("warnings")
        warningsAdapter.toJson(writer, value_.warnings)
        writer.name("errors")
        warningsAdapter.toJson(writer, value_.errors)
        writer.name("warningLabel")
        warningLabelAdapter.toJson(writer, value_.warningLabel)
        writer.name("globalFlags")
        globalFlagsAdapter.toJson(writer, value_.globalFlags)
        writer.name("signature")
        warningLabelAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIRights)"
}
