/*
 * Holds page details: a required title, a required list of page numbers and a required list of
 * articles, plus an optional section and theme.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPageInfo(
    @JvmField val title: String,
    val section: String?,
    val theme: String?,
    @JvmField val pages: List<Int>,
    @JvmField val articles: List<APIPageArticle>
)
