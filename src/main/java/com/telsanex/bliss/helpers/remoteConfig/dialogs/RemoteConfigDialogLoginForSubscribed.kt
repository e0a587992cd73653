/*
 * Holds the title, description and button text of one dialog section as nullable strings.
 * @JvmField exposes each as a plain public field to Java callers, and the companion lazily builds
 * one Moshi adapter on first use.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigDialogLoginForSubscribed(
        @JvmField val title: String?,
        @JvmField val description: String?,
        @JvmField val button: String?,
) {
    companion object {
        val lazyAdapter = lazy {
            Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(RemoteConfigDialogLoginForSubscribed::class.java)
        }
    }
}
