/*
 * Pairs a required string id with a required boolean status.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewsletterConsent(val id: String, val status: Boolean)
