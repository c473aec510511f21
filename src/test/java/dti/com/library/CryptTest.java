/*
 * Tests that MDecrypt restores MEncrypt's input at length 16 and refuses a packet whose key was
 * cut short. Also tests EncDec's key mapping and that MRandomNumber returns only digits.
 */
package dti.com.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class CryptTest {

    @Test
    public void decryptGivesBackWhatEncryptGave() {
        String text = "<xml><account>10108291000101</account><amount>1500.00</amount></xml>";
        String packet = new MEncrypt().encryptData(text, 16);
        // The handshake key is whatever follows the last colon of the packet.
        String key = packet.substring(packet.lastIndexOf(':') + 1);
        // All 16 key characters must come from the set that encKey produces for the digits, as the
        // third test asserts.
        assertTrue(key.matches("[c6Q8x$9Ae2]{16}"), key);
        MDecrypt d = new MDecrypt();
        assertEquals(text, d.decryptData(packet, 16));
    }

    @Test
    public void decryptRefusesHandShakeKeyOfWrongLength() {
        String packet = new MEncrypt().encryptData("hello", 16);
        MDecrypt d = new MDecrypt();
        // Dropping the last character leaves a 15-character key, which gives ERROR.
        assertEquals("ERROR", d.decryptData(packet.substring(0, packet.length() - 1), 16));
        assertEquals("Invalid HAND SHAKE KEY", d.ErrorMsg);
    }

    @Test
    public void handShakeKeyTableAndRandomNumber() {
        EncDec e = new EncDec();
        assertEquals("c6Q8x$9Ae2", e.encKey("0123456789", 10));
        assertEquals("0123456789", e.decKey("c6Q8x$9Ae2", 10));
        assertTrue(new MRandomNumber().genRandomNumber(16).matches("[0-9]{16}"));
    }
}
