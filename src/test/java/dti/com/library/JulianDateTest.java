/*
 * Checks JulianDate conversions between dd/MM/yyyy and a two-digit year plus day of year, and the
 * Gregorian leap-year rule.
 */
package dti.com.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class JulianDateTest {

    @Test
    public void convertsBothWays() {
        JulianDate j = new JulianDate();
        assertEquals("12117", j.DateToJulian("26/04/2012"));
        assertEquals("26/04/2012", j.JulianToDate("12117"));
        // 2012 is a leap year, so 31 December is day 366.
        assertEquals("12366", j.DateToJulian("31/12/2012"));
        assertEquals("31/12/2012", j.JulianToDate("12366"));
    }

    @Test
    public void isLeapYear() {
        assertTrue(JulianDate.isLeapYear(2000));
        // 1900 divides by 100 but not by 400, so it is not a leap year, while 2000 divides by 400.
        assertFalse(JulianDate.isLeapYear(1900));
        assertTrue(JulianDate.isLeapYear(2012));
        assertFalse(JulianDate.isLeapYear(2013));
    }
}
