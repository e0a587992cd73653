/*
 * Holds a fixed array of eight integer attribute ids in a static field.
 */
package app.search2;

public final class ThemeAttrs {
    public static final int[] themeAttrs = {
        2130968576,
        2130968577,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583
    };
}
