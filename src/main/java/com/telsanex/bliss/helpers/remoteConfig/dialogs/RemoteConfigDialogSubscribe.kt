/*
 * Holds the five optional strings of a subscribe dialog from remote config. @JvmField exposes each
 * one as a plain public field, so Java callers read intro, title and the rest directly instead of
 * through getters, and the companion adapter is built once, on first access.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigDialogSubscribe(
  @JvmField val intro: String?,
  @JvmField val title: String?,
  @JvmField val button: String?,
  @JvmField val price: String?,
  @JvmField val cgv: String?
) {
  companion object {
    // Adapter built on first use, with Kotlin reflection support.
    val adapter: Lazy<JsonAdapter<RemoteConfigDialogSubscribe>> = lazy {
      Moshi.Builder()
          .add(KotlinJsonAdapterFactory())
          .build()
          .adapter(RemoteConfigDialogSubscribe::class.java)
    }
  }
}
