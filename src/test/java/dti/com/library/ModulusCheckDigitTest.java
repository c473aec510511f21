/*
 * Tests both ModulusCheckDigit account checks against valid, altered and one-short numbers. A
 * single instance is reused, so ErrorMsg always reflects the latest call.
 */
package dti.com.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class ModulusCheckDigitTest {

    @Test
    public void checkAccountNumber11() {
        ModulusCheckDigit m = new ModulusCheckDigit();
        assertTrue(m.checkAccountNumber11("10108291000101"));
        assertEquals("Valid Account Number", m.ErrorMsg);
        // Only the sixth digit changes, from 2 to 3, so the length still passes and the number
        // must fail on its check digit.
        assertFalse(m.checkAccountNumber11("10108391000101"));
        assertEquals("Invalid BBAN Account Number", m.ErrorMsg);
        // Thirteen digits instead of fourteen is reported as a size error rather than an invalid
        // number.
        assertFalse(m.checkAccountNumber11("1010829100010"));
        assertTrue(m.ErrorMsg.startsWith("Size Error"), m.ErrorMsg);
    }

    @Test
    public void checkAccountNumber97() {
        ModulusCheckDigit m = new ModulusCheckDigit();
        // Five 24-character Saudi IBANs that must all pass.
        for (String iban : new String[] {"SA4810000000149501000106", "SA0380000000608010167519",
                "SA4780470199625999971355", "SA9680645404890402815218", "SA7997485262711078544676"}) {
            assertTrue(m.checkAccountNumber97(iban), iban);
            assertEquals("Valid IBAN Account", m.ErrorMsg);
        }
        // Only the last digit differs from the first valid IBAN, so a single-digit change must be
        // caught.
        assertFalse(m.checkAccountNumber97("SA4810000000149501000107"));
        assertEquals("Invalid IBAN Account Number", m.ErrorMsg);
        // At 23 characters, the message must report size rather than an invalid IBAN.
        assertFalse(m.checkAccountNumber97("SA481000000014950100010"));
        assertTrue(m.ErrorMsg.startsWith("Size Error"), m.ErrorMsg);
    }
}
