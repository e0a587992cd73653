package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Provided by codegen - do not edit manually!
 */
class LegalsContentJsonAdapter(moshi: Moshi) : JsonAdapter<LegalsContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_legal", "_user")

    private val nullableLegalUserInfoAdapter: JsonAdapter<LegalUserInfo> = moshi.adapter(LegalUserInfo::class.java, emptySet(), "legal")
    private val nullableSessionInfoAdapter: JsonAdapter<SessionInfo> = moshi.adapter(SessionInfo::class.java, emptySet(), "userSessionInfo")

    override fun fromJson(reader: JsonReader): LegalsContent {
        var legal: LegalUserInfo? = null
        var userSessionInfo: SessionInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> legal = nullableLegalUserInfoAdapter.fromJson(reader)
                1 -> userSessionInfo = nullableSessionInfoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return LegalsContent(legal, userSessionInfo)
    }

    override fun toJson(writer: JsonWriter, value_: LegalsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_legal")
        nullableLegalUserInfoAdapter.toJson(writer, value_.legal)
        writer.name("_user")
        nullableSessionInfoAdapter.toJson(writer, value_.userSessionInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalsContent)"
}
