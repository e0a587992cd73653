/*
 * Pins reformatDate's French output, where day 1 gets the ordinal only when the last argument is
 * true, and its ParseException on unparsable input. Also pins parseDateToMillis returning local
 * midnight.
 */
package app.bootstrap

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.ParseException

class AppUtilsKtTest {

    @Test
    fun firstOfMonthGetsOrdinalOnlyWhenAsked() {
        assertEquals("1ᵉʳ mars 2021", AppUtilsKt.reformatDate("2021-03-01", "yyyy-MM-dd", "d MMMM yyyy", true))
        assertEquals("11 mars 2021", AppUtilsKt.reformatDate("2021-03-11", "yyyy-MM-dd", "d MMMM yyyy", true))
        assertEquals("1 mars 2021", AppUtilsKt.reformatDate("2021-03-01", "yyyy-MM-dd", "d MMMM yyyy", null))
    }

    @Test(expected = ParseException::class)
    fun unparsableDateFailsUnchecked() {
        AppUtilsKt.reformatDate("mars", "yyyy-MM-dd", "d MMMM yyyy", false)
    }

    @Test
    fun dateParsesToLocalMidnight() {
        // Parsed in the default time zone, the same zone the method under test is expected to use.
        val expected = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-02-29 00:00")!!.time
        assertEquals(expected, parseDateToMillis("2020-02-29"))
    }
}
