/*
 * Holds the single optional type string from remote config, and offers a Moshi adapter for it that
 * Kotlin's lazy builds once, on the first read of adapter.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigDialogShowFirst(val type: String?) {
  companion object {
    // Adapter built on first use, with Kotlin reflection support.
    val adapter: Lazy<JsonAdapter<RemoteConfigDialogShowFirst>> = lazy {
      Moshi.Builder()
          .add(KotlinJsonAdapterFactory())
          .build()
          .adapter(RemoteConfigDialogShowFirst::class.java)
    }
  }
}
