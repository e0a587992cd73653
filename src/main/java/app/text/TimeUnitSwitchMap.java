/*
 * Maps TimeUnit ordinals to switch case numbers: DAYS to 1 and HOURS to 2, while every other unit
 * keeps the array's default of 0.
 */
package app.text;

import java.util.concurrent.TimeUnit;

public final class TimeUnitSwitchMap {
    public static final int[] $SwitchMap$java$util$concurrent$TimeUnit;

    static {
        int[] map = new int[TimeUnit.values().length];
        map[TimeUnit.DAYS.ordinal()] = 1;
        map[TimeUnit.HOURS.ordinal()] = 2;
        $SwitchMap$java$util$concurrent$TimeUnit = map;
    }
}
