package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FacebookCodeResponse(
    val code: String,
    val user_code: String,
    val verification_uri: String,
    val expires_in: Int,
    val interval: Int
) {
    /** The fields under the names the code screen reads them by. */
    val verificationUri: String get() = verification_uri
    val userCode: String get() = user_code
}
