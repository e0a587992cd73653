/*
 * Holds one theme color string inside an APIResult response.
 */
package com.telsanex.contact.data.models

import androidx.annotation.Keep

@Keep
data class APIColor(
    val color: String
)
