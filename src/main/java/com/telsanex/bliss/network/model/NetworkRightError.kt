/*
 * Groups three optional lists of error messages, one each under prismashop, pmc and android.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRightError(
    val prismashop: List<NetworkRightErrorMessage>?,
    val pmc: List<PMCNetworkRightErrorMessage>?,
    val android: List<AndroidNetworkRightErrorMessage>?
)
