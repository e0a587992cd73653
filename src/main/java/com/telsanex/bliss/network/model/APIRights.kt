/*
 * Holds a rights response. Every property is nullable, so any key may be absent or null in the
 * JSON.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRights(
    @JvmField val rights: List<APIParutionElisa>?,
    val warnings: NetworkRightError?,
    val errors: NetworkRightError?,
    val warningLabel: String?,
    @JvmField val globalFlags: NetworkRightFlags?,
    @JvmField val signature: String?)
