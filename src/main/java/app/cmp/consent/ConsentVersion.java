/*
 * Supplies a custom consent version, plus a count with its time unit.
 */
package app.cmp.consent;

import java.util.concurrent.TimeUnit;

public interface ConsentVersion {
    long getCustomVersion();

    int getCount();

    TimeUnit getTimeUnit();
}
