/*
 * Encrypts a string with AES/CBC under a fresh random digit key from MRandomNumber, using the key
 * bytes as the IV as well. It returns the base64 ciphertext and the EncDec-encoded key joined by a
 * colon, the form MDecrypt.decryptData splits.
 */
package dti.com.library;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.util.Base64;

public class MEncrypt {

   Cipher cipher;
   static String input = null;
   static String strPassword = null;

   static SecretKeySpec key = null;
   private static EncDec e = null;
   /**
    * This field is static and only assigned on success. After a failure the result is "ERROR:"
    * followed by the previous call's key, or "null" if there was none.
    */
   public static String SHAKEHANDKEY = null;
    private static int LEN = 16;
   private static String output = null;
   public static String ErrorMsg = null;

   public  String encryptData(String xml,int keyLen){

      try {
            LEN = keyLen;
            input = xml;
            MRandomNumber r = new MRandomNumber();
            strPassword = r.genRandomNumber(LEN);
            key = new SecretKeySpec(strPassword.getBytes(),"AES");
            AlgorithmParameterSpec paramSpec = new IvParameterSpec(strPassword.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
            byte[] encrypted = cipher.doFinal(input.getBytes());
            // The MIME encoder wraps its output at 76 characters with CRLF, so long results
            // contain line breaks.
            output = Base64.getMimeEncoder().encodeToString(encrypted);
            e = new EncDec();
            // The key is encoded only after encryption succeeds.
            SHAKEHANDKEY = e.encKey(strPassword,LEN);
      } catch(Exception e) {
            output = "ERROR";
            ErrorMsg = "Error :"+e.toString();
      } finally {
           e = null;
           key = null;
      }
      return output+":"+SHAKEHANDKEY;

   }

}
