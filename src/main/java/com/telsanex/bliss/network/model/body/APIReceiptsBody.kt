/*
 * Groups a list of receipts with optional extra data and a signature; Moshi converts it with
 * APIReceiptsBodyJsonAdapter.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIReceiptsBody(
        val androidReceipts: List<APIReceipt>,
        val prismashop: APIPrismashopData?,
        val pmc: APIPMCData?,
        val free: List<String>?,
        val signature: String?
)
