package l.e0;

import kotlin.text.StringsKt;

/**
 * Stand-in for the shrunk name of Kotlin's string functions ({@code kotlin.text.StringsKt}): each
 * member hands on to the real function. The trailing int is the Kotlin defaults mask (bit 2: the
 * ignoreCase argument was left at its default, false).
 */
public final class g {
    private g() {
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean d(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        return StringsKt.contains(text, other, (defaults & 2) == 0 && ignoreCase);
    }

    /** String.endsWith(suffix, ignoreCase) */
    public static boolean e(String text, String suffix, boolean ignoreCase, int defaults) {
        return StringsKt.endsWith(text, suffix, (defaults & 2) == 0 && ignoreCase);
    }

    /** String.substringAfterLast(delimiter, missingDelimiterValue) */
    public static String K(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** String.substringBeforeLast(delimiter, missingDelimiterValue) */
    public static String P(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }
}
