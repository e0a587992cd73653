/*
 * Describes the catalog payload: item lists for brands and latest parutions, optional theme,
 * selection and popular lists, and the nested APICatalogData.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class APICatalog(
    @JvmField val brands: List<APIItem>,
    @JvmField val lastParutions: List<APIItem>,
    @JvmField val themes: List<APICategory>?,
    @JvmField val selections: List<APISection>?,
    @JvmField val mostPopular: List<APISection>?,
    @JvmField val data: APICatalogData
) {
    companion object {
        /**
         * Built once on first access from its own Moshi instance, with the Kotlin reflection
         * factory registered, and then reused by every caller.
         */
        val jsonAdapter: JsonAdapter<APICatalog> by lazy {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(APICatalog::class.java)
        }
    }
}
