package l.e0;

import kotlin.text.StringsKt;

/**
 * Stand-in for the shrunk name of Kotlin's {@code kotlin.text.StringsKt}: each member hands on to
 * the real function.
 */
public final class g {
    private g() {
    }

    /** trimMargin with its default arguments: bit 1 of mask leaves the prefix at "|". */
    public static String W(String text, String marginPrefix, int mask) {
        return StringsKt.trimMargin(text, (mask & 1) != 0 ? "|" : marginPrefix);
    }
}
