package com.torvito.android.api

/**
 * How the user signed in. Stored by name in the account (AUTH_TYPE); the upper-case names are the
 * same values under the names the analytics tracker uses.
 */
enum class LoginType {
    Facebook, Email, MagicLink, Google, Prismashop, Unknown;

    companion object {
        @JvmField val FACEBOOK = Facebook
        @JvmField val GOOGLE = Google
        @JvmField val MAGIC_LINK = MagicLink
    }
}
