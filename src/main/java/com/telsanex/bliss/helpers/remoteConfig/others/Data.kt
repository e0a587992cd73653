/*
 * Content node with optional text, an image and child nodes of the same type.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val image: String?,
    @JvmField val items: List<Data>?
)
