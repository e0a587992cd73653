package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonClass

/**
 * identifier and title are required when decoding, while deeplink may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CallToAction(
    val identifier: String,
    val title: String,
    val deeplink: String?
)
