@file:JvmName("LegalInfoExt")

package app.api

import app.legal.LegalInfo2

// The extension form of AccountUiKt.hasCgu / hasCdd, which Kotlin callers import from app.api.

fun LegalInfo2.hasCgu(): Boolean = userInfo?.primaryLegal != null

fun LegalInfo2.hasCdd(): Boolean = userInfo?.secondaryLegal != null
