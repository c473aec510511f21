/*
 * Reverses the "base64:handshake" text that MEncrypt produces. It splits off the handshake and
 * turns it back into the digit key with EncDec.decKey. The key's bytes serve as both the AES key
 * and the CBC IV to decrypt the base64 body. The result is the plaintext, or "ERROR" with the
 * reason in ErrorMsg. The working values sit in static fields shared by all instances.
 */
package dti.com.library;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.util.Base64;

import org.apache.commons.lang3.StringUtils;

public class MDecrypt {
    Cipher cipher;
    static String input = null;
    private static String strPassword = null;
    static SecretKeySpec key = null;
    private static EncDec e = null;
    private static int LEN = 16;
    public String ErrorMsg = null;
    private static String out = null;
    
    public String decryptData(String xml,int keyLen)
    {
        StringUtils s = new StringUtils();
        // StringUtils.split drops empty tokens, so a missing part shows up as a shorter array and
        // is replaced by "".
        String dt[]  = s.split(xml,":");
        input = dt.length > 0 ? dt[0] : "";
        String epas = dt.length > 1 ? dt[1] : "";
        LEN = keyLen;
        // The three conditions together mean the handshake must be exactly keyLen characters long.
        if(epas.length() != LEN  || epas.length() < LEN || epas.length() > LEN){
          ErrorMsg = "Invalid HAND SHAKE KEY";
          return "ERROR";
        }
        try {
            e = new EncDec();
            strPassword = e.decKey(epas,LEN);
            // The IV reuses these bytes, and AES/CBC needs a 16-byte IV, so keyLen 16 is the
            // length that passes init; any other ends in the catch.
            key = new SecretKeySpec(strPassword.getBytes(), "AES");
            AlgorithmParameterSpec paramSpec = new IvParameterSpec(strPassword.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
            // The MIME decoder skips the line breaks that MEncrypt's MIME encoder inserts.
            byte[] output = Base64.getMimeDecoder().decode(input);
            byte[] decrypted = cipher.doFinal(output);
            out = new String(decrypted);
            e = null;
        } catch (Exception e) { 
            out = "ERROR";
            ErrorMsg = "Error Decrypt: "+e.toString();
        } finally {
             e = null;
             key = null;
        }
        return out;
    }
}
