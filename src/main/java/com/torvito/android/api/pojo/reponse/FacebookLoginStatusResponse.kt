package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FacebookLoginStatusResponse(
    val access_token: String,
    val expires_in: Int
)
