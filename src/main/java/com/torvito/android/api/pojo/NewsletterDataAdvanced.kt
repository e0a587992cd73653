/*
 * Holds a newsletter's optional description, nested under the parent's JSON "data" key.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewsletterDataAdvanced(
    val description: String?
)
