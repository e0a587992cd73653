/*
 * Models a promo whose qrCodeCampaign object maps to a campaign with an id taken from qrcodeUUID,
 * an expiration date and a description.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class APIPromo(@Json(name = "qrCodeCampaign") val campaign: APIPromoCampaign) {
    @JsonClass(generateAdapter = true)
    data class APIPromoCampaign(
        @Json(name = "qrcodeUUID") val id: String,
        val dateExpirationRight: String,
        val description: String
    )
}
