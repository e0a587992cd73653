/*
 * Holds one parsed latest-issues response: the lastParution item list plus its data block.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILast(
    @Json(name = "lastParution") val issueIds: List<APIItem>,
    val data: APILastData
)
