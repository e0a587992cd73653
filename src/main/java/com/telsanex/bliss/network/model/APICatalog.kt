package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class APICatalog(
    val brands: List<APIItem>,
    val lastParutions: List<APIItem>,
    val themes: List<APICategory>?,
    val selections: List<APISection>?,
    val mostPopular: List<APISection>?,
    val data: APICatalogData
) {
    companion object {
        /**
         * Built on first access and then reused. This Moshi instance has the reflective Kotlin
         * factory added.
         */
        val jsonAdapter: JsonAdapter<APICatalog> by lazy {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(APICatalog::class.java)
        }
    }
}
