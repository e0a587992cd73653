package app.account.items

import java.text.Normalizer

/** The text without its accents ("Ça m'intéresse" reads "Ca m'interesse"), as the brand table names them. */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
