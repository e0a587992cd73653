package com.torvito.android.api

/** How the user signed in; kept in the account store under its name. */
enum class LoginType { Facebook, Email, MagicLink, Google, Prismashop, Unknown }
