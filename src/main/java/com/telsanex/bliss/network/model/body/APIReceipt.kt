/*
 * Describes one purchase receipt with its token, product, time and optional extras; Moshi converts
 * it with APIReceiptJsonAdapter.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIReceipt(
        @JvmField val purchaseToken: String,
        val productId: String,
        val purchaseTime: Long,
        val developerPayload: String?,
        val gid: String?,
        @JvmField val packageName: String
)
