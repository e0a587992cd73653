/*
 * Converts APIPromo.APIPromoCampaign to and from a JSON object with the keys qrcodeUUID,
 * dateExpirationRight and description, all handled by one String adapter. fromJson reads key by
 * key into local variables and builds the campaign only after the object is closed. Each of the
 * three keys must be present and non-null, or an exception is thrown.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class APIPromo_APIPromoCampaignJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPromo.APIPromoCampaign>() {

    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * changes which property each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("qrcodeUUID", "dateExpirationRight", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): APIPromo.APIPromoCampaign? {
        reader.beginObject()
        var id: String? = null
        var dateExpirationRight: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The JSON key qrcodeUUID fills the id property. A JSON null here throws at
                    // once rather than waiting for the missing-key check after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "qrcodeUUID",
                        reader)
                }
                1 -> {
                    dateExpirationRight = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateExpirationRight",
                        "dateExpirationRight", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For example, an object with only
        // qrcodeUUID and description fails here on dateExpirationRight.
        return APIPromo.APIPromoCampaign(
            id = id ?: throw missingProperty("id", "qrcodeUUID", reader),
            dateExpirationRight = dateExpirationRight ?: throw missingProperty("dateExpirationRight",
                "dateExpirationRight", reader),
            description = description ?: throw missingProperty("description", "description", reader)
        )
    }

    /**
     * Writes the three keys in a fixed order under the same JSON names fromJson reads, so
     * qrcodeUUID again carries id.
     */
    override fun toJson(writer: JsonWriter, value_: APIPromo.APIPromoCampaign?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcodeUUID")
        stringAdapter.toJson(writer, value_.id)
        writer.name("dateExpirationRight")
        stringAdapter.toJson(writer, value_.dateExpirationRight)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIPromo.APIPromoCampaign)"
}
