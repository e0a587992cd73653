package app.cmp

/**
 * The consent (CMP) singleton that the consent screen touches once the user's choice is stored.
 */
object CmpManager
