/*
 * Converts between a JSON object with the keys "parutions", "themes" and "brands" and an
 * APILastData, handing each list to an element adapter obtained from the Moshi instance at
 * construction. fromJson walks the object's names and fills three local lists by matching each
 * name against options, then builds the value only if all three were present; toJson writes the
 * same three keys in a fixed order. Both directions use the same key strings, so renaming a JSON
 * key means changing options, the toJson names and the error messages together.
 */
package com.telsanex.bliss.network.model

import app.contact.AppUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APILastDataJsonAdapter(moshi: Moshi) : JsonAdapter<APILastData>() {
    /**
     * The order here is what selectName returns: "parutions" is 0, "themes" is 1 and "brands" is
     * 2, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parutions", "themes", "brands")

    private val listOfAPILastIssueAdapter: JsonAdapter<List<APILastIssue>> =
            moshi.adapter(AppUtils.newParameterizedType(List::class.java, APILastIssue::class.java), emptySet(), "issues")

    private val listOfAPILastCategoryAdapter: JsonAdapter<List<APILastCategory>> =
            moshi.adapter(AppUtils.newParameterizedType(List::class.java, APILastCategory::class.java), emptySet(),
                    "categories")

    private val listOfAPILastBrandAdapter: JsonAdapter<List<APILastBrand>> =
            moshi.adapter(AppUtils.newParameterizedType(List::class.java, APILastBrand::class.java), emptySet(), "brands")

    override fun fromJson(reader: JsonReader): APILastData {
        reader.beginObject()
        var issues: List<APILastIssue>? = null
        var categories: List<APILastCategory>? = null
        var brands: List<APILastBrand>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a present key throws at once, while an absent key is only caught
                // after the loop by missingProperty; a repeated key overwrites the earlier list.
                0 -> {
                    issues = listOfAPILastIssueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("issues", "parutions", reader)
                }
                1 -> {
                    categories = listOfAPILastCategoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categories", "themes", reader)
                }
                2 -> {
                    brands = listOfAPILastBrandAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brands", "brands", reader)
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so an empty object {} fails on the first one and
        // reports "parutions" as missing.
        return APILastData(
                issueIds = issues ?: throw Util.missingProperty("issues", "parutions", reader),
                categories = categories ?: throw Util.missingProperty("categories", "themes", reader),
                brands = brands ?: throw Util.missingProperty("brands", "brands", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APILastData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parutions")
        listOfAPILastIssueAdapter.toJson(writer, value.issueIds)
        writer.name("themes")
        listOfAPILastCategoryAdapter.toJson(writer, value.categories)
        writer.name("brands")
        listOfAPILastBrandAdapter.toJson(writer, value.brands)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APILastData)"
}
