package app.core.util

/** The search query as sent and compared: without surrounding blanks. */
fun String.normalizeQuery(): String = trim()
