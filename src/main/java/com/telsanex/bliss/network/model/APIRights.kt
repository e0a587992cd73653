package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an empty JSON object parses to all nulls.
 */
@JsonClass(generateAdapter = true)
data class APIRights(
    val rights: List<APIParutionElisa>?,
    val warnings: NetworkRightError?,
    val errors: NetworkRightError?,
    val warningLabel: String?,
    val globalFlags: NetworkRightFlags?,
    val signature: String?)
