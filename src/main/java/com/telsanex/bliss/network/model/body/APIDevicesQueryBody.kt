/*
 * Request body carrying a token under the JSON key pmc.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class APIDevicesQueryBody(

	@Json(name="pmc") val jwt: String

)
