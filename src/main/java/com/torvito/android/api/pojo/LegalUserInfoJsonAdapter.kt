package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Provided by codegen - do not edit manually!
 */
class LegalUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LegalUserInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cgu", "cdd")

    private val nullableLegalInfoAdapter: JsonAdapter<LegalInfo> = moshi.adapter(LegalInfo::class.java, emptySet(), "cgu")

    override fun fromJson(reader: JsonReader): LegalUserInfo {
        var primaryLegal: LegalInfo? = null
        var secondaryLegal: LegalInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> primaryLegal = nullableLegalInfoAdapter.fromJson(reader)
                1 -> secondaryLegal = nullableLegalInfoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return LegalUserInfo(primaryLegal, secondaryLegal)
    }

    override fun toJson(writer: JsonWriter, value_: LegalUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cgu")
        nullableLegalInfoAdapter.toJson(writer, value_.primaryLegal)
        writer.name("cdd")
        nullableLegalInfoAdapter.toJson(writer, value_.secondaryLegal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalUserInfo)"
}
