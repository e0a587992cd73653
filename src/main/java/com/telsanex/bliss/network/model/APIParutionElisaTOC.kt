/*
 * Holds a nullable list of APIPageInfo and offers a static helper that turns such a list into a
 * JSON string. The helper uses its own Moshi instance, built on first call and then reused. The
 * list is written into an in-memory okio Buffer and read back as UTF-8.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okio.Buffer
import java.io.IOException

/**
 * With generateAdapter = true, Moshi converts this type through the class named
 * APIParutionElisaTOCJsonAdapter in this package.
 */
@JsonClass(generateAdapter = true)
data class APIParutionElisaTOC(@JvmField val toc: List<APIPageInfo>?) {

    companion object {
        @JvmField val lazyAdapter: Lazy<com.squareup.moshi.JsonAdapter<List<APIPageInfo>>> = lazy {
            val type = Types.newParameterizedType(List::class.java, APIPageInfo::class.java)
            // addLast puts the reflection-based Kotlin factory after Moshi's built-in adapters, so
            // those take priority.
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(type)
        }

        @JvmStatic fun toJson(obj : List<APIPageInfo>?): String {
            val adapter = lazyAdapter.value
            val buffer = Buffer()
            try {
                adapter.toJson(JsonWriter.of(buffer), obj)
            } catch (e: IOException) {
                // should never happen
                throw AssertionError(e)
            }

            return buffer.readUtf8()
        }
    }
}
