/*
 * Call-to-action entry with a required identifier and title, plus an optional deeplink.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToAction(
    @JvmField val identifier: String,
    @JvmField val title: String,
    @JvmField val deeplink: String?
)
