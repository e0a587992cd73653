package l.e0;

import kotlin.text.StringsKt;

/**
 * Stand-in for the shrunk name of Kotlin's {@code kotlin.text.StringsKt}: each member hands on to
 * the real function. The int/Object pairs are Kotlin's default-argument masks.
 */
public final class g {
    private g() {
    }

    /** contains(other, ignoreCase) */
    public static boolean d(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean e(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** isBlank() */
    public static boolean o(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String K(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBeforeLast(delimiter, missingDelimiterValue) */
    public static String P(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    /** trimMargin(marginPrefix); bit 1 of the mask takes the default prefix "|". */
    public static String W(String text, String marginPrefix, int mask) {
        return (mask & 1) != 0 || marginPrefix == null ? StringsKt.trimMargin(text, "|") : StringsKt.trimMargin(text, marginPrefix);
    }
}
