package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonClass

/**
 * title, pages and articles are required; section and theme may be missing.
 */
@JsonClass(generateAdapter = true)
data class APIPageInfo(
    val title: String,
    val section: String?,
    val theme: String?,
    val pages: List<Int>,
    val articles: List<APIPageArticle>
)
