/*
 * Holds the dialog sections read from remote config JSON, one nullable field per section, so a
 * section missing from the JSON stays null. Underscored property names match their JSON keys
 * directly, while loginForSubscribed is mapped to "login_for_subscribed" by its @Json name.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigDialog(
        val show_first: RemoteConfigDialogShowFirst?,
        val login: RemoteConfigDialogLogin?,
        val login_post_billing: RemoteConfigDialogLoginPostBilling?,
        @Json(name = "login_for_subscribed") @JvmField val loginForSubscribed: RemoteConfigDialogLoginForSubscribed?,
        @JvmField val subscribe: RemoteConfigDialogSubscribe?,
        val subscribe_preview: RemoteConfigDialogSubscribePreview?,
        val subscribe_preview_pms: RemoteConfigDialogSubscribePreview?
) {
    companion object {
        /**
         * Built once, on first access, and then reused; Kotlin's lazy synchronizes that first
         * build by default.
         */
        val lazyAdapter = lazy {
            Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(RemoteConfigDialog::class.java)
        }
    }
}
