/*
 * Decodes and encodes the dialog quota object by hand, handing each field's body to an adapter
 * that Moshi resolves when this one is constructed. fromJson walks the object's keys once, matches
 * each name against options and fills local variables; unmatched keys are skipped, and absent keys
 * leave their field null. toJson writes both names in a fixed order, home then magazine.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs_quota

import app.moshi.HomeAbQuotaHolder
import app.moshi.MagAbQuotaHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigDialogAbQuotaFreqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigDialogAbQuotaFreq>() {
    /**
     * Index order matters: selectName returns 0 for home and 1 for magazine, which the when
     * branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("home",
        "magazine")

    private val nullableRemoteConfigDialogAbQuotaFreqHomeAdapter:
            JsonAdapter<HomeAbQuotaHolder?> =
        moshi.adapter<HomeAbQuotaHolder?>(HomeAbQuotaHolder::class.java,
            emptySet(), "home")

    private val nullableRemoteConfigDialogAbQuotaFreqMagAdapter:
            JsonAdapter<MagAbQuotaHolder?> =
        moshi.adapter<MagAbQuotaHolder?>(MagAbQuotaHolder::class.java,
            emptySet(), "magazine")

    override fun fromJson(reader: JsonReader): RemoteConfigDialogAbQuotaFreq {
        var home: HomeAbQuotaHolder? = null
        var magazine: MagAbQuotaHolder? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> home =
                    nullableRemoteConfigDialogAbQuotaFreqHomeAdapter.fromJson(reader)
                1 -> magazine =
                    nullableRemoteConfigDialogAbQuotaFreqMagAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects or
                    // arrays, so the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields both fields null.
        return RemoteConfigDialogAbQuotaFreq(
            home = home,
            magazine = magazine
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: RemoteConfigDialogAbQuotaFreq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home")
        nullableRemoteConfigDialogAbQuotaFreqHomeAdapter.toJson(writer, value.home)
        writer.name("magazine")
        nullableRemoteConfigDialogAbQuotaFreqMagAdapter.toJson(writer, value.magazine)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteConfigDialogAbQuotaFreq)"
}
