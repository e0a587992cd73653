/*
 * Converts APIAssets to and from a JSON object with the keys "urlImages" and "eddZip". Reading
 * matches each key by index and hands its value to the list or string adapter built in the
 * constructor. Writing emits both keys in a fixed order. Either key may be absent or null, and it
 * then stays null.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter reading and writing [APIAssets].
 */
internal class APIAssetsJsonAdapter(moshi: Moshi) : JsonAdapter<APIAssets>() {
    /**
     * The index order matters: 0 is "urlImages" and 1 is "eddZip", matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("urlImages", "eddZip")

    private val nullableListOfAPIPageAdapter: JsonAdapter<List<APIPage>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            APIPage::class.java
        ), emptySet<Annotation>(), "urlImages"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "eddZip"
    )

    override fun fromJson(reader: JsonReader): APIAssets {
        var urlImages: List<APIPage>? = null
        var eddZip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key, whose name and value are skipped, so extra
            // fields do not stop parsing; if a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> urlImages = nullableListOfAPIPageAdapter.fromJson(reader)
                1 -> eddZip = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return APIAssets(urlImages, eddZip)
    }

    override fun toJson(writer: JsonWriter, value_: APIAssets?) {
        // A null model is rejected rather than written as JSON null; callers need the nullSafe
        // wrapper for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Both keys are written even when their values are null.
            writer.name("urlImages")
            nullableListOfAPIPageAdapter.toJson(writer, value_.urlImages)
            writer.name("eddZip")
            nullableStringAdapter.toJson(writer, value_.eddZip)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIAssets)"
    }
}
