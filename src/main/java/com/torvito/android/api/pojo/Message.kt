/*
 * Carries one required string read from the JSON "message" key.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Message(val message: String)
