/*
 * Promo request body: two optional codes under qrcode and qrcodeShorten, plus a required jwt.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class APIPromoBody(

	@Json(name="qrcode") val qr: String?,

	@Json(name="qrcodeShorten") val code: String?,

	val jwt: String

)
