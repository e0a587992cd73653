package unnamed

import app.model.newsletter.BrandData
import com.torvito.android.api.pojo.NewsletterData
import java.text.Collator
import java.util.Locale

/**
 * The newsletter screen's alphabetical order, accents and case aside: mode 0 orders newsletters
 * by brand, then by name; mode 1 orders brands by name.
 */
class SortComparator(private val mode: Int) : Comparator<Any> {
    private val collator = Collator.getInstance(Locale.FRENCH).apply { strength = Collator.PRIMARY }

    override fun compare(a: Any, b: Any): Int = when (mode) {
        0 -> {
            val x = a as NewsletterData
            val y = b as NewsletterData
            collator.compare(x.brand, y.brand).takeIf { it != 0 } ?: collator.compare(x.name, y.name)
        }
        else -> collator.compare((a as BrandData).brandName, (b as BrandData).brandName)
    }
}
