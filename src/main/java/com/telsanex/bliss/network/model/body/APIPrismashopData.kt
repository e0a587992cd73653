/*
 * Login and password pair serialized under keys login and password.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class APIPrismashopData(

	val login: String,

	val password: String

)
