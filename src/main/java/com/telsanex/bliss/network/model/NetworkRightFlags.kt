/*
 * Holds the nullable pmcFreeAvailable flag, exposed as a Java field through @JvmField.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRightFlags(
        @JvmField val pmcFreeAvailable: Boolean?
)
